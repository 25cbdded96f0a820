/*
 * Extends the Java-WebSocket client to connect to one given URI using the RFC 6455 draft. All four
 * lifecycle callbacks are empty, so a subclass overrides only the ones it needs.
 */
package com.alnoren.government.merchant.service;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.client.WebSocketClient;

public class SocketClient extends WebSocketClient {

    public SocketClient(URI serverUri) {
        // Draft_6455 fixes the handshake and framing to the standard WebSocket protocol instead of
        // letting the library choose.
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Exception ex) {

    }
}
