package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Backend stand-in, patrols: start (code 2000 with the open record when the officer has one),
 * undone, detail, validity check, end, track upload and clock-in. Records live in memory; the
 * mileage is summed from the uploaded points' distances; a record takes its task's title and its
 * route (with tags) at the start, its executor and members named with their departments from the
 * seed's officers, and its duration and validity at the end. Times are sent as yyyy-MM-dd HH:mm:ss (the
 * record's readers parse that form). Also: my records (paged, filtered, delete), events, question
 * searches, the executor tree, vehicles, today's duty check-in; tasks, routes, event categories,
 * vehicles and duties come from patrol_seed.json.
 */
public class PatrolModule implements BackendServer.Module {
    private static final String W = "wpc-return-visit/";
    final List<JsonObject> records = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<JsonObject> inquiries = new ArrayList<>();
    private final JsonObject seed = loadSeed();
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
            // the app finds the executor among the members by this id (the others are the companions)
            record.addProperty("executor", user.get("userId").getAsLong());
            record.add("executorInfo", executorInfo(server, user.get("userId").getAsLong()));
            // a free patrol has task and route 0
            record.addProperty("taskId", body.has("taskId") && !body.get("taskId").isJsonNull() ? body.get("taskId").getAsLong() : 0);
            record.addProperty("routeId", body.has("routeId") && !body.get("routeId").isJsonNull() ? body.get("routeId").getAsLong() : 0);
            record.addProperty("startTime", body.has("startTime") && !body.get("startTime").isJsonNull()
                    ? body.get("startTime").getAsString().replace('T', ' ') : now());
            record.addProperty("km", "0");
            record.addProperty("duration", 0);
            // the task's title and the route with its tags, as they stand at the start
            long taskId = record.get("taskId").getAsLong();
            long routeId = record.get("routeId").getAsLong();
            if (taskId != 0) {
                record.add("taskTitle", byId(seed.getAsJsonArray("tasks"), taskId, "任务不存在").get("title"));
            }
            if (routeId != 0) {
                JsonObject route = byId(seed.getAsJsonArray("routes"), routeId, "路线不存在").deepCopy();
                record.add("routeName", route.get("routeName"));
                record.add("route", route);
            }
            JsonArray members = new JsonArray();
            JsonArray executors = body.has("executorList") && body.get("executorList").isJsonArray()
                    ? body.getAsJsonArray("executorList") : new JsonArray();
            members.add(member(server, user.get("userId").getAsLong()));
            for (JsonElement e : executors) {
                members.add(member(server, e.getAsLong()));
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
            return withEvents(find(request.longParam("id", 0)));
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
            // seconds from start to end
            record.addProperty("duration", Math.max(0, (time(record.get("endTime").getAsString())
                    - time(record.get("startTime").getAsString())) / 1000));
            // isValid set marks the record ended for the app; a record with no track is invalid
            boolean valid = record.getAsJsonArray("trackList").size() > 0;
            record.addProperty("isValid", valid ? 1 : 0);
            record.addProperty("invalidReason", valid ? "" : "未记录到巡逻轨迹");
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
        registerEvents(server);
        registerTasksAndRoutes(server);
        server.route("GET", W + "patrolmember/tree/{executorType}", request -> executorTree(server, request));
        registerInquiries(server);
        registerDuty(server);
        server.route("GET", W + "spcequip/page", request -> {
            server.currentUser(request);
            long type = request.longParam("equipType", 0);
            long tenant = request.longParam("tenantId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("equipment")) {
                JsonObject equip = e.getAsJsonObject();
                if (equip.get("equipType").getAsLong() == type && equip.get("tenantId").getAsLong() == tenant) {
                    list.add(equip);
                }
            }
            return BackendServer.page(list, request.intParam("current", 1), request.intParam("size", 10));
        });
    }

