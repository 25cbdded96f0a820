/*
 * Shows an order awaiting payment and reacts to its status pushed over the chat WebSocket.
 * initView starts and binds YfmChatService (main process only) and decodes the "order_data" JSON
 * into the view model and views. It then registers a receiver for the service's broadcasts. The
 * receiver dispatches on each message's "type" field, and only "orderStatus" reaches the view
 * model through payResult. Static fields keep the bound service, binder and client.
 */
package com.alnoren.government.merchant.ui.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ProcessUtils;
import com.bumptech.glide.Glide;
import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.CreateOrderBean;
import com.alnoren.government.merchant.service.SocketClient;
import com.alnoren.government.merchant.service.YfmChatService;
import com.alnoren.government.merchant.ui.viewmodel.CreateOrderViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PayWithScanBinding;

public class PayWithScanActivity extends BaseMvvmActivity<PayWithScanBinding, CreateOrderViewModel> {
    /**
     * Registered at the end of initView and unregistered in onDestroy.
     */
    private ChatMessageReceiver mChatMessageReceiver;
    /**
     * These static fields are set by the static serviceConnection, so they are shared by every
     * instance and outlive the activity.
     */
    public static YfmChatService mYfmChatService;
    public static YfmChatService.ChatBinder mBinder;
    /**
     * Copied from the service at bind time. Later replacements of the service's socketClient are
     * not seen here.
     */
    public static SocketClient client;
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // ProcessUtils.isMainProcess limits starting and binding the service to the app's main
        // process.
        if (ProcessUtils.isMainProcess()) {
            startYfmService();//开启service
            bindService();//绑定service
        }
        mToolbar.setTitle("订单支付");
        String json = getIntent().getStringExtra("order_data");
        // The same order bean feeds both the view model and the direct view updates below.
        CreateOrderBean orderBean = me.goldze.mvvmhabit.MvvmHabit.gson().fromJson(json, CreateOrderBean.class);
        mViewModel.order.set(orderBean);

        mBinding.textView6.setText(orderBean.getName());
        mBinding.textView3.setText("已使用次数："+orderBean.getUsedCnt()+"次");
        mBinding.textView1.setText("¥ "+orderBean.getOrderAmt());
        mBinding.textView5.setText("消费时间："+orderBean.getUseTime());
        mBinding.textView2.setText(orderBean.getIntroTitle());
        mBinding.textView4.setText("订单编号："+orderBean.getOrderSn());
        Glide.with(getApplicationContext()).load(orderBean.getImg()).into(mBinding.imageView);

        doRegisterReceiver();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_pay_with_scan;
    }

    /**开启service */
    private void startYfmService() {
        Intent intent = new Intent(this, YfmChatService.class);
        startService(intent);
    }

    /**动态注册广播 */
    private void doRegisterReceiver() {
        mChatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.alnoren.government.merchant");
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app, matching the setPackage
        // call in the service.
        registerReceiver(mChatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**绑定服务 */
    private void bindService() {
        Intent bindIntent = new Intent(this, YfmChatService.class);
        // BIND_AUTO_CREATE creates the service if needed. The connection callback fires later, so
        // the static fields stay unset until then.
        bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**通过 binder 拿到 service */
    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("YfmChatService", name.getClassName());
            Log.e("YfmChatService", "服务与活动成功绑定");
            // The cast holds because YfmChatService.onBind returns its ChatBinder.
            mBinder = (YfmChatService.ChatBinder) service;
            mYfmChatService = mBinder.getService();
            client = mYfmChatService.socketClient;
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("YfmChatService", "服务与活动成功断开");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calling the service's onDestroy directly runs its closeConnect, which closes the socket
        // and nulls the service's client.
        if(mYfmChatService != null){
            mYfmChatService.onDestroy();
        }
        unregisterReceiver(mChatMessageReceiver);
    }
    private class ChatMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.alnoren.government.merchant".equals(intent.getAction())) {
                String message = intent.getStringExtra("message");
                Log.e("ChatMessageReceiver", "-->" + message);
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    //根据消息类型来处理对应事件
                    String type = jsonObject.getString("type");
                    switch (type){
                        // Matches the type string "connent" exactly as the server sends it.
                        case "connent":
                            //连接成功
                            String msg = jsonObject.getString("msg");
                            Log.e("YfmChatService",msg);
                            break;
                        case "orderStatus":
                            //订单状态更新
                            String data = jsonObject.getString("data");
                            JSONObject d = new JSONObject(data);
                            Log.e("YfmChatService",d.getString("orderSn"));
                            Log.e("YfmChatService",d.getInt("status")+"");
                            // The status value is passed to the view model as an int.
                            mViewModel.payResult(d.getInt("status"));
                            break;
                        case "confirm":
                            //确认消息到达
                            String data1 = jsonObject.getString("data");
                            Log.e("YfmChatService",data1);
                            break;
                        // The remaining known types are accepted but not acted on.
                        case "box_chating_apply_result":
                            break;
                        case "reviceLogin":
                            //登录
                            break;
                        case "reviceContact":
                            //获取聊天列表
                            break;
                        case "reviceAddFriend":
                            //获取好友添加申请结果
                            break;
                        case "reviceFriendOnline":
                            //好友在线
                            break;
                        case "reviceFriendOffline":
                            //好友离线
                            break;
                        case "reviceChatDot":
                            //实时聊天信息
                            break;
                        case "reviceUnreadMessageList":
                            //未读消息
                            break;
                        default:break;
                    }
                } catch (JSONException e) {
                    // Unparseable messages are logged and ignored without affecting the screen.
                    e.printStackTrace();
                }
            }
        }
    }
}
