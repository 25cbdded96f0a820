/*
 * Copies the "id" string from the launching Intent's extras into the id field of the
 * BannerDetailActivity passed to inject.
 */
package com.alnoren.government.equity.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class BannerDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = RouterManager.getInstance().navigation(SerializationService.class);
        BannerDetailActivity substitute = (BannerDetailActivity)target;
        // If the Intent has no extras or no "id" key, id keeps its current value instead of
        // becoming null.
        substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);

    }
}
