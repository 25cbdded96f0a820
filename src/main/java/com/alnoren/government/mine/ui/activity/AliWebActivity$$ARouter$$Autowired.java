/*
 * Copies the "url" and "title" string extras into AliWebActivity. When the extras or a key are
 * absent, the field keeps its current value, which is null unless set earlier.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class AliWebActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = RouterManager.getInstance().navigation(SerializationService.class);
        AliWebActivity substitute = (AliWebActivity)target;
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    }
}
