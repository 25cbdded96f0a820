/*
 * Copies intent extras into a MyBookActivity's fields: "type" and "themeId" as ints and "title" as
 * a string. Each field keeps its current value when its extra is absent.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class MyBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    MyBookActivity substitute = (MyBookActivity)target;
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    // The null check is needed because the extras bundle can be null, and in that case mTitle
    // keeps its value.
    substitute.mTitle = substitute.getIntent().getExtras() == null ? substitute.mTitle : substitute.getIntent().getExtras().getString("title", substitute.mTitle);
    substitute.mThemeId = substitute.getIntent().getIntExtra("themeId", substitute.mThemeId);
  }
}
