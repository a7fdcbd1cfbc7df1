// Stand-in for the app's RuoYi-style backend: answers every ApiDynamic path on 127.0.0.1 from an in-memory
// store seeded from data.json (each instance loads its own fresh copy).
package stubserver;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves JSON over HTTP on the loopback address: each request path, with leading slashes removed,
 * picks a Route from a fixed table, and form fields from the query string and from the body are
 * merged into one map, with the body winning on a duplicate name. Every route but login finds the
 * user through the JSESSIONID cookie in the session map that login fills; without a match, PLAIN
 * routes answer HTTP 401 and CODED routes answer HTTP 200 with code 500. The session lookup and
 * the handler run inside one lock on the server, so handlers read and change the parsed data.json
 * tree in place. A check order moves in steps: checkAdd creates it with detail rows in status 0,
 * checkSumit turns scanned rows in status 0 to 1, adds archives not on the order as 2 and recounts
 * the totals, and checkOver closes it, after which both of those calls refuse it. Unknown paths
 * give 404, bad integer parameters 400 and other runtime errors 500, each with a JSON body.
 */
public final class StubServer {
    private static final String EXPIRED = "登录已过期，请重新登录";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** OPEN: no session needed; CODED: bad session answers {code:500}; PLAIN: bad session answers HTTP 401. */
    private enum Kind { OPEN, CODED, PLAIN }

    private interface Handler { JsonElement handle(Map<String, String> p, JsonObject user); }

    private record Route(Kind kind, Handler handler) { }

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    private final JsonObject db;
    private final Map<String, Integer> sessions = new HashMap<>(); // session id -> userId
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("data.json not on the class path");
            db = new JsonParser().parse(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        routes.put("applogin", new Route(Kind.OPEN, this::login));
        routes.put("app/index/tongji", new Route(Kind.PLAIN, this::tongji));
        routes.put("app/index/typetongji", new Route(Kind.PLAIN, this::typeTongji));
        routes.put("app/check/getArchByEcpid", new Route(Kind.CODED, this::archByEcpid));
        routes.put("project/type/list", new Route(Kind.PLAIN, (p, u) -> table("types").deepCopy()));
        routes.put("project/arch/list", new Route(Kind.CODED, this::archList));
        routes.put("app/index/getArchDetailById", new Route(Kind.PLAIN, this::archDetail));
        routes.put("app/index/getUserInfo", new Route(Kind.PLAIN, this::userInfo));
        routes.put("system/dict/data/list", new Route(Kind.CODED, this::dictList));
        routes.put("project/loc/list", new Route(Kind.PLAIN, (p, u) -> table("locations").deepCopy()));
        routes.put("app/lend/list", new Route(Kind.CODED, this::lendList));
        routes.put("app/lend/detailList", new Route(Kind.CODED, this::lendDetails));
        routes.put("app/check/add", new Route(Kind.CODED, this::checkAdd));
        routes.put("app/check/getCheckList", new Route(Kind.CODED, this::checkList));
        routes.put("app/check/checkOver", new Route(Kind.CODED, this::checkOver));
        routes.put("app/check/checkSumit", new Route(Kind.CODED, this::checkSubmit));
        routes.put("app/check/getCheckDetailList", new Route(Kind.CODED, this::checkDetails));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    /** Starts a server with a fresh store; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println(s.baseUrl()); // the server's dispatcher thread keeps the JVM running
    }

    // ---- HTTP plumbing ----

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            Route route = routes.get(ex.getRequestURI().getPath().replaceFirst("^/+", ""));
            if (route == null) throw new HttpError(404, "not found");
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
            synchronized (this) {
                JsonObject user = route.kind == Kind.OPEN ? null : sessionUser(ex.getRequestHeaders().getFirst("Cookie"));
                if (route.kind != Kind.OPEN && user == null) {
                    if (route.kind == Kind.PLAIN) throw new HttpError(401, EXPIRED);
                    body = result(500, EXPIRED);
                } else {
                    body = route.handler.handle(p, user);
                }
            }
        } catch (HttpError e) {
            status = e.status;
            body = obj("code", e.status, "msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = obj("code", 500, "msg", String.valueOf(e));
        }
        byte[] out = GSON.toJson(body).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private JsonObject sessionUser(String cookie) {
        if (cookie == null) return null;
        for (String c : cookie.split(";")) {
            c = c.trim();
            if (c.startsWith("JSESSIONID=")) {
                Integer userId = sessions.get(c.substring("JSESSIONID=".length()));
                if (userId != null) return find("users", "userId", String.valueOf(userId));
            }
        }
        return null;
    }

    // ---- store helpers ----

    private JsonArray table(String name) { return db.getAsJsonArray(name); }

    /** First row of the table whose field, read as text, equals value. */
    private JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            if (s(e.getAsJsonObject(), field).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonArray where(String table, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private int nextId(String table, String field) {
        int max = 0;
        for (JsonElement e : table(table)) max = Math.max(max, i(e.getAsJsonObject(), field));
        return max + 1;
    }

    private static String s(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String field) { return o.get(field).getAsInt(); }

    private static String param(Map<String, String> p, String name) { return p.getOrDefault(name, "").trim(); }

    private static int intParam(Map<String, String> p, String name, int dflt) {
        String v = param(p, name);
        if (v.isEmpty()) return dflt;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "bad " + name + ": " + v);
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString());
            o.add((String) kv[k], e);
        }
        return o;
    }

