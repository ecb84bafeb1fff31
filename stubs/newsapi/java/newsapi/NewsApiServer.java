/*
 * Stand-in for the app's news API server (not part of the app). It serves invented sample news
 * from the JSON files of a data folder on the JDK's HTTP server, at http://localhost:<port>/
 * (8089 by default, the app's urlBase).
 *
 * Calls (all but the token call and /public/ need "Authorization: Bearer <token>"; a missing,
 * unknown or expired token gets 401):
 *   POST appapi/token                  form fields user, password -> ResponseToken (401 on wrong ones)
 *   GET  appapi/sections               ResponseSections
 *   GET  appapi/indicators             ResponseIndicators
 *   GET  appapi/section/{id}?page=&size=     ResponseSection (404 unknown section)
 *   GET  appapi/home                   ResponseNewsHome
 *   GET  appapi/analyst                ResponseAnalyst
 *   GET  appapi/post/{id}              ResponseNewsDetail (404 unknown post)
 *   GET  appapi/recommended            ResponseRecommended
 *   GET  appapi/autocomplete?topic=    ResponseAutoComplete
 *   GET  appapi/register-edition/{code}      ResponseRegister, isSubscriber always "false"
 *   GET  appapi/today-s-paper/{code}   today's edition, application/pdf
 *   GET  appapi/journalist/{id}?page=&size=  ResponseJournalist (404 unknown author)
 *   GET  appapi/notifications-topics   ResponseNotificationsTopics
 *   GET  public/...                    images, files and media the posts link to
 *
 * For tests: NewsApiServer.start(port) (port 0 picks a free one), stop(), expireTokens(),
 * setTokenTtlSeconds(s), requests(). The data folder is the system property newsapi.data, or
 * stubs/newsapi/data under the working folder; the token lifetime is newsapi.tokenTtlSeconds
 * (default 3600). main(args) serves on args[0] or 8089 until killed.
 */
package newsapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NewsApiServer {
    public static final int DEFAULT_PORT = 8089;
    /** The client credentials the app holds in its userToken and pwdToken strings. */
    public static final String USER = "larepublica-app";
    public static final String PASSWORD = "standin-secret";

    private static final int MAX_PAGE_SIZE = 100;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final TokenStore tokens;
    private final NewsData data;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private NewsApiServer(int port, Path dataDir, long ttlSeconds) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        tokens = new TokenStore(ttlSeconds);
        data = new NewsData(dataDir, "http://localhost:" + server.getAddress().getPort() + "/");
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "newsapi");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port with the default data folder and token lifetime. */
    public static NewsApiServer start(int port) throws IOException {
        return start(port, defaultDataDir());
    }

    public static NewsApiServer start(int port, Path dataDir) throws IOException {
        return new NewsApiServer(port, dataDir, Long.getLong("newsapi.tokenTtlSeconds", 3600L));
    }

    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("newsapi.data", "stubs/newsapi/data")).toAbsolutePath();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://localhost:<port>/" */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** Every token issued so far is refused from now on (401); new ones can be fetched. */
    public void expireTokens() {
        tokens.expireAll();
    }

    /** Lifetime of tokens issued from now on. */
    public void setTokenTtlSeconds(long seconds) {
        tokens.setTtlSeconds(seconds);
    }

    /** "METHOD /path?query -> status" for each request so far, oldest first. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    public void clearRequests() {
        requests.clear();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        NewsApiServer server = start(port);
        System.out.println("News API stand-in on " + server.baseUrl() + " with data from " + server.data.dataDir());
        new CountDownLatch(1).await();
    }

    // ---- routing ----

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        try {
            status = route(exchange);
        } catch (RuntimeException e) {
            status = sendJson(exchange, 500, error(500, "Server error: " + e));
        } finally {
            exchange.close();
        }
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    private int route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        List<String> path = segments(exchange.getRequestURI().getRawPath());
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());

        if (path.size() >= 2 && path.get(0).equals("public")) return sendPublic(exchange, path);
        if (path.isEmpty() || !path.get(0).equals("appapi")) return sendJson(exchange, 404, error(404, "Not found"));
        String call = path.size() > 1 ? path.get(1) : "";
        String arg = path.size() > 2 ? path.get(2) : null;
        if (path.size() > 3) return sendJson(exchange, 404, error(404, "Not found"));

        if (call.equals("token")) {
            if (!method.equals("POST")) return sendJson(exchange, 405, error(405, "Use POST"));
            return token(exchange);
        }
        if (!method.equals("GET") && !method.equals("HEAD")) return sendJson(exchange, 405, error(405, "Use GET"));

        TokenStore.Check check = tokens.check(exchange.getRequestHeaders().getFirst("Authorization"));
        if (check != TokenStore.Check.VALID) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            String why = check == TokenStore.Check.EXPIRED ? "Token expired"
                    : check == TokenStore.Check.UNKNOWN ? "Unknown token" : "Missing bearer token";
            return sendJson(exchange, 401, error(401, why));
        }

        switch (call) {
            case "sections":
                return arg == null ? sendJson(exchange, 200, data.sections()) : notFound(exchange);
            case "indicators":
                return arg == null ? sendJson(exchange, 200, data.indicators()) : notFound(exchange);
            case "home":
                return arg == null ? sendJson(exchange, 200, data.home()) : notFound(exchange);
            case "analyst":
                return arg == null ? sendJson(exchange, 200, data.analyst()) : notFound(exchange);
            case "recommended":
                return arg == null ? sendJson(exchange, 200, data.recommended()) : notFound(exchange);
            case "notifications-topics":
                return arg == null ? sendJson(exchange, 200, data.topics()) : notFound(exchange);
            case "autocomplete":
                return arg == null ? sendJson(exchange, 200, data.autocomplete(query.get("topic"))) : notFound(exchange);
            case "section":
            case "journalist": {
                if (arg == null) return notFound(exchange);
                int page = number(query.get("page"), 1);
                int size = number(query.get("size"), 20);
                if (page < 1 || size < 1 || size > MAX_PAGE_SIZE) {
                    return sendJson(exchange, 400, error(400, "page must be 1 or more and size 1 to " + MAX_PAGE_SIZE));
                }
                JsonObject body = call.equals("section") ? data.section(arg, page, size) : data.journalist(arg, page, size);
                return body == null ? notFound(exchange) : sendJson(exchange, 200, body);
            }
            case "post": {
                JsonObject body = arg == null ? null : data.post(arg);
                return body == null ? notFound(exchange) : sendJson(exchange, 200, body);
            }
            case "register-edition": {
                if (arg == null || arg.trim().isEmpty()) return notFound(exchange);
                // The subscriber check of the real service is not reproduced: no code is a subscriber.
                JsonObject body = new JsonObject();
                body.addProperty("isSubscriber", "false");
                return sendJson(exchange, 200, body);
            }
            case "today-s-paper": {
                if (arg == null || arg.trim().isEmpty()) return notFound(exchange);
                Path edition = data.dataDir().resolve("edition.pdf");
                exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"edicion.pdf\"");
                return sendBytes(exchange, 200, "application/pdf", Files.readAllBytes(edition));
            }
            default:
                return notFound(exchange);
        }
    }

    private int token(HttpExchange exchange) throws IOException {
        Map<String, String> fields = form(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        if (!USER.equals(fields.get("user")) || !PASSWORD.equals(fields.get("password"))) {
            return sendJson(exchange, 401, error(401, "Wrong client credentials"));
        }
        JsonObject body = new JsonObject();
        body.addProperty("token_type", "Bearer");
        body.addProperty("access_token", tokens.issue());
        body.addProperty("expires_in", String.valueOf(tokens.ttlSeconds()));
        return sendJson(exchange, 200, body);
    }

    /** Files under data/public, open to anyone (images in the posts, attachments, media pages). */
    private int sendPublic(HttpExchange exchange, List<String> path) throws IOException {
        Path root = data.dataDir().resolve("public").normalize();
        Path file = root;
        for (String s : path.subList(1, path.size())) file = file.resolve(s);
        file = file.normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) return notFound(exchange);
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        return sendBytes(exchange, 200, type, Files.readAllBytes(file));
    }

    // ---- helpers ----

    private int notFound(HttpExchange exchange) throws IOException {
        return sendJson(exchange, 404, error(404, "Not found"));
    }

    private static JsonObject error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return body;
    }

    private static int sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        return sendBytes(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static int sendBytes(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // Clients may store answers but must ask again each time, so a token check is never skipped.
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        return status;
    }

    private static List<String> segments(String rawPath) {
        List<String> out = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) out.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.putIfAbsent(key, value);
        }
        return out;
    }

    private static int number(String value, int fallback) {
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