    /** Question searches (inquiries) of a patrol: save, edit, detail, removal; content and main target required. */
    private void registerInquiries(BackendServer server) {
        server.route("POST", W + "patrolinquirylog", request -> {
            server.currentUser(request);
            JsonObject inquiry = checkedInquiry(request.json());
            find(inquiry.get("patrolLogId").getAsLong());
            inquiry.addProperty("id", nextId++);
            inquiry.addProperty("createTime", now());
            inquiries.add(inquiry);
            return inquiry.get("id").getAsLong();
        });
        server.route("PUT", W + "patrolinquirylog", request -> {
            server.currentUser(request);
            JsonObject inquiry = checkedInquiry(request.json());
            JsonObject old = byId(inquiries, inquiry.get("id").getAsLong(), "盘查记录不存在");
            inquiry.add("createTime", old.get("createTime"));
            inquiries.set(inquiries.indexOf(old), inquiry);
            return inquiry.get("id").getAsLong();
        });
        server.route("GET", W + "patrolinquirylog/{id}", request -> {
            server.currentUser(request);
            return byId(inquiries, Long.parseLong(request.pathParams.get("id")), "盘查记录不存在");
        });
        server.route("DELETE", W + "patrolinquirylog/{ids}", request -> {
            server.currentUser(request);
            inquiries.remove(byId(inquiries, Long.parseLong(request.pathParams.get("ids")), "盘查记录不存在"));
            return null;
        });
    }

    private static JsonObject checkedInquiry(JsonObject inquiry) throws BackendServer.ApiError {
        if (!inquiry.has("content") || inquiry.get("content").isJsonNull() || inquiry.get("content").getAsString().isEmpty()) {
            throw new BackendServer.ApiError(400, "请输入盘查内容");
        }
        JsonArray targets = inquiry.has("inquiryTargetVOList") && inquiry.get("inquiryTargetVOList").isJsonArray()
                ? inquiry.getAsJsonArray("inquiryTargetVOList") : new JsonArray();
        if (targets.size() == 0 || !targets.get(0).getAsJsonObject().has("idCard")) {
            throw new BackendServer.ApiError(400, "请输入盘查对象");
        }
        return inquiry;
    }

    /** The officer's tenant as a tree: departments (not selectable) over their officers, keyed by user id; condition matches names. */
    private JsonArray executorTree(BackendServer server, BackendServer.Request request) throws BackendServer.ApiError {
        JsonObject user = server.currentUser(request);
        String condition = request.param("condition");
        JsonArray tree = new JsonArray();
        for (JsonObject dept : server.seedList("depts")) {
            if (dept.get("tenantId").getAsLong() != user.get("tenantId").getAsLong()) {
                continue;
            }
            JsonArray police = new JsonArray();
            for (JsonObject officer : server.seedList("officers")) {
                String name = officer.get("realname").getAsString();
                if (officer.get("deptId").getAsLong() == dept.get("id").getAsLong() && (condition == null || name.contains(condition))) {
                    JsonObject node = executorNode(officer.get("userId").getAsLong(), name, 1);
                    node.addProperty("pid", dept.get("id").getAsLong());
                    node.addProperty("parentId", dept.get("id").getAsLong());
                    police.add(node);
                }
            }
            if (police.size() > 0) {
                JsonObject node = executorNode(dept.get("id").getAsLong(), dept.get("deptName").getAsString(), 0);
                node.addProperty("key", "dept-" + dept.get("id").getAsLong());
                node.addProperty("hasChildren", true);
                node.add("children", police);
                tree.add(node);
            }
        }
        return tree;
    }

