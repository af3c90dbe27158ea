// Stand-in for the app's image API server: serves the image files of one folder over HTTP on loopback,
// plain JDK (com.sun.net.httpserver). Run: java stubs/imageserver/ImageServer.java <folder> <port>
//   GET /static/nmayai_response  -> [{"category": "<file name without extension>",
//                                    "image_link": "http://<Host header>/static/images/<file name>"}, ...]
//                                   files *.png/*.jpg/*.jpeg/*.webp, sorted by name
//   GET /static/images/<name>    -> that file's bytes; 404 unless <name> is in the listing
package imageserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Serves everything from one HttpServer bound to loopback, with a single handler for every path,
 * so handle() does the routing by method and path. The folder is scanned again on each listing
 * request and each image request, so files added or removed take effect without a restart.
 * getPort() and the fallback for a missing Host header need start() to have run first, and stop()
 * lets a later start() bind a new server.
 */
public class ImageServer {
    private static final String LIST_PATH = "/static/nmayai_response";
    private static final String IMAGE_PREFIX = "/static/images/";

    private final File folder;
    private final int requestedPort;
    private HttpServer server;

    /** port 0 picks a free port; see getPort() after start(). */
    public ImageServer(File folder, int port) {
        this.folder = folder;
        this.requestedPort = port;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java ImageServer.java <folder> <port>");
            System.exit(2);
        }
        ImageServer server = new ImageServer(new File(args[0]), Integer.parseInt(args[1]));
        server.start();
        System.out.println("ImageServer on http://127.0.0.1:" + server.getPort() + LIST_PATH);
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The bound port (only valid after start()). */
    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            } else if (LIST_PATH.equals(path)) {
                String host = exchange.getRequestHeaders().getFirst("Host");
                if (host == null) {
                    host = "127.0.0.1:" + getPort();
                }
                send(exchange, 200, "application/json", listJson(host).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(IMAGE_PREFIX) && listImages().contains(path.substring(IMAGE_PREFIX.length()))) {
                String name = path.substring(IMAGE_PREFIX.length());
                send(exchange, 200, contentType(name), Files.readAllBytes(new File(folder, name).toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String listJson(String host) {
        StringBuilder json = new StringBuilder("[");
        for (String name : listImages()) {
            if (json.length() > 1) {
                json.append(", ");
            }
            String category = name.substring(0, name.lastIndexOf('.'));
            json.append("{\"category\": \"").append(escape(category))
                    .append("\", \"image_link\": \"").append(escape("http://" + host + IMAGE_PREFIX + name))
                    .append("\"}");
        }
        return json.append("]").toString();
    }

    /** Names of the image files directly in the folder, sorted. */
    private List<String> listImages() {
        List<String> names = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && contentType(file.getName()) != null) {
                    names.add(file.getName());
                }
            }
        }
        Collections.sort(names);
        return names;
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        return null;
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
