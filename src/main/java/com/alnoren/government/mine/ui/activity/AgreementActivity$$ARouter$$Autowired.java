/*
 * Copies the "type" string extra from the launching intent into AgreementActivity.type. If the
 * intent has no extras or no such key, the field keeps its current value.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class AgreementActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = RouterManager.getInstance().navigation(SerializationService.class);
        AgreementActivity substitute = (AgreementActivity)target;
        substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    }
}
