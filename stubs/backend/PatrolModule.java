package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Backend stand-in, patrols: start (code 2000 with the open record when the officer has one),
 * undone, detail, validity check, end, track upload and clock-in. Records live in memory; the
 * mileage is summed from the uploaded points' distances. Times are sent as yyyy-MM-dd HH:mm:ss (the record's readers parse that form).
 */
public class PatrolModule implements BackendServer.Module {
    private static final String W = "wpc-return-visit/";
    final List<JsonObject> records = new ArrayList<>();
    private long nextId = 1;

    @Override
    public void register(BackendServer server) {
        server.route("POST", W + "patrollog/start", request -> {
            JsonObject user = server.currentUser(request);
            JsonObject body = request.json();
            JsonObject open = undone(user);
            if (open != null) {
                return new BackendServer.Coded(2000, "存在未结束的巡逻", open);
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", nextId++);
            record.addProperty("executorUserId", user.get("userId").getAsLong());
            // a free patrol has task and route 0
            record.addProperty("taskId", body.has("taskId") && !body.get("taskId").isJsonNull() ? body.get("taskId").getAsLong() : 0);
            record.addProperty("routeId", body.has("routeId") && !body.get("routeId").isJsonNull() ? body.get("routeId").getAsLong() : 0);
            record.addProperty("startTime", body.has("startTime") && !body.get("startTime").isJsonNull()
                    ? body.get("startTime").getAsString().replace('T', ' ') : now());
            record.addProperty("km", "0");
            record.addProperty("duration", 0);
            JsonArray members = new JsonArray();
            JsonArray executors = body.has("executorList") && body.get("executorList").isJsonArray()
                    ? body.getAsJsonArray("executorList") : new JsonArray();
            members.add(member(user.get("userId").getAsString(), user.get("realName").getAsString()));
            for (JsonElement e : executors) {
                members.add(member(e.getAsString(), null));
            }
            record.add("patrolMemberList", members);
            record.add("trackList", new JsonArray());
            record.add("clockInLogList", new JsonArray());
            records.add(record);
            return record;
        });
        server.route("GET", W + "patrollog/undone/{executorType}", request -> undone(server.currentUser(request)));
        server.route("GET", W + "patrollog/detail", request -> {
            server.currentUser(request);
            return find(request.longParam("id", 0));
        });
        server.route("GET", W + "patrollog/checkValid/{id}", request -> {
            server.currentUser(request);
            JsonObject record = find(Long.parseLong(request.pathParams.get("id")));
            JsonObject check = new JsonObject();
            boolean valid = record.getAsJsonArray("trackList").size() > 0;
            check.addProperty("validState", valid ? 1 : 0);
            check.addProperty("message", valid ? "有效巡逻" : "未记录到巡逻轨迹,结束后本次巡逻无效");
            return check;
        });
        server.route("POST", W + "patrollog/end", request -> {
            server.currentUser(request);
            JsonObject record = find(request.json().get("id").getAsLong());
            if (record.has("endTime")) {
                throw new BackendServer.ApiError(500, "巡逻已结束");
            }
            record.addProperty("endTime", now());
            return null;
        });
        server.route("POST", W + "patroltrack", request -> {
            server.currentUser(request);
            JsonArray points = request.json().getAsJsonArray("patrolTrackList");
            if (points == null) {
                throw new BackendServer.ApiError(400, "轨迹点为空");
            }
            for (JsonElement e : points) {
                JsonObject point = e.getAsJsonObject();
                JsonObject record = find(point.get("patrolLogId").getAsLong());
                if (record.has("endTime")) {
                    throw new BackendServer.ApiError(500, "巡逻已结束");
                }
                record.getAsJsonArray("trackList").add(point);
                double km = Double.parseDouble(record.get("km").getAsString()) + point.get("distance").getAsDouble() / 1000.0;
                record.addProperty("km", String.format(Locale.US, "%.2f", km));
            }
            return null;
        });
        server.route("POST", W + "patrolclockinlog", request -> {
            server.currentUser(request);
            JsonObject clockIn = request.json();
            JsonObject record = find(clockIn.get("patrolLogId").getAsLong());
            clockIn.addProperty("id", nextId++);
            record.getAsJsonArray("clockInLogList").add(clockIn);
            return null;
        });
        registerRecords(server);
    }

    /** The officer's records, newest first, by task, route and start-time range; deletion. */
    private void registerRecords(BackendServer server) {
        server.route("GET", W + "patrollog/page/mine", request -> {
            JsonObject user = server.currentUser(request);
            long taskId = request.longParam("taskId", 0);
            long routeId = request.longParam("routeId", 0);
            String from = request.param("dataStartTime");
            String to = request.param("dataEndTime");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject record : records) {
                String start = record.get("startTime").getAsString();
                if (record.get("executorUserId").getAsLong() == user.get("userId").getAsLong()
                        && (taskId == 0 || record.get("taskId").getAsLong() == taskId)
                        && (routeId == 0 || record.get("routeId").getAsLong() == routeId)
                        && (from == null || start.compareTo(from) >= 0) && (to == null || start.compareTo(to) <= 0)) {
                    mine.add(0, record);
                }
            }
            return BackendServer.page(mine, request.intParam("current", 1), request.intParam("size", 10));
        });
        server.route("DELETE", W + "patrollog/remove/{ids}", request -> {
            server.currentUser(request);
            records.remove(find(Long.parseLong(request.pathParams.get("ids"))));
            return null;
        });
    }

    private JsonObject member(String executor, String name) {
        JsonObject member = new JsonObject();
        member.addProperty("executor", Long.parseLong(executor));
        JsonObject info = new JsonObject();
        info.addProperty("executorName", name == null ? executor : name);
        member.add("executorInfo", info);
        return member;
    }

    private JsonObject undone(JsonObject user) {
        for (JsonObject record : records) {
            if (record.get("executorUserId").getAsLong() == user.get("userId").getAsLong() && !record.has("endTime")) {
                return record;
            }
        }
        return null;
    }

    private JsonObject find(long id) throws BackendServer.ApiError {
        for (JsonObject record : records) {
            if (record.get("id").getAsLong() == id) {
                return record;
            }
        }
        throw new BackendServer.ApiError(404, "巡逻记录不存在");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
