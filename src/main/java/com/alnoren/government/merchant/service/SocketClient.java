package com.alnoren.government.merchant.service;

import java.net.URI;

import unnamed.Handshake;
import unnamed.ProtocolDraft;
import unnamed.WebSocketClient;

/**
 * A base client whose callbacks are all no-ops. Close and error events are dropped unless a
 * subclass overrides them.
 */
public class SocketClient extends WebSocketClient {

    public SocketClient(URI serverUri) {
        super(serverUri, new ProtocolDraft());
    }

    @Override
    public void onOpen(Handshake handshakedata) {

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
