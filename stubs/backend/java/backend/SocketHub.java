// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The WebSocket side. Each text frame is a JSON object; its "action" field (what the app's clients
 * send, e.g. {"action":"ping"}) or, failing that, its "type" field (e.g. {"type":"orderStatus"})
 * picks the handler: a chat message {"action":"sendMessage","type":0,...} has both.
 * Frames with no handler are ignored. A connection belongs to a user once {@link #bind} is called
 * (e.g. by a "login" handler) or when the socket URL carries ?accessToken= or ?token= of a session.
 * Handlers run while holding the store lock, like REST handlers.
 */
public final class SocketHub {

    /** Handles one incoming frame. */
    @FunctionalInterface
    public interface Handler {
        void handle(WebSocket conn, Map<String, Object> message);
    }

    private final Store store;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Server server;

    SocketHub(String host, int port, Store store) {
        this.store = store;
        this.server = new Server(new InetSocketAddress(host, port));
    }

    /** Registers the handler for frames whose type/action is {@code type}; one handler per type. */
    public void on(String type, Handler handler) {
        if (handlers.putIfAbsent(type, handler) != null) {
            throw new IllegalStateException("socket handler registered twice: " + type);
        }
    }

    /** Marks the connection as the given user's. */
    public void bind(WebSocket conn, int userId) {
        conn.setAttachment(userId);
    }

    /** The user id the connection belongs to, or null. */
    public Integer userOf(WebSocket conn) {
        return conn.getAttachment();
    }

    /** Sends a message (any object, written as JSON) to one connection. */
    public void send(WebSocket conn, Object message) {
        if (conn.isOpen()) {
            conn.send(Json.toJson(message));
        }
    }

    /** Sends a message to every open socket of the user; returns how many got it. */
    public int pushToUser(int userId, Object message) {
        String text = Json.toJson(message);
        int count = 0;
        for (WebSocket conn : server.getConnections()) {
            Integer owner = conn.getAttachment();
            if (owner != null && owner == userId && conn.isOpen()) {
                conn.send(text);
                count++;
            }
        }
        return count;
    }

    /** Whether the user has an open socket. */
    public boolean isOnline(int userId) {
        for (WebSocket conn : server.getConnections()) {
            Integer owner = conn.getAttachment();
            if (owner != null && owner == userId && conn.isOpen()) {
                return true;
            }
        }
        return false;
    }

    public int port() {
        return server.getPort();
    }

    void start() {
        server.setReuseAddr(true);
        server.setDaemon(true);
        server.start();
        try {
            if (!server.started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("WebSocket server did not start");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while starting the WebSocket server", e);
        }
        if (server.startError != null) {
            throw new IllegalStateException("WebSocket server failed to start on port "
                    + server.getAddress().getPort(), server.startError);
        }
    }

    void stop() {
        try {
            server.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void onText(WebSocket conn, String text) {
        Map<String, Object> message;
        try {
            message = Json.parseObject(text);
        } catch (ApiException e) {
            System.out.println("[stand-in] socket frame is not a JSON object: " + text);
            return;
        }
        Object type = message.get("action") != null ? message.get("action") : message.get("type");
        Handler handler = type == null ? null : handlers.get(String.valueOf(type));
        if (handler == null) {
            return;
        }
        synchronized (store) {
            handler.handle(conn, message);
        }
    }

    private void onOpened(WebSocket conn, ClientHandshake handshake) {
        String descriptor = handshake.getResourceDescriptor();
        int mark = descriptor == null ? -1 : descriptor.indexOf('?');
        Map<String, String> params = Request.parseQuery(mark < 0 ? null : descriptor.substring(mark + 1));
        String token = params.getOrDefault(Request.TOKEN_HEADER, params.get("token"));
        User user = store.userForToken(token);
        if (user != null) {
            bind(conn, user.id);
        }
    }

    private final class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception startError;

        Server(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            onOpened(conn, handshake);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            try {
                onText(conn, message);
            } catch (RuntimeException e) {
                System.out.println("[stand-in] socket handler failed: " + e);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                // An error without a connection is a server error, e.g. the port is taken.
                startError = ex;
                started.countDown();
            }
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
