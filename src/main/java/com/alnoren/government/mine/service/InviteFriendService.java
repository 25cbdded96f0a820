/*
 * Background service that keeps one WebSocket to AppConfig.socket_url and lets bound components
 * send JSON chat commands over it. onStartCommand replaces any existing client with a new one.
 * That client connects on a worker thread and rebroadcasts every received text inside this app. A
 * main-thread Handler runs a heartbeat every 20 seconds that pings an open socket, reconnects a
 * closed one and creates one when the field is null. The socket field is shared by the heartbeat,
 * the connect threads and the public senders, and each sender sends only while it is non-null.
 */
package com.alnoren.government.mine.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.galvirio.nft.common.config.AppConfig;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.enums.ReadyState;
import org.json.JSONException;
import org.json.JSONObject;

import org.java_websocket.handshake.ServerHandshake;
import unnamed.SpUtils;

public class InviteFriendService extends Service {

    private final IBinder binder = new LocalBinder();
    public ChatSocketClient socket;
    /**
     * Created on the thread that constructs the service, normally the main thread, so the
     * heartbeat runs there.
     */
    private Handler handler = new Handler();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.e("YfmChatService", "心跳包检测连接状态");
            if (socket != null) {
                JSONObject ping = new JSONObject();
                try {
                    ping.put("action", "ping");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A socket that is still connecting or closing is only logged for this beat.
                if (!socket.getReadyState().equals(ReadyState.OPEN)) {
                    Log.e("socket", "连接中···请稍后");
                } else {
                    socket.send(ping.toString());
                }
                // reconnectWs removes pending callbacks, but it runs before the post at the end of
                // run, so the next beat is still scheduled.
                if (socket.isClosed()) {
                    reconnectWs();
                }
            } else {
                socket = null;
                try {
                    initSocketClient();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            // Reposting itself keeps the cycle going until onDestroy removes it.
            handler.postDelayed(this, 20000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The first beat is deferred 20 s, so a service that is only bound, never started, gets
        // its socket on that beat.
        handler.postDelayed(runnable, 20000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command drops the previous client before building a new one.
        closeConnect();
        try {
            initSocketClient();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again and so reconnects.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        closeConnect();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * 断开连接
     */
    private void closeConnect() {
        try {
            if (null != socket) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally so the field is null even when close throws, letting the
            // heartbeat build a fresh client.
            socket = null;
        }
    }

    /**
     * 连接WebSocket
     */
    private void connect() {
        // connectBlocking waits for the handshake, so it runs off the calling thread; the thread
        // reads the socket field when it starts.
        new Thread() {
            @Override
            public void run() {
                try {
                    socket.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 初始化WebSocket客户端并连接
     */
    private void initSocketClient() throws URISyntaxException {
        URI uri = new URI(AppConfig.socket_url);
        socket = new ChatSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                Log.e("YfmChatService", "收到的消息：" + message);
                Intent intent = new Intent();
                // The package restriction keeps the broadcast inside this app; receivers read the
                // raw text from the message extra.
                intent.setAction("com.alnoren.government.mine");
                intent.setPackage(getPackageName());
                intent.putExtra("message", message);
                sendBroadcast(intent);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("YfmChatService", "WebSocket连接成功");
            }
        };
        connect();
    }

    /**
     * 重连WebSocket
     */
    private void reconnectWs() {
        handler.removeCallbacks(runnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("YfmChatService", "开启重连");
                    // reconnectBlocking reconnects the same client object and blocks, hence the
                    // worker thread.
                    socket.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void InviteObserve() {
        if (null != socket) {
            JSONObject message = new JSONObject();
            try {
                // Uses a type key rather than action, and sends the string SpUtils holds under
                // userId as shareUserId.
                message.put("type", "shareInvite");
                message.put("shareUserId", SpUtils.getInstance().getString("userId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * 添加好友
     */
    public void addFriends(String accid, String faccid) {
        if (null != socket) {
            JSONObject message = new JSONObject();
            try {
                message.put("action", "addFriend");
                message.put("accid", accid);
                message.put("faccid", faccid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * 登录
     */
    public void login(String accid, String access_token) {
        if (null != socket) {
            JSONObject message = new JSONObject();
            try {
                message.put("action", "login");
                message.put("accid", accid);
                message.put("token", access_token);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * 聊天列表
     */
    public void getChatList() {
        if (null != socket) {
            JSONObject message = new JSONObject();
            try {
                message.put("action", "contact");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * 分页获取历史消息
     */
    public void getHistoryMsg(String accid, String faccid, int page) {
        if (null != socket) {
            JSONObject message = new JSONObject();
            try {
                message.put("action", "historyMessage");
                message.put("from", accid);
                message.put("to", faccid);
                message.put("page", page);
                // Page size is fixed at 10; page is passed through unchanged.
                message.put("page_size", 10);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String accid) {
        if (null != socket) {
            JSONObject message = new JSONObject();
            try {
                message.put("action", "userInfo");
                message.put("accid", accid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * 读消息
     */
    public void readMsg(String accid, String faccid, String message_id) {
        if (null != socket) {
            JSONObject message = new JSONObject();
            try {
                message.put("action", "readMessage");
                message.put("from", accid);
                message.put("to", faccid);
                message.put("message_id", message_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * 发送消息
     */
    public void sendMsg(String accid, String faccid, int type, String body) {
        if (null != socket) {
            Log.e("YfmChatService", "发送的消息：" + body);
            JSONObject message = new JSONObject();
            try {
                message.put("action", "sendMessage");
                message.put("from", accid);  //发送的accid
                message.put("to", faccid);  //接收的accid
                message.put("type", type);
                // body is inserted as the plain string given, with no further encoding.
                message.put("body", body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * 发送文本消息
     */
    public void sendTextMsg(String accid, String faccid, String msg) {
        if (null != socket) {
            Log.e("YfmChatService", "发送的消息：" + msg);
            JSONObject message = new JSONObject();
            try {
                message.put("action", "sendMessage");
                message.put("from", accid);  //发送的accid
                message.put("to", faccid);  //接收的accid
                // Text goes as type 0 with its body itself a JSON string, so msg hi is sent as
                // body {"msg":"hi"}.
                message.put("type", 0);
                JSONObject body = new JSONObject();
                body.put("msg", msg);
                message.put("body", body.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.send(message.toString());
        }
    }

    /**
     * Returns the running service to components bound in the same process, giving them direct
     * access to the senders and the socket field.
     */
    public class LocalBinder extends Binder {
        public InviteFriendService getService() {
            return InviteFriendService.this;
        }
    }
}
