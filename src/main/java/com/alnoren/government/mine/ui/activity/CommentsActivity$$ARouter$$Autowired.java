/*
 * Copies the launching intent's string extra "id" into CommentsActivity.mId. When the intent has
 * no extras, or the extras lack "id", mId keeps its current value. A SerializationService is
 * fetched from RouterManager first.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class CommentsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    CommentsActivity substitute = (CommentsActivity)target;
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
  }
}
