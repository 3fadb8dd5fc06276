package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend: a small HTTP server on this machine (the port of the system
 * property api.base.url). Each module puts its endpoints in its own handler file, a class with
 * a static register(StandInServer) listed in HANDLERS; answers are the app's {code, msg, data}.
 */
public class StandInServer {

    /** Handler files; one that is not in the build is skipped. */
    private static final String[] HANDLERS = {"backend.LoginHandler", "backend.MenuHandler"};

    private static StandInServer running;

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    /** One endpoint: returns the data of a success, or throws Failure. */
    public interface Endpoint {
        Object handle(Request request) throws Failure;
    }

    /** A refused call: its code and message reach the app in the body. */
    public static class Failure extends Exception {
        final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A call: method, query and form parameters, headers and the JSON body. */
    public static class Request {
        public final String method;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public JsonObject body;

        Request(String method) {
            this.method = method;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    /** Starts the server with every handler file's endpoints, once per process. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            URI base = URI.create(System.getProperty("api.base.url", "http://127.0.0.1:18080/"));
            StandInServer s = new StandInServer();
            for (String name : HANDLERS) {
                try {
                    Class.forName(name).getMethod("register", StandInServer.class).invoke(null, s);
                } catch (ClassNotFoundException ignored) {
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            }
            s.server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
            s.server.createContext("/", s::serve);
            s.server.start();
            running = s;
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** Adds an endpoint; path is relative to the base URL, e.g. "paas/auth/login". */
    public void add(String path, Endpoint endpoint) {
        endpoints.put("/" + path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new HashMap<>();
        try {
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
            if (endpoint == null) {
                throw new Failure(404, "no such endpoint");
            }
            Request request = new Request(exchange.getRequestMethod());
            exchange.getRequestHeaders().forEach((k, v) -> request.headers.put(k.toLowerCase(), v.get(0)));
            parse(exchange.getRequestURI().getRawQuery(), request.params);
            String body = read(exchange.getRequestBody());
            String type = request.header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, request.params);
            } else if (!body.isEmpty()) {
                JsonElement json = JsonParser.parseString(body);
                request.body = json.isJsonObject() ? json.getAsJsonObject() : null;
            }
            answer.put("data", endpoint.handle(request));
            answer.put("code", 200);
            answer.put("msg", "success");
        } catch (Failure f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 500);
            answer.put("msg", String.valueOf(e));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException ignored) {
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
