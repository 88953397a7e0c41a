/*
 * Stand-in for the app's backend (test scope only, not part of the app): one small HTTP server on
 * 127.0.0.1 that answers the paths the app calls in the app's envelope {respCode, respMsg, data},
 * with PageInfo {count, list} pages. Records are held in memory by kind and fed by the caller: a
 * seed JSON file ({"kind": [records...], "tokens": {token: userCode}}) or a test's own put().
 * Sign-in is a plain stand-in (an SMS code it issued logs in; WeChat and one-key sign-in are
 * refused). Payment is a plain stand-in: orders are created and answer unpaid; only a test's own
 * markPaid() call marks one paid; a 简饼 order is paid with the user's own 简饼. The route table is in BackendRoutes.
 */
package com.brironex.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Code the app reads as "log in again". */
    public static final int NEED_LOGIN = 400003;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, List<JSONObject>> kinds = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10000;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        BackendRoutes.register(this);
    }

    /** Starts on a free port of 127.0.0.1, loading the seed file when one is given. */
    public static BackendServer start(File seedOrNull) throws IOException {
        BackendServer server = new BackendServer();
        if (seedOrNull != null) {
            server.loadSeed(new String(Files.readAllBytes(seedOrNull.toPath()), StandardCharsets.UTF_8));
        }
        server.http.start();
        return server;
    }

    /** Runs the server until the process ends: java ... BackendServer [seed.json]. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? new File(args[0]) : null);
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's server_host setting, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- test and caller API

    /** Adds a record of a kind (or replaces the one with the same id); returns the stored copy. */
    public synchronized JSONObject put(String kind, Map<String, ?> record) {
        JSONObject rec = new JSONObject(true);
        rec.putAll(record);
        if (rec.get("id") == null) {
            rec.put("id", nextId++);
        }
        List<JSONObject> list = kind(kind);
        for (int i = 0; i < list.size(); i++) {
            if (same(list.get(i).get("id"), rec.get("id"))) {
                list.set(i, rec);
                return rec;
            }
        }
        list.add(rec);
        return rec;
    }

    /** A copy of the records of a kind, in store order. */
    public synchronized List<JSONObject> records(String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : kind(kind)) {
            out.add(copy(rec));
        }
        return out;
    }

    /** Marks an order paid; only a test calls this. The buyer then owns the product. */
    public synchronized void markPaid(String orderNo) {
        JSONObject order = first("orders", "orderNo", orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        order.put("status", "PAY");
        order.put("isPay", 1);
        order.put("payTime", now());
        JSONObject purchase = new JSONObject(true);
        purchase.put("userCode", order.getString("userCode"));
        purchase.put("productCode", order.getString("productCode"));
        purchase.put("orderNo", orderNo);
        purchase.put("createTime", now());
        add("purchases", purchase);
    }

    /** The last SMS code issued for a mobile number (what the phone would have received). */
    public synchronized String issuedCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Issues a token for a user of the store, as a finished sign-in would. */
    public synchronized String tokenFor(String userCode) {
        if (first("users", "userCode", userCode) == null) {
            throw new IllegalArgumentException("no user " + userCode);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userCode);
        return token;
    }

    /** Files received by the upload paths, by name. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    // ---------------------------------------------------------------- seed

    /** Loads a seed; "${base}" in it stands for this server's base URL (for pictures it serves). */
    private synchronized void loadSeed(String text) {
        JSONObject seed = JSON.parseObject(text.replace("${base}", baseUrl()), Feature.OrderedField);
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();
            if (key.startsWith("_")) {
                continue; // comments
            }
            if ("tokens".equals(key) && value instanceof JSONObject) {
                for (Map.Entry<String, Object> t : ((JSONObject) value).entrySet()) {
                    tokens.put(t.getKey(), String.valueOf(t.getValue()));
                }
            } else if (value instanceof JSONArray) {
                for (Object item : (JSONArray) value) {
                    if (item instanceof JSONObject) {
                        put(key, (JSONObject) item);
                    }
                }
            } else {
                throw new IllegalArgumentException("seed key " + key + " must hold a list of records");
            }
        }
    }

    // ---------------------------------------------------------------- store helpers (callers hold the lock)

    List<JSONObject> kind(String kind) {
        List<JSONObject> list = kinds.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            kinds.put(kind, list);
        }
        return list;
    }

    /** Adds a new record at the front (newest first) with a fresh id. */
    JSONObject add(String kind, JSONObject rec) {
        if (rec.get("id") == null) {
            rec.put("id", nextId++);
        }
        kind(kind).add(0, rec);
        return rec;
    }

    long newId() {
        return nextId++;
    }

    String newCode(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
    }

    JSONObject first(String kind, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JSONObject rec : kind(kind)) {
            if (same(rec.get(field), value)) {
                return rec;
            }
        }
        return null;
    }

    List<JSONObject> where(String kind, Object... fieldValues) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rec : kind(kind)) {
            boolean ok = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                if (!same(rec.get((String) fieldValues[i]), fieldValues[i + 1])) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                out.add(rec);
            }
        }
        return out;
    }

    boolean remove(String kind, JSONObject rec) {
        return kind(kind).remove(rec);
    }

    String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    String login(String userCode) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userCode);
        return token;
    }

    void logout(String userCode) {
        Iterator<Map.Entry<String, String>> it = tokens.entrySet().iterator();
        while (it.hasNext()) {
            if (userCode.equals(it.next().getValue())) {
                it.remove();
            }
        }
    }

    String issueCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.err.println("[backend] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** True (and the code is used up) when code is the one issued for mobile. */
    boolean checkCode(String mobile, String code) {
        String issued = smsCodes.get(mobile);
        if (issued != null && issued.equals(code)) {
            smsCodes.remove(mobile);
            return true;
        }
        return false;
    }

    String storeFile(String name, byte[] bytes) {
        String safe = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String stored = newId() + "_" + (safe.isEmpty() ? "upload.bin" : safe);
        files.put(stored, bytes);
        return baseUrl() + "/files/" + stored;
    }

    // ---------------------------------------------------------------- small value helpers

    static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    static boolean blank(Object o) {
        return o == null || String.valueOf(o).trim().isEmpty();
    }

    static JSONObject copy(JSONObject rec) {
        JSONObject out = new JSONObject(true);
        out.putAll(rec);
        return out;
    }

    static JSONObject obj(Object... keyValues) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keyValues.length; i += 2) {
            o.put((String) keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String dayOffset(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** Orders records by a field; numbers compare as numbers, other values as text. */
    static void sort(List<JSONObject> list, final String prop, boolean desc) {
        Comparator<JSONObject> c = new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                Object x = a.get(prop);
                Object y = b.get(prop);
                if (x == null || y == null) {
                    return x == null ? (y == null ? 0 : -1) : 1;
                }
                if (x instanceof Number && y instanceof Number) {
                    return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                }
                return String.valueOf(x).compareTo(String.valueOf(y));
            }
        };
        Collections.sort(list, desc ? Collections.reverseOrder(c) : c);
    }

    // ---------------------------------------------------------------- routing

    /** What a route answers: data, or an envelope with its own code. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer with a code other than 200. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A full envelope, for routes whose data is itself an envelope. */
    static final class Envelope {
        final int code;
        final String msg;
        final Object data;

        Envelope(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** Raw bytes (served files). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Map<String, String> queryNeeds = new LinkedHashMap<>();
        final Handler handler;
        final int literals;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.handler = handler;
            String path = pattern;
            int q = pattern.indexOf('?');
            if (q >= 0) {
                path = pattern.substring(0, q);
                for (String pair : pattern.substring(q + 1).split("&")) {
                    int eq = pair.indexOf('=');
                    queryNeeds.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            segments = split(path);
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            literals = n + queryNeeds.size();
        }

        Map<String, String> match(String method, String[] path, Map<String, String> query) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            for (Map.Entry<String, String> need : queryNeeds.entrySet()) {
                if (!need.getValue().equals(query.get(need.getKey()))) {
                    return null;
                }
            }
            return vars;
        }
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    void get(String pattern, Handler handler) {
        on("GET", pattern, handler);
    }

    void post(String pattern, Handler handler) {
        on("POST", pattern, handler);
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }

    /** One request as the handlers see it. */
    final class Req {
        final String method;
        final String path;
        final Map<String, String> vars;
        final Map<String, String> query;
        final JSONObject body;
        final JSONArray array;
        final byte[] raw;
        final Headers headers;
        final String token;

        Req(String method, String path, Map<String, String> vars, Map<String, String> query, JSONObject body,
            JSONArray array, byte[] raw, Headers headers) {
            this.method = method;
            this.path = path;
            this.vars = vars;
            this.query = query;
            this.body = body;
            this.array = array;
            this.raw = raw;
            this.headers = headers;
            this.token = findToken(headers, query, body);
        }

        /** A parameter from the path, the query or the body, as text (null when absent). */
        String str(String key) {
            if (vars.containsKey(key)) {
                return vars.get(key);
            }
            if (query.containsKey(key)) {
                return query.get(key);
            }
            Object v = body.get(key);
            return v == null ? null : String.valueOf(v);
        }

        int num(String key, int def) {
            String v = str(key);
            if (blank(v)) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String key) {
            String v = str(key);
            if (blank(v)) {
                throw new ApiError(400, "缺少参数 " + key);
            }
            return v;
        }

        /** The signed-in user's record, or null for a visitor. */
        JSONObject user() {
            String code = userOf(token);
            return code == null ? null : first("users", "userCode", code);
        }

        /** The signed-in user's record; a missing or unknown token answers 400003. */
        JSONObject me() {
            JSONObject u = user();
            if (u == null) {
                throw new ApiError(NEED_LOGIN, "请重新登录");
            }
            return u;
        }

        String myCode() {
            JSONObject u = user();
            return u == null ? null : u.getString("userCode");
        }
    }

    private static String findToken(Headers headers, Map<String, String> query, JSONObject body) {
        for (String name : new String[] {"token", "Authorization", "userToken", "X-Token", "access-token"}) {
            String v = headers.getFirst(name);
            if (!blank(v)) {
                v = v.trim();
                if (v.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    v = v.substring(7).trim();
                }
                return v;
            }
        }
        if (!blank(query.get("token"))) {
            return query.get("token");
        }
        if (!blank(query.get("userToken"))) {
            return query.get("userToken");
        }
        Object v = body.get("userToken");
        return blank(v) ? null : String.valueOf(v);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String contentType = rawType.toLowerCase();
        JSONObject body = new JSONObject(true);
        JSONArray array = null;
        Object answer;
        try {
            boolean form = contentType.contains("x-www-form-urlencoded") || contentType.contains("multipart/form-data");
            if (raw.length > 0 && (contentType.contains("json") || (!form && looksLikeJson(raw)))) {
                Object parsed = JSON.parse(new String(raw, StandardCharsets.UTF_8), Feature.OrderedField);
                if (parsed instanceof JSONObject) {
                    body = (JSONObject) parsed;
                } else if (parsed instanceof JSONArray) {
                    array = (JSONArray) parsed;
                }
            } else if (raw.length > 0 && contentType.contains("x-www-form-urlencoded")) {
                body.putAll(parseForm(new String(raw, StandardCharsets.UTF_8)));
            } else if (raw.length > 0 && contentType.contains("multipart/form-data")) {
                body.putAll(Multipart.fields(raw, rawType));
            }
            String[] segments = split(path);
            Route best = null;
            Map<String, String> vars = null;
            for (Route route : routes) {
                Map<String, String> m = route.match(method, segments, query);
                if (m != null && (best == null || route.literals > best.literals)) {
                    best = route;
                    vars = m;
                }
            }
            if (best == null) {
                System.err.println("[backend] no route for " + method + " " + ex.getRequestURI()
                        + (raw.length > 0 && raw.length < 2000 ? " body=" + new String(raw, StandardCharsets.UTF_8) : ""));
                answer = new Envelope(404, "no such path in the backend stand-in: " + method + " " + path, null);
            } else {
                Req req = new Req(method, path, decodeAll(vars), query, body, array, raw, ex.getRequestHeaders());
                synchronized (this) {
                    answer = best.handler.handle(req);
                }
            }
        } catch (ApiError e) {
            answer = new Envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            System.err.println("[backend] " + method + " " + path + " failed: " + e);
            e.printStackTrace();
            answer = new Envelope(500, "backend stand-in error: " + e, null);
        }
        byte[] out;
        String type;
        if (answer instanceof Raw) {
            out = ((Raw) answer).bytes;
            type = ((Raw) answer).contentType;
        } else {
            Envelope env = answer instanceof Envelope ? (Envelope) answer : new Envelope(200, "success", answer);
            JSONObject json = obj("respCode", env.code, "respMsg", env.msg, "data", env.data);
            // Null fields are left out, so the app's beans keep their own defaults for them.
            out = JSON.toJSONString(json, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    private static boolean looksLikeJson(byte[] raw) {
        for (byte b : raw) {
            if (b == '{' || b == '[') {
                return true;
            }
            if (b != ' ' && b != '\n' && b != '\r' && b != '\t') {
                return false;
            }
        }
        return false;
    }

    private static Map<String, String> decodeAll(Map<String, String> vars) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : vars.entrySet()) {
            out.put(e.getKey(), decode(e.getValue()));
        }
        return out;
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return out;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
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

    /** The parts of a multipart/form-data body: text fields by name, files under "file:<field>". */
    static final class Multipart {
        static final String FILE_NAME = "__fileName";
        static final String FILE_BYTES = "__fileBytes";

        static Map<String, Object> fields(byte[] raw, String contentType) {
            Map<String, Object> out = new LinkedHashMap<>();
            int b = contentType.toLowerCase().indexOf("boundary=");
            if (b < 0) {
                return out;
            }
            String boundary = contentType.substring(b + 9).replace("\"", "");
            int semi = boundary.indexOf(';');
            if (semi >= 0) {
                boundary = boundary.substring(0, semi);
            }
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(raw, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, delim, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2;
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(raw, dataStart, data, 0, data.length);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    out.put(FILE_NAME, fileName);
                    out.put(FILE_BYTES, data);
                } else if (name != null) {
                    out.put(name, new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
            return out;
        }

        private static String attr(String head, String key) {
            String marker = key + "=\"";
            int i = head.indexOf("; " + marker);
            if (i < 0) {
                return null;
            }
            int s = i + 2 + marker.length();
            int e = head.indexOf('"', s);
            return e < 0 ? null : head.substring(s, e);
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
    }

    static boolean isCollection(Object o) {
        return o instanceof Collection || o instanceof Map;
    }
}
