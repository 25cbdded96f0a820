/*
 * Copies the isEdit boolean extra from the launching intent into
 * RealNameAuthenticationActivity.mIsEdit.
 */
package com.alnoren.government.account.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class RealNameAuthenticationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouterManager.getInstance().navigation(SerializationService.class);
    RealNameAuthenticationActivity substitute = (RealNameAuthenticationActivity)target;
    // The field itself is the fallback, so a missing extra leaves mIsEdit unchanged, false unless
    // set before.
    substitute.mIsEdit = substitute.getIntent().getBooleanExtra("isEdit", substitute.mIsEdit);
  }
}
