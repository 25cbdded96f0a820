/*
 * Copies the routed "type" int extra into PaySettingsActivity.mType during @Autowired injection.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class PaySettingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    PaySettingsActivity substitute = (PaySettingsActivity)target;
    // The current field value is the default, so without a "type" extra mType stays 0 and the
    // screen shows login settings.
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
  }
}
