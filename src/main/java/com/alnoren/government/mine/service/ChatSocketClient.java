/*
 * WebSocket client pinned to the RFC 6455 draft whose four callbacks do nothing, so users subclass
 * it and override what they need, as InviteFriendService does for incoming messages and open.
 */
package com.alnoren.government.mine.service;

import java.net.URI;

import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.client.WebSocketClient;

public class ChatSocketClient extends WebSocketClient {

    public ChatSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
    }


    @Override
    public void onMessage(String s) {
    }


    @Override
    public void onClose(int code, String reason, boolean remote) {
    }

    @Override
    public void onError(Exception ex) {
    }

}
