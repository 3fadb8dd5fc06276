package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that does the work the app's
 * calls expect, on in-memory state seeded from seed.json (accounts, tenants, departments,
 * officers, menus). Answers use the app's BaseResponse shape {code, msg, data}, code 200 on
 * success. Each module registers its endpoints in its own class (see MODULES).
 * Start alone: main (port from -Dbackend.port, default 18080); from tests: start(port) / stop().
 */
public class BackendServer {

    /** One endpoint: gets the call, returns the data of a successful answer or throws ApiError. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** A module adds its endpoints to the server, reading what it needs from the seed. */
    public interface Module {
        void register(BackendServer server);
    }

    /** A successful answer under another code than 200 (2000: an unfinished patrol is the data). */
    public static class Coded {
        final int code;
        final String msg;
        final Object data;

        public Coded(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** An answer that is not JSON: the bytes of a file, sent as they are. */
    public static class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A failed call: its code and message reach the app as {code, msg}. */
    public static class ApiError extends Exception {
        final int code;
        final int httpStatus;

        public ApiError(int code, String msg) {
            this(code, msg, 200);
        }

        public ApiError(int code, String msg, int httpStatus) {
            super(msg);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    /** Endpoints by module, made fresh for each server; a module helper adds its class here. */
    private static final List<Supplier<Module>> MODULES = Arrays.asList(
            AuthModule::new,
            MenuModule::new,
            VisitModule::new,
            IntranetGatewayModule::new,
            PatrolModule::new,
            FileModule::new,
            MeModule::new);

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static BackendServer running;

    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Module> modules = new HashMap<>();
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    private final JsonObject seed;
    private HttpServer http;

    BackendServer(JsonObject seed) {
        this.seed = seed;
        for (Supplier<Module> make : MODULES) {
            Module module = make.get();
            modules.put(module.getClass(), module);
            module.register(this);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("backend.port", 18080);
        start(port);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts a server with fresh state from the seed; a running one is stopped first. */
    public static synchronized BackendServer start(int port) throws IOException {
        stop();
        BackendServer server = new BackendServer(loadSeed());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        running = server;
        return server;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    /** The running server, for tests that read its state (e.g. the last SMS code). */
    public static BackendServer get() {
        return running;
    }

    /** A module of this server, for modules that use another one and for tests that read its state. */
    public <T extends Module> T module(Class<T> type) {
        return type.cast(modules.get(type));
    }

    public JsonObject seed() {
        return seed;
    }

    /** Adds an endpoint; the path has no leading slash and may hold {name} segments. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    /** Opens a session for an account and returns its token. */
    public String openSession(JsonObject account) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        return token;
    }

    /** The account of the call's Authorization token ("bearer <token>"), or a 401 error. */
    public JsonObject currentUser(Request request) throws ApiError {
        String auth = request.header("Authorization");
        String token = auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s+", "");
        JsonObject account = sessions.get(token);
        if (account == null) {
            throw new ApiError(401, "登录已失效,请重新登录", 401);
        }
        return account;
    }

    /**
     * One page of a list as the app's PageBean; current counts from 1. A current below 1 or a
     * size below 1 is refused.
     */
    public static JsonObject page(List<? extends JsonElement> all, int current, int size) throws ApiError {
        if (current < 1 || size < 1) {
            throw new ApiError(400, "分页参数错误");
        }
        JsonArray records = new JsonArray();
        int from = (int) Math.min((long) (current - 1) * size, all.size());
        for (JsonElement e : all.subList(from, Math.min(from + size, all.size()))) {
            records.add(e);
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("pages", (all.size() + size - 1) / size);
        return page;
    }

    private static JsonObject loadSeed() throws IOException {
        Path file = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        try (Reader reader = Files.exists(file)
                ? Files.newBufferedReader(file, StandardCharsets.UTF_8)
                : new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            Request request = new Request(exchange);
            Object data = dispatch(request);
            if (data instanceof Raw) {
                sendRaw(exchange, (Raw) data);
                return;
            }
            Coded coded = data instanceof Coded ? (Coded) data : new Coded(200, "操作成功", data);
            data = coded.data;
            answer.addProperty("code", coded.code);
            answer.addProperty("msg", coded.msg);
            answer.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        } catch (ApiError e) {
            status = e.httpStatus;
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            status = 500;
            answer.addProperty("code", 500);
            answer.addProperty("msg", "服务器内部错误: " + e);
            answer.add("data", JsonNull.INSTANCE);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendRaw(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.contentType);
        exchange.sendResponseHeaders(200, raw.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private Object dispatch(Request request) throws ApiError {
        String[] segments = request.path.split("/");
        for (Route route : routes) {
            if (route.method.equals(request.method) && route.matches(segments, request.pathParams)) {
                return route.handler.handle(request);
            }
        }
        throw new ApiError(404, "接口不存在: " + request.method + " " + request.path, 404);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }

        boolean matches(String[] path, Map<String, String> params) {
            if (path.length != segments.length) {
                return false;
            }
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    found.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return false;
                }
            }
            params.putAll(found);
            return true;
        }
    }

    /** One call: method, path (no leading slash), query and form parameters, headers, body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> pathParams = new HashMap<>();
        public final String body;
        /** The body as it came, for binary (multipart) uploads. */
        public final byte[] bytes;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            parseForm(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                bytes = in.readAllBytes();
            }
            body = new String(bytes, StandardCharsets.UTF_8);
            String type = header("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(body);
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** A parameter, or null when absent or empty. */
        public String param(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        /** A required parameter; a missing one is a 400 error. */
        public String require(String name) throws ApiError {
            String value = param(name);
            if (value == null) {
                throw new ApiError(400, "缺少参数: " + name);
            }
            return value;
        }

        public int intParam(String name, int fallback) throws ApiError {
            return (int) longParam(name, fallback);
        }

        public long longParam(String name, long fallback) throws ApiError {
            String value = param(name);
            try {
                return value == null ? fallback : Long.parseLong(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数格式错误: " + name);
            }
        }

        /** The JSON body as an object; an empty or non-object body is a 400 error. */
        public JsonObject json() throws ApiError {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "请求体格式错误");
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** Elements of a seed array, for modules that list or search them. */
    public List<JsonObject> seedList(String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

}
