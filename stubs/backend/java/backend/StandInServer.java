// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * A small working replacement for the app's REST and WebSocket backend, on 127.0.0.1 only, with
 * all data in memory ({@link Store}). REST answers go through the {@link Router}; every module adds
 * its endpoints in its own {@link Routes} class, listed in {@code modules}.
 *
 * <p>Start from the command line (test class path incl. stubs/backend/data) with
 * {@code java backend.StandInServer [port [wsPort]]}; it prints the base URL and every SMS code.
 */
public final class StandInServer {

    public static final String HOST = "127.0.0.1";

    private static StandInServer defaultServer;

    private final Store store = new Store();
    private final Router router = new Router();
    /** Where the version answer's APK links point: a host that every downloader of the app reads. */
    private final DownloadHost downloads = DownloadHost.start(store);
    /** One instance of every module's routes. Add a module here. */
    private final List<Routes> modules = List.of(
            new AccountRoutes(),
            new CommonRoutes(),
            new HomeRoutes(downloads),
            new EquityRoutes(),
            new CollectionsRoutes(),
            new MineRoutes(),
            new MerchantRoutes(),
            new ChatRoutes());
    private final HttpServer http;
    private final ExecutorService executor;
    private final SocketHub hub;

    private StandInServer(int port, int wsPort) throws IOException {
        for (Routes module : modules) {
            module.register(router, store);
        }
        router.get("/files/{name}", this::serveFile);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        http.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);

        hub = new SocketHub(HOST, wsPort, store);
        for (Routes module : modules) {
            module.registerSocket(hub, store);
        }
    }

    /**
     * The shared server for tests, started on first use: REST on system property "standin.port"
     * (default 18080), WebSocket on "standin.wsport" (default 18081).
     */
    public static synchronized StandInServer startDefault() {
        if (defaultServer == null) {
            defaultServer = start(Integer.getInteger("standin.port", 18080),
                    Integer.getInteger("standin.wsport", 18081));
        }
        return defaultServer;
    }

    /** Starts a new server; port 0 picks a free port (see {@link #port()}, {@link #wsPort()}). */
    public static StandInServer start(int port, int wsPort) {
        StandInServer server;
        try {
            server = new StandInServer(port, wsPort);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + HOST + ":" + port + ": " + e.getMessage(), e);
        }
        server.http.start();
        try {
            server.hub.start();
        } catch (RuntimeException e) {
            server.http.stop(0);
            server.executor.shutdownNow();
            server.downloads.close();
            throw e;
        }
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        hub.stop();
        downloads.close();
        synchronized (StandInServer.class) {
            if (defaultServer == this) {
                defaultServer = null;
            }
        }
    }

    /** Reloads the seed data and forgets sessions, SMS codes and uploads. */
    public void reset() {
        store.reset();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return hub.port();
    }

    /** "http://127.0.0.1:&lt;port&gt;", the REST base URL. */
    public String baseUrl() {
        return "http://" + HOST + ":" + port();
    }

    /** "ws://127.0.0.1:&lt;wsPort&gt;", the socket URL. */
    public String wsUrl() {
        return "ws://" + HOST + ":" + wsPort();
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    public SocketHub hub() {
        return hub;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        byte[] body;
        try {
            Request req = Request.read(exchange, store);
            synchronized (store) {
                reply = router.dispatch(req);
                body = reply.body();
            }
        } catch (ApiException e) {
            reply = Reply.error(e.code(), e.getMessage());
            body = reply.body();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error("服务器内部错误：" + e);
            body = reply.body();
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.httpStatus(), body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** An uploaded file, or for any other name a small one-colour PNG, so every image link loads. */
    private Reply serveFile(Request req) {
        Store.StoredFile file = store.file(req.pathParam("name"));
        if (file == null) {
            return Reply.raw(200, "image/png", placeholderPng(req.pathParam("name")));
        }
        return Reply.raw(200, file.contentType, file.bytes);
    }

    /** A 64x64 PNG in a colour picked by the name, so different pictures look different. */
    static byte[] placeholderPng(String name) {
        int hash = name.hashCode();
        byte[] rgb = {(byte) (0x80 | hash), (byte) (0x80 | hash >> 8), (byte) (0x80 | hash >> 16)};
        int size = 64;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                raw[i++] = rgb[0];
                raw[i++] = rgb[1];
                raw[i++] = rgb[2];
            }
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            deflater.write(raw);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size)
                .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        pngChunk(png, "IHDR", header.array());
        pngChunk(png, "IDAT", pixels.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(typeBytes);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 18080);
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("standin.wsport", 18081);
        StandInServer server = start(port, wsPort);
        System.out.println("[stand-in] backend at " + server.baseUrl() + "  (WebSocket " + server.wsUrl() + ")");
        System.out.println("[stand-in] SMS codes are printed here; stop with Ctrl+C");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
