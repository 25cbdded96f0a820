/*
 * Hooks into the app lifecycle to keep the Application passed to onCreate and to start and bind
 * the chat service with it. On connection the binder, the service and the service's socket client
 * are stored in static fields, which getYfmService and other code read. onCreate must run before
 * starting or binding, since both use the stored Application.
 */
package com.alnoren.government.merchant;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.alnoren.government.merchant.service.SocketClient;
import com.alnoren.government.merchant.service.YfmChatService;

import unnamed.AppLifecycleCallback;

public class YfmServiceManager implements AppLifecycleCallback {
    /**
     * All three static references stay null until onServiceConnected runs.
     */
    public static YfmChatService.ChatBinder chatBinder;
    public static YfmChatService chatService;
    public static SocketClient chatController;
    public static ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("YfmChatService", name.getClassName());
            Log.e("YfmChatService", "服务与活动成功绑定");
            // The cast requires the service to return a ChatBinder from binding; any other binder
            // throws ClassCastException.
            chatBinder = (YfmChatService.ChatBinder) service;
            chatService = chatBinder.getService();
            chatController = chatService.socketClient;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; the static references keep their last values.
            Log.e("YfmChatService", "服务与活动成功断开");
        }
    };
    private Application application;

    @Override
    public void onCreate(Application application) {
        this.application = application;
    }

    @Override
    public void onStop() {

    }

    private void startYfmService() {
        Intent chatIntent = new Intent(application, YfmChatService.class);
        // startService keeps the service running on its own, apart from any binding.
        application.startService(chatIntent);
    }

    private void bindService() {
        Intent chatIntent = new Intent(application, YfmChatService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        application.bindService(chatIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static YfmChatService getYfmService() {
        // Returns null until the connection callback has run.
        return chatService;
    }
}
