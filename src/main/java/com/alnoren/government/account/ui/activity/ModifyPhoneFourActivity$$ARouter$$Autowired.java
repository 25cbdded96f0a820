/*
 * Copies the routed "token" string extra into ModifyPhoneFourActivity.mToken when the activity's
 * @Autowired fields are injected.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class ModifyPhoneFourActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    ModifyPhoneFourActivity substitute = (ModifyPhoneFourActivity)target;
    // With no extras bundle or no "token" key, the field keeps its current value, because that
    // value is passed as the default.
    substitute.mToken = substitute.getIntent().getExtras() == null ? substitute.mToken : substitute.getIntent().getExtras().getString("token", substitute.mToken);
  }
}
