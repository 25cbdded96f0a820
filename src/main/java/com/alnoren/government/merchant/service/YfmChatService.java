/*
 * Android service that owns one WebSocket connection and relays its traffic within the app. Each
 * start command closes any existing client, builds a new one from AppConfig.socket_url and
 * connects it on a background thread. Every received text frame is rebroadcast unparsed as an
 * intent restricted to this app's package. Bound callers reach the service through ChatBinder and
 * call the request methods. Each request method serializes one JSON object and sends it, or does
 * nothing while socketClient is null. closeConnect and onDestroy tear the connection down.
 */
package com.alnoren.government.merchant.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.galvirio.nft.common.config.AppConfig;

import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import org.java_websocket.handshake.ServerHandshake;

public class YfmChatService extends Service {
    /**
     * Public so bound activities can read it. It is replaced on every start command and set to
     * null by closeConnect, so a reference copied earlier can point to a closed client.
     */
    public SocketClient socketClient;
    /**
     * The same binder instance is returned to every caller of onBind.
     */
    private final IBinder binder = new ChatBinder();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Closing first keeps a repeated startService from leaving an earlier connection open
            // alongside the new one.
            closeConnect();
            initSocketClient();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed. This method
        // does not read the intent, so a null intent on restart is harmless.
        return START_STICKY;
    }

    /**初始化 websocket 连接 */
    private void initSocketClient() throws URISyntaxException {
        //ws地址
        URI uri = new URI( AppConfig.socket_url);
        // An anonymous subclass is used so its callbacks can call the service's getPackageName and
        // sendBroadcast.
        socketClient = new SocketClient(uri) {
            /**
             * Called once the websocket connection has been opened.
             *
             * @param handshakedata The handshake of the websocket instance
             */
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("YfmChatService","WebSocket连接成功");
            }
            /**
             * Callback for string messages received from the remote host
             *
             * @param message The message that was received.
             **/
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                Log.e("YfmChatService","收到的消息："+message);
                // The action string must match the IntentFilter in PayWithScanActivity, and
                // setPackage limits delivery to this app. The raw text goes in the "message"
                // extra, and receivers parse the JSON themselves.
                Intent intent = new Intent();
                intent.setAction("com.alnoren.government.merchant");
                intent.setPackage(getPackageName());
                intent.putExtra("message", message);
                sendBroadcast(intent);
            }
        };
        // Runs after the assignment, so the connecting thread sees the new client.
        connect();
    }


    /**开启连接 */
    private void connect() {
        // connectBlocking waits for the handshake, so it runs on its own thread rather than
        // blocking the main thread during onStartCommand.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    socketClient.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Sends {"action":"addFriend","accid":...,"faccid":...}. Any reply comes back only through the
     * onMessage broadcast, never as a return value.
     */
    public void addFriends(String accid,String faccid){
        if(socketClient!=null) {
            JSONObject jsonObject = new JSONObject();
            try {
                //添加好友
                jsonObject.put("action","addFriend");
                jsonObject.put("accid",accid);
                jsonObject.put("faccid",faccid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The send still happens if a put failed, carrying whatever keys were already added.
            socketClient.send(jsonObject.toString());
        }
    }

    /**
     * Sends action "login" with the login id under "accid" plus the token. The server's answer
     * arrives as a broadcast.
     */
    public void login(String login_id,String token){
        if(socketClient!=null) {
            JSONObject jsonObject = new JSONObject();
            try {
                //登录
                jsonObject.put("action","login");
                jsonObject.put("accid",login_id);
                jsonObject.put("token",token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socketClient.send(jsonObject.toString());
        }
    }

    /**
     * Marks one message as read, identified by sender, receiver and message_id.
     */
    public void readMsg(String from,String to,String message_id){
        if(socketClient!=null) {
            JSONObject jsonObject = new JSONObject();
            try {
                //消息已读
                jsonObject.put("action","readMessage");
                jsonObject.put("from",from);
                jsonObject.put("to",to);
                jsonObject.put("message_id",message_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socketClient.send(jsonObject.toString());
        }
    }

    /**
     * The request carries only the action key "contact", with no user or paging fields.
     */
    public void getChatList(){
        if(socketClient!=null) {
            JSONObject jsonObject = new JSONObject();
            try {
                //获取聊天列表
                jsonObject.put("action","contact");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socketClient.send(jsonObject.toString());
        }
    }

    /**
     * page_size is fixed at 10. The caller chooses only the page number.
     */
    public void getHistoryMsg(String from,String to,int page){
        if(socketClient!=null) {
            JSONObject jsonObject = new JSONObject();
            try {
                //获取历史消息
                jsonObject.put("action","historyMessage");
                jsonObject.put("from",from);
                jsonObject.put("to",to);
                jsonObject.put("page",page);
                jsonObject.put("page_size",10);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socketClient.send(jsonObject.toString());
        }
    }

    /**
     * Requests profile data for one accid. The result arrives asynchronously as a broadcast.
     */
    public void getUserInfo(String accid){
        if(socketClient!=null) {
            JSONObject jsonObject = new JSONObject();
            try {
                //获取用户信息,accid=用户id
                jsonObject.put("action","userInfo");
                jsonObject.put("accid",accid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socketClient.send(jsonObject.toString());
        }
    }

    /**断开连接 */
    private void closeConnect() {
        // The finally block nulls socketClient even when close throws. After this, every request
        // method treats the service as disconnected until the next start command.
        try {
            if (null != socketClient) {
                socketClient.close();


            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socketClient = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * body is sent exactly as given, so the caller must encode it for the chosen type.
     */
    public void sendMsg(String from,String to,int type,String body){
        if(socketClient!=null) {
            Log.e("YfmChatService","发送的消息："+body);
            JSONObject jsonObject = new JSONObject();
            try {
                //发送消息
                jsonObject.put("action","sendMessage");
                jsonObject.put("from",from);
                jsonObject.put("to",to);
                jsonObject.put("type",type);
                jsonObject.put("body",body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socketClient.send(jsonObject.toString());
        }
    }

    /**
     * Wraps text as type 0. The body is an encoded string, not a nested object: msg hi yields
     * "body":"{\"msg\":\"hi\"}".
     */
    public void sendTextMsg(String from,String to,String msg){
        if(socketClient!=null) {
            Log.e("YfmChatService","发送的消息："+msg);
            JSONObject jsonObject = new JSONObject();
            try {
                //发送消息
                jsonObject.put("action","sendMessage");
                jsonObject.put("from",from);
                jsonObject.put("to",to);
                jsonObject.put("type",0);
                JSONObject json = new JSONObject();
                json.put("msg",msg);
                jsonObject.put("body",json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socketClient.send(jsonObject.toString());
        }
    }

    /**
     * Unlike the other requests, this one uses the key "type" instead of "action". Status updates
     * come back with type "orderStatus", which PayWithScanActivity handles.
     */
    public void OrderStatusObserve(String orderSn){
        if(socketClient!=null) {
            Log.e("YfmChatService","发送的消息："+orderSn);
            JSONObject jsonObject = new JSONObject();
            try {
                //观察订单状态
                jsonObject.put("type","orderStatus");
                jsonObject.put("orderSn",orderSn);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socketClient.send(jsonObject.toString());
        }
    }

    /**绑定服务 */
    public class ChatBinder extends Binder {

        /**
         * Returns the outer instance, so bound activities call its public methods directly.
         */
        public YfmChatService getService() {
            return YfmChatService.this;
        }
    }

    @Override
    public void onDestroy() {
        // Closes the socket before the framework teardown in super.onDestroy.
        closeConnect();
        super.onDestroy();
    }
}
