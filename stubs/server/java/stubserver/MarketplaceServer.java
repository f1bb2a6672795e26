// Stand-in for the app's marketplace REST server (which can't be had here): HTTP, request parsing, auth and the test hooks.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Serves every ApiInterface route under /api/ on 127.0.0.1 from in-memory state seeded from
 * /seed.json. Uploaded files are served back under imageUrl() + "/uploads/...".
 */
public class MarketplaceServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final Routes routes;

    private MarketplaceServer(HttpServer http) {
        this.http = http;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        this.store = new Store(this);
        this.routes = new Routes(store);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Binds 127.0.0.1 on the given port (0 = any free port) and starts serving. */
    public static MarketplaceServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            MarketplaceServer server = new MarketplaceServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return imageUrl() + "/api/";
    }

    public String imageUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP code sent to this mobile number or e-mail (SMS is a device), or null. */
    public String lastOtp(String mobileOrEmail) {
        synchronized (store) {
            return store.lastOtp(mobileOrEmail);
        }
    }

    /** Marks a payment transaction (order ref / transaction id) as paid; the only way one becomes paid. */
    public void markPaid(String transactionId) {
        synchronized (store) {
            store.markPaid(transactionId);
        }
    }

    /** A moderator approves a pending ad: it goes live (active). */
    public void approveAd(String postId) {
        synchronized (store) {
            store.ads.get(postId).status = 1;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MarketplaceServer server = start(port);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    /* ---------------------------------------------------------------- HTTP */

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                handleApi(ex, path.substring(5));
            } else if (path.startsWith("/uploads/") || path.startsWith("/images/")) {
                byte[] data;
                synchronized (store) {
                    data = store.file(path);
                }
                if (data == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", data);
                }
            } else if (path.startsWith("/ecash/")) {
                String query = ex.getRequestURI().getQuery();
                String html;
                synchronized (store) {
                    html = store.ecashPage(query == null ? "" : query);
                }
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void handleApi(HttpExchange ex, String route) throws IOException {
        Routes.Handler handler = routes.get(route);
        if (handler == null) {
            sendJson(ex, 404, Routes.fail(404, "Unknown route " + route));
            return;
        }
        // Every call carries a Basic Authorization header; the app's screens use several
        // placeholder credential pairs, so any well-formed "user:password" pair is accepted.
        if (!basicAuthOk(ex.getRequestHeaders().getFirst("Authorization"))) {
            sendJson(ex, 401, Routes.fail(401, "Unauthorized"));
            return;
        }
        Req req = parse(ex, route);
        JsonObject answer;
        synchronized (store) {
            try {
                answer = handler.handle(req);
            } catch (Routes.AuthFailed e) {
                answer = Routes.fail(402, "Your session has expired, please log in again");
            }
        }
        sendJson(ex, 200, answer);
    }

    static boolean basicAuthOk(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        try {
            String plain = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            return plain.indexOf(':') > 0;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    /* ---------------------------------------------------------------- requests */

    /** One uploaded file part. */
    static final class Upload {
        final String field;
        final String filename;
        final byte[] data;

        Upload(String field, String filename, byte[] data) {
            this.field = field;
            this.filename = filename;
            this.data = data;
        }
    }

    /** A parsed request: body fields (JSON, form or multipart text parts), files and the Auth-Key header. */
    static final class Req {
        final String route;
        final JsonObject body;
        final List<Upload> files;
        final String authKey;

        Req(String route, JsonObject body, List<Upload> files, String authKey) {
            this.route = route;
            this.body = body;
            this.files = files;
            this.authKey = authKey;
        }

        /** The field as a string ("" when absent or null). */
        String s(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }
    }

    private static Req parse(HttpExchange ex, String route) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String authKey = ex.getRequestHeaders().getFirst("Auth-Key");
        JsonObject body = new JsonObject();
        List<Upload> files = new ArrayList<>();
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(raw, boundaryOf(type), body, files);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        } else if (raw.length > 0) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        return new Req(route, body, files, authKey);
    }

    private static String boundaryOf(String type) {
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                String b = p.substring(9);
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    private static void parseMultipart(byte[] raw, String boundary, JsonObject body, List<Upload> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(raw, dataStart, dataEnd);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    files.add(new Upload(name, filename, data));
                } else {
                    body.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                if (p.startsWith(param + "=")) {
                    String v = p.substring(param.length() + 1);
                    return v.startsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Query string "a=b&c=d" as a map. */
    static Map<String, String> query(String q) {
        Map<String, String> map = new java.util.HashMap<>();
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
