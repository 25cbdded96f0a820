/*
 * Copies the launching intent's long extra "id" into CollectionDetailActivity.mId, using the
 * field's current value as the default when the extra is absent; a SerializationService is fetched
 * from RouterManager first.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class CollectionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    CollectionDetailActivity substitute = (CollectionDetailActivity)target;
    substitute.mId = substitute.getIntent().getLongExtra("id", substitute.mId);
  }
}
