/*
 * Reads the long "id" extra from the intent into a MyCollectionDetailActivity's mId, leaving mId
 * unchanged when the extra is absent.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class MyCollectionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    MyCollectionDetailActivity substitute = (MyCollectionDetailActivity)target;
    // When the extra is missing, getLongExtra returns the current mId, which is 0 unless it was
    // set earlier.
    substitute.mId = substitute.getIntent().getLongExtra("id", substitute.mId);
  }
}
