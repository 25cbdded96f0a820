/*
 * Shows an invite-friends list and ties the screen to a background InviteFriendService that holds
 * a ChatSocketClient. In the main process the screen starts and binds the service. The static
 * connection callback then stores the binder, service and socket in static fields shared by all
 * instances. Messages arrive as broadcasts with a fixed action whose "message" extra is JSON; the
 * receiver parses the "type" field and logs only two kinds. The share image URL and asset id are
 * read from the intent extras into the view model.
 */
package com.alnoren.government.mine.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ProcessUtils;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.service.ChatSocketClient;
import com.alnoren.government.mine.service.InviteFriendService;
import com.alnoren.government.mine.ui.viewmodel.InviteFriendsViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityInviteFriendsBinding;
import unnamed.InviteAdapter;

public class InviteFriendsActivity extends BaseMvvmActivity<ActivityInviteFriendsBinding, InviteFriendsViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_invite_friends;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Static, so these are filled by the service connection and stay visible through the class
     * after this activity is gone.
     */
    public static ChatSocketClient client;
    public static InviteFriendService mInviteFriendService;


    /**
     * Goes straight to the view model's initData without calling the base implementation.
     */
    @Override
    public void initData() {
        mViewModel.initData();
    }

    public static InviteFriendService.LocalBinder mBinder;

    /**
     * Static, so every instance binds with this same connection object.
     */
    public static ServiceConnection serviceConnection = new ServiceConnection() {
        //活动与服务成功绑定
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("YfmChatService", name.getClassName());
            Log.e("YfmChatService", "服务与活动成功绑定");
            // The cast requires the service to hand back its LocalBinder; any other binder type
            // throws ClassCastException here.
            mBinder = (InviteFriendService.LocalBinder) service;
            mInviteFriendService = mBinder.getService();
            client = mInviteFriendService.socket;

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; the static binder, service and socket fields keep their last values.
            Log.e("YfmChatService", "服务与活动成功断开");
        }
    };

    @Override
    public void initView() {
        mToolbar.setTitle("邀请好友");
        // In other processes the service is neither started nor bound, so the static fields are
        // not filled from here.
        if (ProcessUtils.isMainProcess()) {
            startYfmService();
            bindService();
        }

        // Either extra may be absent, in which case the view model gets null.
        mViewModel.shareImageUrl = getIntent().getStringExtra("thumb");
        mViewModel.assetId = getIntent().getStringExtra("assetId");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mViewModel.adapter = new InviteAdapter(null);
        mBinding.recyclerView.setAdapter(mViewModel.adapter);
        // Registered here and unregistered in onDestroy, so each created screen adds one receiver.
        doRegisterReceiver();
    }

    private void startYfmService() {
        Intent intent = new Intent(this, InviteFriendService.class);
        startService(intent);
    }

    private ChatMessageReceiver mChatMessageReceiver;

    private void bindService() {
        Intent intent = new Intent(this, InviteFriendService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the shared service's onDestroy method directly, but only once a connection has set
        // it.
        if (mInviteFriendService != null) {
            mInviteFriendService.onDestroy();
        }
        unregisterReceiver(mChatMessageReceiver);
    }

    private void doRegisterReceiver() {
        mChatMessageReceiver = new ChatMessageReceiver();
        IntentFilter intentFilter = new IntentFilter("com.alnoren.government.mine");
        registerReceiver(mChatMessageReceiver, intentFilter);
    }

    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.alnoren.government.mine".equals(intent.getAction())) {
                String message = intent.getStringExtra("message");
                Log.e("ChatMessageReceiver", "-->" + message);
                try {
                    // A message that is not valid JSON, or that has no "type", raises
                    // JSONException, which is printed and otherwise ignored.
                    JSONObject jsonObject = new JSONObject(message);
                    String type = jsonObject.getString("type");
                    // Only "confirm" and "connent" read a field ("data" or "msg") and log it; the
                    // other listed types and any unknown type do nothing.
                    switch (type) {
                        case "confirm":
                            String data = jsonObject.getString("data");
                            Log.e("YfmChatService", data);
                            break;
                        case "connent":
                            String msg = jsonObject.getString("msg");
                            Log.e("YfmChatService", msg);
                            break;
                        case "orderStatus":
                            break;
                        case "reviceContact":
                            break;
                        case "box_chating_apply_result":
                            break;
                        case "reviceLogin":
                            break;
                        case "reviceUnreadMessageList":
                            break;
                        case "reviceChatDot":
                            break;
                        case "reviceFriendOffline":
                            break;
                        case "reviceFriendOnline":
                            break;
                        case "reviceAddFriend":
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