    private static JsonObject result(int code, String message) { return obj("code", code, "message", message); }

    private static JsonObject page(JsonArray rows, int pageNum, int total) {
        return obj("code", 0, "message", "查询成功", "pageNum", pageNum, "pageSum", rows.size(), "total", total, "rows", rows);
    }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    private String typeName(JsonObject arch) { return s(find("types", "typeId", s(arch, "archTypeId")), "typeName"); }

    private String locName(JsonObject arch) { return s(find("locations", "locId", s(arch, "archLocationId")), "locName"); }

    private String deptName(String deptId) {
        JsonObject d = find("depts", "deptId", deptId);
        return d == null ? "" : s(d, "deptName");
    }

    /** An archive as the app reads it (AssetsInfo / ArchTypeInfo / Arch): type and location by name. */
    private JsonObject archView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("archType", typeName(a));
        v.addProperty("archTypeName", typeName(a));
        v.addProperty("archLocation", locName(a));
        return v;
    }

    /** True when location locId is rootId or lies below it. */
    private boolean isUnder(int locId, int rootId) {
        for (int steps = 0; steps <= table("locations").size(); steps++) {
            if (locId == rootId) return true;
            JsonObject loc = find("locations", "locId", String.valueOf(locId));
            if (loc == null) return false;
            locId = i(loc, "parentId");
        }
        return false;
    }

    // ---- handlers, one per ApiDynamic path ----

    private JsonElement login(Map<String, String> p, JsonObject none) {
        JsonObject u = find("users", "loginName", param(p, "username"));
        if (u == null || !s(u, "password").equals(p.getOrDefault("password", ""))) {
            return obj("code", 1, "msg", "用户不存在/密码错误");
        }
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        sessions.put(id, i(u, "userId"));
        return obj("code", 0, "msg", id);
    }

    private JsonElement tongji(Map<String, String> p, JsonObject user) {
        return obj("archCount", table("archives").size(),
                "archZkCount", where("archives", a -> s(a, "archStatus").equals("0")).size(),
                "archJcCount", where("archives", a -> s(a, "archStatus").equals("1")).size(),
                "archXhCount", where("archives", a -> s(a, "archStatus").equals("2")).size());
    }

    private JsonElement typeTongji(Map<String, String> p, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : table("types")) {
            String typeId = s(e.getAsJsonObject(), "typeId");
            int n = where("archives", a -> s(a, "archTypeId").equals(typeId)).size();
            list.add(obj("archType", s(e.getAsJsonObject(), "typeName"), "archTypeCount", String.valueOf(n)));
        }
        return obj("archTypeList", list);
    }

    private JsonElement archByEcpid(Map<String, String> p, JsonObject user) {
        JsonObject a = find("archives", "archEcpid", param(p, "archEcpid"));
        if (a == null) return result(1, "未找到该档案");
        JsonObject r = result(0, "操作成功");
        r.add("arch", archView(a));
        return r;
    }

    private JsonElement archDetail(Map<String, String> p, JsonObject user) {
        JsonObject a = find("archives", "archId", String.valueOf(intParam(p, "archId", 0)));
        if (a == null) throw new HttpError(404, "未找到该档案");
        return obj("tArchDetail", archView(a));
    }

    private JsonElement archList(Map<String, String> p, JsonObject user) {
        String name = param(p, "archName");
        String type = param(p, "archType");
        JsonArray all = new JsonArray();
        for (JsonElement e : table("archives")) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "archName").contains(name) && (type.isEmpty() || typeName(a).equals(type))) all.add(archView(a));
        }
        int pageSize = intParam(p, "pageSize", 0);
        int pageNum = Math.max(1, intParam(p, "pageNum", 1));
        if (pageSize <= 0) return page(all, pageNum, all.size());
        JsonArray rows = new JsonArray();
        for (int k = (pageNum - 1) * pageSize; k < all.size() && rows.size() < pageSize; k++) rows.add(all.get(k));
        return page(rows, pageNum, all.size());
    }

    private JsonElement dictList(Map<String, String> p, JsonObject user) {
        String type = param(p, "dictType");
        JsonArray rows = where("dicts", d -> type.isEmpty() || s(d, "dictType").equals(type)).deepCopy();
        return page(rows, 1, rows.size());
    }

    private JsonElement userInfo(Map<String, String> p, JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.add("dept", find("depts", "deptId", s(user, "deptId")).deepCopy());
        return obj("user", u);
    }

    private JsonElement lendList(Map<String, String> p, JsonObject user) {
        String status = param(p, "lendStatus");
        JsonArray rows = where("lends", l -> status.isEmpty() || s(l, "lendStatus").equals(status)).deepCopy();
        return page(rows, 1, rows.size());
    }

    private JsonElement lendDetails(Map<String, String> p, JsonObject user) {
        String lendId = String.valueOf(intParam(p, "lendId", 0));
        JsonArray rows = new JsonArray();
        for (JsonElement e : where("lendDetails", d -> s(d, "lendId").equals(lendId))) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.add("arch", archView(find("archives", "archId", s(d, "archId"))));
            rows.add(d);
        }
        return page(rows, 1, rows.size());
    }

    private JsonElement checkAdd(Map<String, String> p, JsonObject user) {
        String typeId = param(p, "archTypeId");
        int locId = intParam(p, "archLocationId", -1);
        String level = param(p, "archLevel");
        JsonArray hits = where("archives", a -> (typeId.isEmpty() || s(a, "archTypeId").equals(typeId))
                && (locId < 0 || isUnder(i(a, "archLocationId"), locId))
                && (level.isEmpty() || s(a, "archLevel").equals(level)));
        if (hits.size() == 0) return result(1, "没有符合条件的档案");
        int checkId = nextId("checks", "checkId");
        String checkNo = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", checkId);
        String remark = String.join(" ", param(p, "archTypeName"), param(p, "archLocationName")).trim();
        table("checks").add(obj("checkId", checkId, "checkNo", checkNo, "checkType", param(p, "checkType"),
                "status", "0", "profit", "", "checkBy", s(user, "userName"), "checkName", deptName(s(user, "deptId")),
                "createBy", s(user, "loginName"), "createName", s(user, "userName"), "createTime", now(),
                "checkTime", "", "deptId", i(user, "deptId"), "remark", remark,
                "checkTotal", hits.size(), "yTotal", 0, "waitTotal", hits.size(), "panying", 0));
        int detailId = nextId("checkDetails", "checkDetailId");
        for (JsonElement a : hits) {
            table("checkDetails").add(obj("checkDetailId", detailId++, "checkId", checkId,
                    "archId", i(a.getAsJsonObject(), "archId"), "detailStatus", "0"));
        }
        JsonObject r = result(0, "创建成功");
        r.addProperty("data", checkNo);
        return r;
    }

    private JsonElement checkList(Map<String, String> p, JsonObject user) {
        String status = param(p, "status");
        String type = param(p, "checkType");
        JsonArray rows = where("checks", c -> (status.isEmpty() || s(c, "status").equals(status))
                && (type.isEmpty() || s(c, "checkType").equals(type))).deepCopy();
        return page(rows, 1, rows.size());
    }

    /** The order a checkSumit / checkOver names by its checkId (sent as checkNo). */
    private JsonObject order(Map<String, String> p) {
        return find("checks", "checkId", String.valueOf(intParam(p, "checkNo", 0)));
    }

    /** Why the order cannot be changed, or null when it is open. */
    private static JsonObject orderError(JsonObject order) {
        if (order == null) return result(1, "未找到该盘点单");
        return s(order, "status").equals("0") ? null : result(1, "该盘点单已结束");
    }

    private JsonElement checkSubmit(Map<String, String> p, JsonObject user) {
        JsonObject order = order(p);
        if (orderError(order) != null) return orderError(order);
        String checkId = s(order, "checkId");
        for (String code : param(p, "archEcpids").split(",")) {
            JsonObject a = find("archives", "archEcpid", code.trim());
            if (a == null) continue;
            JsonArray ds = where("checkDetails", d -> s(d, "checkId").equals(checkId) && s(d, "archId").equals(s(a, "archId")));
            if (ds.size() == 0) {
                table("checkDetails").add(obj("checkDetailId", nextId("checkDetails", "checkDetailId"), "checkId", i(order, "checkId"),
                        "archId", i(a, "archId"), "detailStatus", "2"));
            } else if (s(ds.get(0).getAsJsonObject(), "detailStatus").equals("0")) {
                ds.get(0).getAsJsonObject().addProperty("detailStatus", "1");
            }
        }
        order.addProperty("yTotal", where("checkDetails", d -> s(d, "checkId").equals(checkId) && s(d, "detailStatus").equals("1")).size());
        order.addProperty("waitTotal", where("checkDetails", d -> s(d, "checkId").equals(checkId) && s(d, "detailStatus").equals("0")).size());
        order.addProperty("panying", where("checkDetails", d -> s(d, "checkId").equals(checkId) && s(d, "detailStatus").equals("2")).size());
        order.addProperty("updateBy", s(user, "loginName"));
        order.addProperty("updateTime", now());
        JsonObject r = result(0, "提交成功");
        r.addProperty("data", s(order, "checkNo"));
        return r;
    }

    private JsonElement checkOver(Map<String, String> p, JsonObject user) {
        JsonObject order = order(p);
        if (orderError(order) != null) return orderError(order);
        order.addProperty("status", "1");
        order.addProperty("checkTime", now());
        order.addProperty("profit", i(order, "waitTotal") == 0 ? "1" : "0");
        order.addProperty("updateBy", s(user, "loginName"));
        order.addProperty("updateTime", s(order, "checkTime"));
        JsonObject r = result(0, "盘点完成");
        r.addProperty("data", s(order, "checkNo"));
        return r;
    }

    private JsonElement checkDetails(Map<String, String> p, JsonObject user) {
        JsonObject order = find("checks", "checkId", String.valueOf(intParam(p, "checkId", 0)));
        if (order == null) return result(1, "未找到该盘点单");
        String status = param(p, "detailStatus");
        String wode = param(p, "wode");
        JsonArray rows = new JsonArray();
        for (JsonElement e : where("checkDetails", d -> s(d, "checkId").equals(s(order, "checkId"))
                && (status.isEmpty() || s(d, "detailStatus").equals(status)))) {
            JsonObject d = e.getAsJsonObject();
            JsonObject a = find("archives", "archId", s(d, "archId"));
            if (wode.equals("1") && !s(a, "deptId").equals(s(user, "deptId"))) continue;
            rows.add(obj("checkDetailId", i(d, "checkDetailId"), "checkId", i(d, "checkId"), "archId", i(a, "archId"),
                    "archName", s(a, "archName"), "archNo", s(a, "archNo"), "archEcpid", s(a, "archEcpid"),
                    "detailStatus", s(d, "detailStatus"), "checkNo", s(order, "checkNo"), "wode", wode.isEmpty() ? "0" : wode,
                    "archlocation", locName(a), "dictlabel", typeName(a), "deptName", deptName(s(a, "deptId"))));
        }
        return page(rows, 1, rows.size());
    }
}
