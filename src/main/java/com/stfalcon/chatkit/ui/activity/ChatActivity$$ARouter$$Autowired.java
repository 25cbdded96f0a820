/*
 * Fills ChatActivity's routed fields from the Intent that started it. The userId extra is read as
 * a long and the userName extra as a string, and each keeps the field's current value when the
 * extra is absent.
 */
package com.stfalcon.chatkit.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.RouterManager;

public class ChatActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;
    
    public void inject(Object target) {
        this.serializationService = RouterManager.getInstance().navigation(SerializationService.class);
        final ChatActivity substitute = (ChatActivity)target;
        substitute.mUserId = substitute.getIntent().getLongExtra("userId", substitute.mUserId);
        // getExtras() can return null, so this checks it before reading the name.
        substitute.mUserName = ((substitute.getIntent().getExtras() == null) ? substitute.mUserName : substitute.getIntent().getExtras().getString("userName", substitute.mUserName));
    }
}
