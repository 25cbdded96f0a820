package backend;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The APK download host (a file CDN): serves the store's files over plain HTTP/1.1, with byte
 * ranges, at http://127.0.0.1:&lt;port&gt;/&lt;name&gt;. The REST server's HttpServer sends
 * header names as "Content-length"; Android's HttpURLConnection finds them in any case, the JVM's
 * doesn't, so a downloader reading "Content-Length" (Aria) needs a host that writes it as file
 * hosts do.
 */
public final class DownloadHost implements Closeable {
    private final ServerSocket socket;
    private final Store store;

    private DownloadHost(Store store) throws IOException {
        this.store = store;
        this.socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptAll, "download-host");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static DownloadHost start(Store store) throws IOException {
        return new DownloadHost(store);
    }

    /** The link of a file the store keeps (a name from {@link Store#saveFile}). */
    public String url(String name) {
        return "http://127.0.0.1:" + socket.getLocalPort() + "/" + name;
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // Already closed.
        }
    }

    private void acceptAll() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                Thread worker = new Thread(() -> answer(connection), "download-host-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** One request per connection: 200 with the whole file, 206 with a "Range: bytes=a-[b]" part, or 404. */
    private void answer(Socket connection) {
        try (Socket s = connection) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] requestLine = in.readLine().split(" ");
            String range = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase(Locale.ROOT).startsWith("range:")) {
                    range = line.substring(6).trim();
                }
            }
            Store.StoredFile file = store.file(requestLine[1].substring(1));
            OutputStream out = s.getOutputStream();
            if (file == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            int total = file.bytes.length;
            int from = 0;
            int to = total - 1;
            String status = "200 OK";
            String extra = "";
            if (range != null && range.matches("bytes=\\d+-\\d*")) {
                String[] ends = range.substring(6).split("-", -1);
                from = Math.min(Integer.parseInt(ends[0]), total);
                to = ends[1].isEmpty() ? total - 1 : Math.min(Integer.parseInt(ends[1]), total - 1);
                status = "206 Partial Content";
                extra = "Content-Range: bytes " + from + "-" + to + "/" + total + "\r\n";
            }
            int length = Math.max(0, to - from + 1);
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + file.contentType + "\r\nContent-Length: " + length
                    + "\r\nAccept-Ranges: bytes\r\n" + extra + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(requestLine[0])) {
                out.write(file.bytes, from, length);
            }
            out.flush();
        } catch (IOException e) {
            // The downloader hung up; nothing to answer.
        }
    }
}
