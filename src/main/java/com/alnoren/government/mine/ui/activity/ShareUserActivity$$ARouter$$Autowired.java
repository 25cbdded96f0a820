/*
 * Copies the "data" string extra from the launching intent into ShareUserActivity.data when
 * RouterManager injects that activity.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class ShareUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    ShareUserActivity substitute = (ShareUserActivity)target;
    // With no extras, or no "data" key, the field keeps its current value, which is null unless it
    // was set earlier.
    substitute.data = substitute.getIntent().getExtras() == null ? substitute.data : substitute.getIntent().getExtras().getString("data", substitute.data);
  }
}
