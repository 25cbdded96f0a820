/*
 * Copies the routed "type" int extra into ModifyPhoneThreeActivity.mType during @Autowired
 * injection.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class ModifyPhoneThreeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    ModifyPhoneThreeActivity substitute = (ModifyPhoneThreeActivity)target;
    // getIntExtra takes the field's current value as its default, so a missing "type" leaves mType
    // at 0 unless it was already set.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