    /** Today's duty of the officer (with the check-in once made); the check-in must lie within the point's range. */
    private void registerDuty(BackendServer server) {
        server.route("GET", W + "spcDutyMember/my/today/duty/arrange", request -> {
            JsonObject user = server.currentUser(request);
            for (JsonElement e : seed.getAsJsonArray("duties")) {
                if (e.getAsJsonObject().get("userId").getAsLong() == user.get("userId").getAsLong()) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        });
        server.route("POST", W + "spcDutyCheckInLog", request -> {
            server.currentUser(request);
            JsonObject log = request.json();
            JsonObject duty = byId(seed.getAsJsonArray("duties"), log.get("dutyMemberId").getAsLong(), "没有值班安排");
            JsonObject point = duty.getAsJsonObject("dutyCheckInPoint");
            if (duty.has("dutyCheckInLog")) {
                throw new BackendServer.ApiError(500, "今日已签到");
            }
            double metres = metres(point.get("locationLatitude").getAsDouble(), point.get("locationLongitude").getAsDouble(),
                    log.get("locationLatitude").getAsDouble(), log.get("locationLongitude").getAsDouble());
            if (metres > point.get("checkInPointRange").getAsInt()) {
                throw new BackendServer.ApiError(500, "不在签到范围内");
            }
            log.addProperty("id", nextId++);
            log.addProperty("checkInTime", now());
            duty.add("dutyCheckInLog", log);
            return null;
        });
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static JsonObject executorNode(long id, String name, int optional) {
        JsonObject node = new JsonObject();
        node.addProperty("id", id);
        node.addProperty("key", String.valueOf(id));
        node.addProperty("value", name);
        node.addProperty("isOptional", optional);
        node.addProperty("type", optional);
        node.addProperty("hasChildren", false);
        node.add("children", new JsonArray());
        return node;
    }

    /** Tasks the officer is a member of (done count from the finished records, route name from the routes), their records; routes and their tags. */
    private void registerTasksAndRoutes(BackendServer server) {
        server.route("GET", W + "patroltask/page/applets", request -> {
            JsonObject user = server.currentUser(request);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("tasks")) {
                for (JsonElement m : e.getAsJsonObject().getAsJsonArray("memberList")) {
                    if (m.getAsJsonObject().get("executor").getAsLong() == user.get("userId").getAsLong()) {
                        mine.add(task(e.getAsJsonObject()));
                    }
                }
            }
            return BackendServer.page(mine, request.intParam("current", 1), request.intParam("size", 10));
        });
        server.route("GET", W + "patroltask/{id}", request -> {
            server.currentUser(request);
            JsonObject task = task(byId(seed.getAsJsonArray("tasks"), Long.parseLong(request.pathParams.get("id")), "任务不存在"));
            // the detail carries the task's route with its tags
            if (task.get("routeId").getAsLong() != 0) {
                task.add("route", byId(seed.getAsJsonArray("routes"), task.get("routeId").getAsLong(), "路线不存在").deepCopy());
            }
            return task;
        });
        server.route("GET", W + "patrollog/page/task", request -> {
            server.currentUser(request);
            long taskId = request.longParam("taskId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : records) {
                if (record.get("taskId").getAsLong() == taskId) {
                    list.add(0, record);
                }
            }
            return BackendServer.page(list, request.intParam("current", 1), request.intParam("size", 10));
        });
        server.route("GET", W + "patrolroute/page", request -> {
            server.currentUser(request);
            long isDisable = request.longParam("isDisable", -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("routes")) {
                if (isDisable < 0 || e.getAsJsonObject().get("isDisable").getAsLong() == isDisable) {
                    list.add(e.getAsJsonObject());
                }
            }
            return BackendServer.page(list, request.intParam("current", 1), request.intParam("size", 10));
        });
        server.route("GET", W + "patrolroute/getDetailById", request -> {
            server.currentUser(request);
            return byId(seed.getAsJsonArray("routes"), request.longParam("routeId", 0), "路线不存在");
        });
        server.route("PUT", W + "patrolroute", request -> {
            server.currentUser(request);
            JsonObject edit = request.json();
            JsonObject route = byId(seed.getAsJsonArray("routes"), edit.get("id").getAsLong(), "路线不存在");
            for (String key : edit.keySet()) {
                if (!edit.get(key).isJsonNull()) {
                    route.add(key, edit.get(key));
                }
            }
            return null;
        });
    }

    private JsonObject task(JsonObject seeded) throws BackendServer.ApiError {
        JsonObject task = seeded.deepCopy();
        int done = 0;
        for (JsonObject record : records) {
            done += record.get("taskId").getAsLong() == task.get("id").getAsLong() && record.has("endTime") ? 1 : 0;
        }
        task.addProperty("doneNum", done);
        // the list rows and the detail name the task's route
        long routeId = task.has("routeId") ? task.get("routeId").getAsLong() : 0;
        if (routeId != 0) {
            task.add("routeName", byId(seed.getAsJsonArray("routes"), routeId, "路线不存在").get("routeName"));
        }
        return task;
    }

    private static JsonObject byId(Iterable<? extends JsonElement> list, long id, String missing) throws BackendServer.ApiError {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(404, missing);
    }

    /** Events of a patrol: the category tree, save/update (category and description required), detail, removal. */
    private void registerEvents(BackendServer server) {
        server.route("GET", W + "saaseventdefine/treeList", request -> seed.getAsJsonArray("eventCategories"));
        // before saasevent/{path}, which would take it
        server.route("POST", W + "saasevent/remove", request -> {
            server.currentUser(request);
            events.remove(findEvent(request.longParam("ids", 0)));
            return null;
        });
        server.route("POST", W + "saasevent/{path}", request -> {
            server.currentUser(request);
            JsonObject event = request.json();
            if (!event.has("eventSecondId") || event.get("eventSecondId").isJsonNull()) {
                throw new BackendServer.ApiError(400, "请选择事件类型");
            }
            if (!event.has("eventDesc") || event.get("eventDesc").isJsonNull() || event.get("eventDesc").getAsString().isEmpty()) {
                throw new BackendServer.ApiError(400, "请输入事件描述");
            }
            nameCategory(event);
            if ("update".equals(request.pathParams.get("path"))) {
                JsonObject old = findEvent(event.get("id").getAsLong());
                event.add("createTime", old.get("createTime"));
                events.set(events.indexOf(old), event);
            } else {
                find(event.get("patrolLogId").getAsLong());
                event.addProperty("id", nextId++);
                event.addProperty("createTime", now());
                events.add(event);
            }
            JsonArray files = new JsonArray();
            for (JsonElement fileId : event.has("fileIds") ? event.getAsJsonArray("fileIds") : new JsonArray()) {
                JsonObject file = new JsonObject();
                file.addProperty("fileId", fileId.getAsLong());
                file.addProperty("fileUrl", "http://" + request.header("Host") + "/paas/file/view/" + fileId.getAsLong() + "/photo.jpg");
                files.add(file);
            }
            event.add("eventFileVOS", files);
            return event.get("id").getAsLong();
        });
        server.route("GET", W + "saasevent/detail", request -> {
            server.currentUser(request);
            return findEvent(request.longParam("id", 0));
        });
    }

    /** Names the event's two categories (and sets the first's id) from the category tree. */
    private void nameCategory(JsonObject event) throws BackendServer.ApiError {
        for (JsonElement first : seed.getAsJsonArray("eventCategories")) {
            for (JsonElement second : first.getAsJsonObject().getAsJsonArray("children")) {
                if (second.getAsJsonObject().get("id").getAsLong() == event.get("eventSecondId").getAsLong()) {
                    event.add("eventFirstId", first.getAsJsonObject().get("id"));
                    event.add("eventFirstName", first.getAsJsonObject().get("eventType"));
                    event.add("eventSecondName", second.getAsJsonObject().get("eventType"));
                    return;
                }
            }
        }
        throw new BackendServer.ApiError(400, "事件类型不存在");
    }

    private JsonObject findEvent(long id) throws BackendServer.ApiError {
        for (JsonObject event : events) {
            if (event.get("id").getAsLong() == id) {
                return event;
            }
        }
        throw new BackendServer.ApiError(404, "事件不存在");
    }

    /** The record with the events and question searches reported under it. */
    private JsonObject withEvents(JsonObject record) {
        JsonArray list = new JsonArray();
        for (JsonObject event : events) {
            if (event.get("patrolLogId").getAsLong() == record.get("id").getAsLong()) {
                list.add(event);
            }
        }
        JsonArray asked = new JsonArray();
        for (JsonElement inquiry : inquiries) {
            if (inquiry.getAsJsonObject().get("patrolLogId").getAsLong() == record.get("id").getAsLong()) {
                asked.add(inquiry);
            }
        }
        JsonObject copy = record.deepCopy();
        copy.add("eventList", list);
        copy.add("inquiryLogList", asked);
        return copy;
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

    private static JsonObject member(BackendServer server, long executor) throws BackendServer.ApiError {
        JsonObject member = new JsonObject();
        member.addProperty("executor", executor);
        member.add("executorInfo", executorInfo(server, executor));
        return member;
    }

    /** The officer's name and department name, from the seed. */
    private static JsonObject executorInfo(BackendServer server, long userId) throws BackendServer.ApiError {
        for (JsonObject officer : server.seedList("officers")) {
            if (officer.get("userId").getAsLong() == userId) {
                JsonObject info = new JsonObject();
                info.add("executorName", officer.get("realname"));
                info.addProperty("executorDeptName", server.module(MeModule.class).deptName(officer.get("deptId").getAsLong()));
                return info;
            }
        }
        throw new BackendServer.ApiError(400, "警员不存在");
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

    private static JsonObject loadSeed() {
        Path file = Paths.get(System.getProperty("backend.patrolSeed", "stubs/backend/patrol_seed.json"));
        try (Reader reader = Files.exists(file)
                ? Files.newBufferedReader(file, StandardCharsets.UTF_8)
                : new InputStreamReader(PatrolModule.class.getResourceAsStream("patrol_seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static long time(String text) throws BackendServer.ApiError {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new BackendServer.ApiError(400, "时间格式错误: " + text);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
