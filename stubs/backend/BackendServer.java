// Stand-in for the app's backend server, which is not part of the code: it keeps what the app posts
// (seeded from seed.json) and answers every call of MainService and of the URL strings from that
// store, under http://127.0.0.1:<port>/api/. Always HTTP 200 with JSON; ids and values as strings.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Gson GSON = new Gson();
    /** table, id key, status key, name key, app_type of its pending items */
    private static final String[][] RECORDS = {
            {"achievements", "ac_id", "ac_status", "ac_name", "1"},
            {"trainings", "t_id", "t_status", "t_name", "2"},
            {"fkpi", "fkpi_id", "fkpi_status", "fkpi_name", "3"},
            {"kpi_achieved", "kpac_id", "added_status", null, "4"},
            {"feedback", "fb_id", "fb_status", "fb_name", "5"}};

    private final JsonObject db;
    private final HttpServer http;
    private int nextId = 100;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Backend stand-in ready on http://127.0.0.1:" + port + "/api/");
    }

    /** Starts a server with fresh seed state; the handler runs on one thread, so calls are serial. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream("stubs/backend/seed.json");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = GSON.fromJson(r, JsonObject.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            reply = route(ex.getRequestURI().getPath().substring(5), form(ex));
        } catch (RuntimeException e) {
            reply = msg("fail");
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject route(String path, Map<String, String> f) {
        String uid = f.get("user_id");
        switch (path) {
            case "login": return login(f);
            case "getAchievement": return ok(records("achievements", "user_id", uid));
            case "addAchievement": return add("achievements", f, "ac_name", "ac_status");
            case "approveRejectAchievement": return decide("achievements", f);
            case "deleteAchievement": return delete("achievements", f);
            case "getTrainingType": return ok(pick(rows("training_types", "com_id", com(uid)), "tm_id", "tm_name"));
            case "getTraining": return ok(records("trainings", "user_id", uid));
            case "addTraining":
                add("trainings", f, "t_name", "t_status", "tm_id");
                return ok("Training Added Successfully");
            case "approveRejectTraining": return decide("trainings", f);
            case "deleteTraining": return delete("trainings", f);
            case "getFeedback": return ok(records("feedback", "user_id", uid));
            case "addFeedback": return add("feedback", f, "fb_name", "fb_status");
            case "addAnyFeedback":
                f.put("fb_status", "0");
                return add("feedback", f, "fb_name", "fb_status");
            case "addFeedbackReply":
                find("feedback", "fb_id", f.get("fb_id")).addProperty("feedback_reply", need(f, "feedback_reply"));
                return msg("success");
            case "approveRejectFeedback": return decide("feedback", f);
            case "deleteFeedback": return delete("feedback", f);
            case "getHighlight": return ok(records("fkpi", "user_id", uid, "kp_id", f.get("kp_id"), "fkpi_flag", "1"));
            case "getLowlight": return ok(records("fkpi", "user_id", uid, "kp_id", f.get("kp_id"), "fkpi_flag", "2"));
            case "addHightlightLowlight":
                f.put("fkpi_remark", "NF");
                f.put("fkpi_actionplan", "NF");
                return add("fkpi", f, "kp_id", "fkpi_name", "fkpi_status", "fkpi_flag", "fkpi_remark", "fkpi_actionplan");
            case "approveRejectHighlightLowlight": return decide("fkpi", f, "fkpi_remark", "fkpi_actionplan");
            case "deleteHighlightLowlight": return delete("fkpi", f);
            case "searchUser":
            case "getAllUser": return ok(pick(rows("users", "com_id", com(uid)), "user_id", "user_name"));
            case "myTeam": return ok(pick(rows("users", "user_reporting_to_id", need(f, "user_id")), "user_id", "user_name"));
            case "get_managers": return ok(pick(rows("users", "user_reporting_to_id", need(f, "logged_in_user_id")), "user_id", "user_name"));
            case "getPendingApprovals": return ok(pending(need(f, "user_id")));
            case "getPendingApprovalsCount": return ok(String.valueOf(pending(need(f, "user_id")).size()));
            case "getKra": return kra(user(uid));
            case "approveKraUser": return kraFlag(uid, "kra_accepted_by_self", "1");
            case "approveKraReportingTo": return kraFlag(uid, "kra_accepted_by_reporting_to", "1");
            case "rejectKraUser":
            case "rejectKraReportingTo":
                kraFlag(uid, "kra_accepted_by_reporting_to", "0");
                return kraFlag(uid, "kra_accepted_by_self", "0");
            case "getKpi": return kpi(user(uid), f.get("ak_id"), f.get("kra_dept_de_id"));
            case "addKpiAchievedTarget":
                new BigDecimal(need(f, "kpac_achieved"));
                return add("kpi_achieved", f, "akp_id", "kpac_achieved", "added_status");
            case "approveRejectKpiAchievedTarget": return decide("kpi_achieved", f);
            case "get_managers_dept": return ok(pick(rows("departments", "com_id", need(f, "logged_in_user_com")), "dept_id", "dept_name"));
            case "get_reports": return ok(pick(rows("departments", "com_id", com(f.get("logged_in_user_id"))), "dept_id", "dept_name"));
            case "get_review_master": return ok(pick(rows("review_periods", "com_id", com(f.get("logged_in_user_id"))), "rm_id", "rm_name"));
            default: return msg("fail");
        }
    }

    private JsonObject login(Map<String, String> f) {
        for (JsonObject u : rows("users")) {
            if (u.get("user_emp_id").getAsString().equals(f.get("user_emp_id"))
                    && u.get("user_password").getAsString().equals(f.get("user_password"))) {
                JsonObject d = pick(u, "user_id", "user_name", "user_type", "com_id", "designation_name");
                d.addProperty("department_name", s(find("departments", "dept_id", s(u, "dept_id")), "dept_name"));
                d.add("department", pick(rows("departments", "com_id", s(u, "com_id")), "dept_id", "dept_name"));
                JsonObject r = msg("success");
                r.add("data", d);
                return r;
            }
        }
        return msg("Login failed.");
    }

    /** Stores a record of the owner user_id by added_by; status "1" counts as approved by its author. */
    private JsonObject add(String table, Map<String, String> f, String... keys) {
        String[] t = table(table);
        JsonObject r = new JsonObject();
        r.addProperty(t[1], String.valueOf(nextId++));
        r.addProperty("user_id", user(need(f, "user_id")).get("user_id").getAsString());
        for (String k : keys) r.addProperty(k, need(f, k));
        r.addProperty("added_by", user(need(f, "added_by")).get("user_id").getAsString());
        r.addProperty("added_time", now());
        if ("1".equals(s(r, t[2]))) {
            r.addProperty("approved_by", s(r, "added_by"));
            r.addProperty("approved_time", s(r, "added_time"));
        }
        db.getAsJsonArray(table).add(r);
        return msg("success");
    }

    private JsonObject decide(String table, Map<String, String> f, String... extra) {
        String[] t = table(table);
        JsonObject r = find(table, t[1], need(f, t[1]));
        r.addProperty(t[2], need(f, t[2]));
        r.addProperty("approved_by", user(need(f, "approved_by")).get("user_id").getAsString());
        r.addProperty("approved_time", now());
        for (String k : extra) r.addProperty(k, f.get(k) == null || f.get(k).isEmpty() ? "NF" : f.get(k));
        return msg("success");
    }

    /** Removes a pending record of that user. */
    private JsonObject delete(String table, Map<String, String> f) {
        String[] t = table(table);
        JsonObject r = find(table, t[1], need(f, t[1]));
        if (!"0".equals(s(r, t[2])) || !s(r, "user_id").equals(f.get("user_id"))) return msg("fail");
        db.getAsJsonArray(table).remove(r);
        return msg("success");
    }

    /** The user's records with the names of owner, author and approver (and training type). */
    private JsonArray records(String table, String... keyValues) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows(table, keyValues)) {
            JsonObject o = r.deepCopy();
            if (table.equals("fkpi")) o.addProperty("user_id_name", name(s(r, "user_id")));
            o.addProperty("added_by_name", name(s(r, "added_by")));
            o.addProperty("approved_by_name", name(s(r, "approved_by")));
            if (table.equals("trainings")) o.addProperty("tm_id_name", s(find("training_types", "tm_id", s(r, "tm_id")), "tm_name"));
            out.add(o);
        }
        return out;
    }

    /** Pending records of the manager's direct reports, as PendingApproval items. */
    private JsonArray pending(String managerId) {
        JsonArray out = new JsonArray();
        for (String[] t : RECORDS) {
            for (JsonObject r : rows(t[0], t[2], "0")) {
                JsonObject owner = user(s(r, "user_id"));
                if (!managerId.equals(s(owner, "user_reporting_to_id"))) continue;
                JsonObject p = new JsonObject();
                p.addProperty("app_type", "2".equals(s(r, "fkpi_flag")) ? "6" : t[4]);
                p.addProperty("id", s(r, t[1]));
                p.addProperty("app_for_user_id", s(owner, "user_id"));
                p.addProperty("app_for_user_name", s(owner, "user_name"));
                p.addProperty("timestamp", s(r, "added_time"));
                p.addProperty("tm_id", s(r, "tm_id"));
                JsonObject kpi = r.has("kp_id") ? find("kpis", "kp_id", s(r, "kp_id"))
                        : r.has("akp_id") ? find("kpis", "akp_id", s(r, "akp_id")) : null;
                if (kpi != null) {
                    p.addProperty("k_name", s(find("kras", "ak_id", s(kpi, "ak_id")), "k_name"));
                    p.addProperty("kp_name", s(kpi, "kp_name"));
                }
                p.addProperty("app_name", t[3] != null ? s(r, t[3]) : s(kpi, "kp_name"));
                if (r.has("kpac_achieved")) {
                    p.addProperty("kpd_target", target(s(owner, "user_id"), s(r, "akp_id")));
                    p.addProperty("kpd_achieved", s(r, "kpac_achieved"));
                }
                out.add(p);
            }
        }
        return out;
    }

    private JsonObject kra(JsonObject u) {
        JsonObject r = ok(new JsonArray());
        for (JsonObject k : rows("kras", "kra_dept_de_id", s(u, "kra_dept_de_id"))) r.getAsJsonArray("data").add(k);
        for (String k : new String[]{"kra_accepted_by_self", "kra_accepted_by_reporting_to"}) {
            r.addProperty(k, u.has(k) ? s(u, k) : "0");
            r.addProperty(k + "_time", u.has(k + "_time") ? s(u, k + "_time") : "");
        }
        String rt = s(u, "user_reporting_to_id");
        r.addProperty("user_reporting_to_id", rt == null ? "" : rt);
        r.addProperty("user_reporting_to_id_name", rt == null ? "" : name(rt));
        return r;
    }

    private JsonObject kraFlag(String userId, String key, String value) {
        JsonObject u = user(userId);
        u.addProperty(key, value);
        u.addProperty(key + "_time", value.equals("1") ? now() : "");
        return msg("success");
    }

    /** KPIs of the KRA with the user's target and, where there is one, the sum of approved values. */
    private JsonObject kpi(JsonObject u, String akId, String kraDeptDeId) {
        String uid = u.get("user_id").getAsString();
        if (!s(find("kras", "ak_id", akId), "kra_dept_de_id").equals(kraDeptDeId)) return msg("fail");
        JsonArray out = new JsonArray();
        for (JsonObject k : rows("kpis", "ak_id", akId)) {
            JsonObject o = pick(k, "akp_id", "kp_name", "kp_type", "kp_id");
            String target = target(uid, s(k, "akp_id"));
            o.addProperty("kpd_target", target);
            if (target != null) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject a : rows("kpi_achieved", "user_id", uid, "akp_id", s(k, "akp_id"), "added_status", "1"))
                    sum = sum.add(new BigDecimal(s(a, "kpac_achieved")));
                o.addProperty("kpac_achieved", sum.stripTrailingZeros().toPlainString());
            }
            out.add(o);
        }
        return ok(out);
    }

    private String target(String userId, String akpId) {
        List<JsonObject> t = rows("targets", "user_id", userId, "akp_id", akpId);
        return t.isEmpty() ? null : s(t.get(0), "kpd_target");
    }

    // ---- store helpers ----

    private List<JsonObject> rows(String table, String... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonElement e : db.getAsJsonArray(table)) {
            for (int i = 0; i < keyValues.length; i += 2)
                if (keyValues[i + 1] == null || !keyValues[i + 1].equals(s(e.getAsJsonObject(), keyValues[i]))) continue next;
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The row with that key, or null when there is none (a later dereference answers "fail"). */
    private JsonObject find(String table, String key, String value) {
        List<JsonObject> r = rows(table, key, value);
        return r.isEmpty() ? null : r.get(0);
    }

    private JsonObject user(String userId) {
        return find("users", "user_id", userId);
    }

    private String name(String userId) {
        return userId == null ? null : s(user(userId), "user_name");
    }

    private String com(String userId) {
        return s(user(userId), "com_id");
    }

    private static String[] table(String name) {
        for (String[] t : RECORDS) if (t[0].equals(name)) return t;
        throw new IllegalArgumentException(name);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.addProperty(k, s(o, k));
        return r;
    }

    private static JsonArray pick(List<JsonObject> rows, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) out.add(pick(o, keys));
        return out;
    }

    private static String need(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null) throw new IllegalArgumentException(key);
        return v;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject msg(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject ok(JsonArray data) {
        JsonObject r = msg("success");
        r.add("data", data);
        return r;
    }

    private static JsonObject ok(String data) {
        JsonObject r = msg("success");
        r.addProperty("data", data);
        return r;
    }

    /** Form fields of a urlencoded or a multipart/form-data body. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> f = new HashMap<>();
        if (type != null && type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int n = part.indexOf("name=\""), h = part.indexOf("\r\n\r\n");
                if (n >= 0 && h >= 0) f.put(part.substring(n + 6, part.indexOf('"', n + 6)), part.substring(h + 4, part.length() - 2));
            }
        } else {
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) f.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return f;
    }
}
