/*
 * Copies the launching intent's extras into a PersonalHomepageActivity: the int extra "type" and
 * the string extra "userId". When an extra is absent, the field keeps its current value.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class PersonalHomepageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    PersonalHomepageActivity substitute = (PersonalHomepageActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // userId is read through getExtras() only when a bundle exists. With no extras at all, the
    // field keeps its current value, so getString is never called on null.
    substitute.userId = substitute.getIntent().getExtras() == null ? substitute.userId : substitute.getIntent().getExtras().getString("userId", substitute.userId);
  }
}
