/*
 * Fills SetNewPswThreeActivity's type and captcha fields from the launching intent's extras. Each
 * field keeps its current value when its extra is missing.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class SetNewPswThreeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    SetNewPswThreeActivity substitute = (SetNewPswThreeActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    // The bundle is null-checked here only, because getIntExtra already tolerates an intent with
    // no extras, while getExtras().getString would fail on a null bundle.
    substitute.captcha = substitute.getIntent().getExtras() == null ? substitute.captcha : substitute.getIntent().getExtras().getString("captcha", substitute.captcha);
  }
}
