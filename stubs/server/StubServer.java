// Part of the stand-in for the app's API server: start/stop, routing, envelope, login check, data access.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.imageio.ImageIO;

/**
 * Serves {@code <base>/api/<Controller>/<Action>}: the JSON body (or a GET's query) goes to the handler registered
 * for that route, whose result is sent in the envelope {@code {Msg, ResultCode, Message, Info}}. Routes and request
 * keys are matched without regard to case. Each area (AccountApi, ClassApi, SystemApi, ...) registers its handlers.
 * The files it keeps (pictures) are served at their paths.
 */
public class StubServer {

    /** ResultCode of a success (the older version accepts only 10000-10002), of a refusal, of a lost login. */
    public static final int OK = 10000, ERROR = 20000, BAD_TOKEN = 20007;

    /** Computes an answer: an {@link Answer}, or the Info of a success. */
    public interface Handler {
        Object handle(Req r);
    }

    /** The envelope. */
    public static class Answer {
        boolean Msg;
        int ResultCode;
        String Message;
        Object Info;

        Answer(boolean msg, int code, String message, Object info) {
            Msg = msg;
            ResultCode = code;
            Message = message;
            Info = info;
        }
    }

    public static Answer ok(Object info, String message) {
        return new Answer(true, OK, message, info);
    }

    public static Answer fail(int code, String message) {
        return new Answer(false, code, message, null);
    }

    public static Answer fail(String message) {
        return fail(ERROR, message);
    }

    /** A request: its body with keys read without regard to case, and the logged-in user (routes needing a login). */
    public static class Req {
        public final JsonObject body;
        public JsonObject user;
        private final Map<String, JsonElement> keys = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Req(JsonObject body) {
            this.body = body;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) keys.put(e.getKey(), e.getValue());
        }

        public JsonElement get(String key) {
            JsonElement e = keys.get(key);
            return e == null || e.isJsonNull() ? null : e;
        }

        public String str(String key) {
            JsonElement e = get(key);
            return e == null ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key) {
            String s = str(key).trim();
            return s.isEmpty() ? 0 : Integer.parseInt(s);
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Random random = new Random();
    private final Path dataFolder;
    JsonObject data;
    /** token -> user; every token issued stays valid until the server stops. */
    final Map<String, JsonObject> tokens = new HashMap<>();
    /** phone -> the last SMS code made for it. */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Handler> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Map<String, Boolean> needsLogin = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** path -> the file served there (GET): the seed data's pictures, and what users uploaded. */
    private final Map<String, byte[]> served = new HashMap<>();
    private HttpServer http;

    StubServer(Path dataFolder) {
        this.dataFolder = dataFolder;
        AccountApi.register(this);
        ClassApi.register(this);
        SystemApi.register(this);
        UserApi.register(this);
        HomeApi.register(this);
        ExamApi.register(this);
        LiveApi.register(this);
        OlderApi.register(this);
        CourseApi.register(this);
        OlderStudyApi.register(this);
        OlderLiveApi.register(this);
        OlderHomeApi.register(this);
        OlderSettingApi.register(this);
    }

    public static StubServer start(int port, Path dataFolder) {
        try {
            StubServer s = new StubServer(dataFolder);
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.reset(); // the seed data's pictures are served at this address
            s.http.createContext("/", s::serve);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println(start(port, file).baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return url("/api/");
    }

    private String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    /** Serves the bytes at the path from now until a reset; answers their URL. */
    synchronized String keep(String path, byte[] bytes) {
        served.put(path, bytes);
        return url(path);
    }

    /** A plain picture, a square of the path's own colour (PNG). */
    private static byte[] picture(String path) {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[48 * 48];
        Arrays.fill(pixels, path.hashCode() & 0xffffff);
        image.setRGB(0, 0, 48, 48, pixels, 0, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    public void stop() {
        http.stop(0);
    }

    /** Back to the seed data: what was written, the tokens issued, the codes made and the files uploaded are gone. */
    public synchronized void reset() {
        data = new JsonObject();
        served.clear();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataFolder, "*.json")) {
            for (Path file : files) {
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> kind : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                        for (JsonElement record : kind.getValue().getAsJsonArray()) add(kind.getKey(), pictures(record.getAsJsonObject()));
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        tokens.clear();
        codes.clear();
    }

    /** The seed record, each of its values "/upload/..." now the URL of a picture that this server makes and serves. */
    private JsonObject pictures(JsonObject record) {
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            String path = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (path.startsWith("/upload/")) e.setValue(new JsonPrimitive(keep(path, picture(path))));
        }
        return record;
    }

    /** The last SMS code made for the phone (what its owner would receive), or null. */
    public synchronized String verificationCode(String phone) {
        return codes.get(phone);
    }

    /** The in-memory data (top-level arrays per kind), for tests to look at. */
    public JsonObject data() {
        return data;
    }

    /** Registers a handler for "Controller/Action"; with login true a missing or unknown Token answers 20007. */
    public void on(String route, boolean login, Handler h) {
        routes.put(route, h);
        needsLogin.put(route, login);
    }

    /** The records of a kind ("users", "classes", ...), live: changes to them are changes to the data. */
    public List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        if (data.has(kind)) for (JsonElement e : data.getAsJsonArray(kind)) list.add(e.getAsJsonObject());
        return list;
    }

    /** The first record of a kind whose key has the value (number or string), or null. */
    public JsonObject find(String kind, String key, Object value) {
        for (JsonObject o : all(kind)) if (gson.toJsonTree(value).equals(o.get(key))) return o;
        return null;
    }

    /** Adds a record to a kind. */
    public void add(String kind, JsonObject record) {
        if (!data.has(kind)) data.add(kind, new JsonArray());
        data.getAsJsonArray(kind).add(record);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int at = path.toLowerCase().indexOf("/api/");
        String route = at < 0 ? "" : path.substring(at + 5).replaceAll("/+$", "");
        Handler h = routes.get(route);
        int status = 200;
        Object answer;
        if (served.containsKey(path)) {
            answer = served.get(path);
        } else if (h == null) {
            System.err.println("stand-in server: no endpoint " + path);
            status = 404;
            answer = fail("没有这个接口: " + route);
        } else {
            try {
                Req r = new Req(body(ex));
                r.user = tokens.get(r.str("Token"));
                if (needsLogin.get(route) && r.user == null) answer = fail(BAD_TOKEN, "登录已失效");
                else answer = h.handle(r);
                if (!(answer instanceof Answer) && !(answer instanceof byte[])) answer = ok(answer, "成功");
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = fail(e.toString());
            }
        }
        // A handler's byte[] (a file) goes out as it is.
        byte[] out = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The JSON body of a POST, or a GET's query parameters as a body. */
    private JsonObject body(HttpExchange ex) throws IOException {
        JsonObject body = new JsonObject();
        if ("GET".equalsIgnoreCase(ex.getRequestMethod())) {
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                body.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            return body;
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement e = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : body;
    }
}
