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

/**
 * Backend stand-in, visit module (wpc-return-visit/...): records submitted (and edited) by the app, the
 * targets they create or update, tasks with progress counted from the records, labels and
 * categories from visit_seed.json, statistics and dynamics computed from the records, quality
 * checks, task publishing (its pickers: towns with their villages' targets, batches of targets, the
 * tenant's departments) and the house numbers of the address picker.
 */
public class VisitModule implements BackendServer.Module {
    private static final String P = "wpc-return-visit/";
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private JsonObject data;
    private BackendServer server;
    /** Submitted records, newest last. */
    private final List<JsonObject> records = new ArrayList<>();
    private long nextId = 10001;

    @Override
    public void register(BackendServer server) {
        data = loadSeed();
        this.server = server;
        server.route("GET", P + "visitstatistics/personal", r -> {
            JsonObject user = server.currentUser(r);
            JsonObject s = stats(mine(user), r.param("beginDate"), r.param("endDate"));
            // No groups in the seed: the officer is his group's one member, listed when he has visits in the range.
            JsonArray members = new JsonArray();
            if (s.get("dateTotalNum").getAsInt() > 0) {
                JsonObject row = s.deepCopy();
                row.addProperty("realName", str(user, "realName"));
                members.add(row);
            }
            s.add("groupMemberStatList", members);
            return s;
        });
        server.route("GET", P + "visitstatistics/dept", r -> collection(server.currentUser(r), r, false));
        server.route("GET", P + "visitstatistics/county", r -> collection(server.currentUser(r), r, true));
        server.route("GET", P + "visittask/myPage", r -> {
            JsonObject user = server.currentUser(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject task : list("tasks")) {
                if (isExecutor(task, user)) {
                    list.add(task(task));
                }
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", P + "visitrecord/dynamic", r -> {
            server.currentUser(r);
            List<JsonObject> list = new ArrayList<>();
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject rec = records.get(i);
                JsonObject d = new JsonObject();
                d.addProperty("id", rec.get("visitLogId").getAsLong());
                d.addProperty("content", str(rec, "content"));
                d.addProperty("createTime", str(rec, "visitTime"));
                d.addProperty("realName", str(rec, "executorName"));
                d.addProperty("deptName", str(rec, "deptName"));
                d.addProperty("location", str(rec, "location"));
                d.add("files", new JsonArray());
                list.add(d);
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 5));
        });
        server.route("GET", P + "visitconfig/global", r -> new JsonObject());
        server.route("GET", P + "visitlabel/page", r -> BackendServer.page(list("labels"), r.intParam("current", 1), r.intParam("size", 99)));
        server.route("GET", P + "visittargetcategory/tree", r -> data.get("categories"));
        server.route("POST", P + "visitrecord/save", r -> {
            save(server.currentUser(r), r.json());
            return null;
        });
        server.route("POST", P + "visitrecord/update", r -> {
            server.currentUser(r);
            JsonObject rec = record(r.longParam("id", 0));
            JsonObject body = r.json();
            if (str(body, "targetName").isEmpty()) {
                throw new BackendServer.ApiError(400, "请输入对象姓名");
            }
            for (String key : body.keySet()) {
                rec.add(key, body.get(key));
            }
            return null;
        });
        server.route("GET", P + "visitrecord/detail", r -> detail(record(r.longParam("id", 0)), r));
        server.route("GET", P + "visitrecord/myPage", r -> {
            JsonObject user = server.currentUser(r);
            List<JsonObject> list = new ArrayList<>();
            Integer status = r.param("recordStatus") == null ? null : r.intParam("recordStatus", 0);
            for (JsonObject rec : newestFirst(inRange(mine(user), r.param("beginDate"), r.param("endDate")))) {
                boolean revisit = intOf(rec, "againVisit") == 1;
                if (status == null || (status == 1) == revisit) {
                    list.add(listItem(rec));
                }
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", P + "visittarget/myPage", r -> {
            server.currentUser(r);
            String keyword = r.param("keyword");
            Integer status = r.param("targetStatus") == null ? null : r.intParam("targetStatus", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject target : list("targets")) {
                List<JsonObject> visits = inRange(recordsOf(target), r.param("beginDate"), r.param("endDate"));
                if (keyword != null && !(str(target, "name").contains(keyword) || str(target, "mobile").contains(keyword))) {
                    continue;
                }
                if (status == null || (status == 1) == !visits.isEmpty()) {
                    JsonObject t = target.deepCopy();
                    t.addProperty("visitNum", visits.size());
                    JsonObject last = visits.isEmpty() ? null : visits.get(visits.size() - 1);
                    t.addProperty("recentVisitTime", last == null ? null : str(last, "visitTime"));
                    t.addProperty("visitLogId", last == null ? 0 : last.get("visitLogId").getAsLong());
                    list.add(t);
                }
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", P + "visittarget/search", r -> {
            server.currentUser(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject target : list("targets")) {
                if (matches(target, "idCard", r.param("idCard")) || matches(target, "mobile", r.param("phone")) || matches(target, "name", r.param("name"))) {
                    JsonObject t = new JsonObject();
                    t.addProperty("basePersonId", target.get("basePersonId").getAsLong());
                    t.addProperty("name", str(target, "name"));
                    t.addProperty("mobile", str(target, "mobile"));
                    t.addProperty("address", str(target, "residentialAddress"));
                    JsonArray logs = new JsonArray();
                    for (JsonObject rec : newestFirst(recordsOf(target))) {
                        JsonObject log = new JsonObject();
                        log.addProperty("basePersonId", target.get("basePersonId").getAsLong());
                        log.addProperty("visitLogId", rec.get("visitLogId").getAsLong());
                        log.addProperty("visitTime", str(rec, "visitTime"));
                        logs.add(log);
                    }
                    t.add("visitLogList", logs);
                    list.add(t);
                }
            }
            return list;
        });
        server.route("GET", P + "visittask/page", r -> {
            server.currentUser(r);
            Integer status = r.param("status") == null ? null : r.intParam("status", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject task : list("tasks")) {
                if (status == null || taskState(task) == status) {
                    list.add(task(task));
                }
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", P + "visittask/detail", r -> {
            server.currentUser(r);
            JsonObject task = task(taskById(r.longParam("taskId", 0)));
            task.addProperty("taskId", task.get("id").getAsLong());
            task.add("taskRegionList", taskById(r.longParam("taskId", 0)).get("regions"));
            return task;
        });
        server.route("GET", P + "visittask/detailList", r -> {
            server.currentUser(r);
            JsonObject task = taskById(r.longParam("taskId", 0));
            List<JsonObject> list = new ArrayList<>();
            if (r.intParam("listType", 0) == 0) {
                for (JsonElement id : task.getAsJsonArray("targetIds")) {
                    JsonObject target = targetById(id.getAsLong());
                    if (target != null && recordsOfTask(task, target).isEmpty()) {
                        list.add(taskRow(task, target, null));
                    }
                }
            } else {
                for (JsonObject rec : newestFirst(recordsOfTask(task, null))) {
                    list.add(taskRow(task, targetById(rec.get("visitTargetId").getAsLong()), rec));
                }
            }
            return BackendServer.page(list, 1, Math.max(1, r.intParam("size", 9999)));
        });
        server.route("GET", P + "visittask/unvisitedPerson", r -> {
            server.currentUser(r);
            JsonObject task = taskById(r.longParam("taskId", 0));
            String keyword = r.param("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : task.getAsJsonArray("targetIds")) {
                JsonObject target = targetById(id.getAsLong());
                if (target != null && recordsOfTask(task, target).isEmpty() && (keyword == null || str(target, "name").contains(keyword))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("id", target.get("basePersonId").getAsLong());
                    p.addProperty("targetId", target.get("basePersonId").getAsLong());
                    p.addProperty("targetName", str(target, "name"));
                    p.addProperty("address", str(target, "residentialAddress"));
                    list.add(p);
                }
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", P + "visitquality/page", r -> {
            server.currentUser(r);
            Integer quality = r.param("qualityStatus") == null ? null : r.intParam("qualityStatus", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : newestFirst(inRange(records, r.param("beginDate"), r.param("endDate")))) {
                int status = intOf(rec, "qualityStatus");
                boolean checked = status > 1;
                if ((quality == null || (quality == 1) == checked) && (!"true".equals(r.param("onlyUnchecked")) || !checked)) {
                    JsonObject q = listItem(rec);
                    q.addProperty("id", rec.get("visitLogId").getAsLong());
                    q.addProperty("status", status);
                    q.addProperty("isCheckQuality", checked ? 1 : 0);
                    q.addProperty("remark", str(rec, "qualityRemark"));
                    q.addProperty("qualityTime", str(rec, "qualityTime"));
                    q.addProperty("targetPhone", str(rec, "mobile"));
                    q.addProperty("targetAddress", str(rec, "fullAddress"));
                    list.add(q);
                }
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("POST", P + "visitquality/check", r -> {
            JsonObject user = server.currentUser(r);
            JsonObject body = r.json();
            int status = body.get("status").getAsInt();
            if (status != 2 && status != 3) {
                throw new BackendServer.ApiError(400, "质检结果无效");
            }
            JsonObject rec = record(body.get("id").getAsLong());
            rec.addProperty("qualityStatus", status);
            rec.addProperty("qualityRemark", str(body, "remark"));
            rec.addProperty("qualityTime", timeFormat.format(new Date()));
            rec.addProperty("qualityUserName", str(user, "realName"));
            return null;
        });
        server.route("GET", P + "visittask/publish/policePage", r -> {
            long tenantId = server.currentUser(r).get("tenantId").getAsLong();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject officer : server.seedList("officers")) {
                if (officer.get("tenantId").getAsLong() == tenantId && str(officer, "realname").contains(r.param("name") == null ? "" : r.param("name"))
                        && str(officer, "phone").contains(r.param("phone") == null ? "" : r.param("phone"))) {
                    list.add(officer);
                }
            }
            return BackendServer.page(list, r.intParam("current", 1), r.intParam("size", 10));
        });
        // House numbers: community > building > unit (each node lists its "children") > floors with houses.
        server.route("GET", P + "house/community", r -> BackendServer.page(list("houses"), 1, r.intParam("size", 10)));
        server.route("GET", P + "house/building", r -> BackendServer.page(children(r.param("regionCode"), "children"), 1, r.intParam("size", 10)));
        server.route("GET", P + "house/unit", r -> BackendServer.page(children(r.param("regionCode"), "children"), 1, r.intParam("size", 10)));
        server.route("GET", P + "house/floor", r -> children(r.param("regionCode"), "floors"));
        server.route("GET", P + "house/house", r -> {
            List<JsonObject> floors = new ArrayList<>();
            for (JsonObject floor : children(r.param("unitCode"), "floors")) {
                if (str(floor, "floorName").equals(r.param("floorName"))) {
                    floors.add(floor);
                }
            }
            return floors;
        });
        server.route("POST", P + "visittask/publish", r -> {
            server.currentUser(r);
            JsonObject body = r.json();
            if (str(body, "title").isEmpty()) {
                throw new BackendServer.ApiError(400, "请输入任务标题");
            }
            JsonObject task = new JsonObject();
            task.addProperty("id", nextId++);
            task.addProperty("robotId", nextId++);
            for (String key : new String[]{"title", "content", "startTime", "endTime", "offsetStartTime", "offsetEndTime", "earlyWarnDate", "remindDate"}) {
                task.addProperty(key, str(body, key));
            }
            task.addProperty("num", body.has("num") && !body.get("num").isJsonNull() ? body.get("num").getAsInt() : 0);
            // Executors: the picked officers and the officers of the picked departments.
            JsonArray executors = new JsonArray();
            addIds(executors, array(body, "executorIdList"));
            for (JsonElement dept : array(body, "deptIdList")) {
                for (JsonObject officer : server.seedList("officers")) {
                    if (officer.get("deptId").getAsLong() == dept.getAsLong() && !executors.contains(officer.get("userId"))) {
                        executors.add(officer.get("userId"));
                    }
                }
            }
            // Targets: the picked ones, else those of the picked batch and of the picked towns and villages.
            JsonArray targets = new JsonArray();
            addIds(targets, array(body, "basePersonIdList"));
            boolean picked = targets.size() > 0;
            if (body.has("targetBatchId") && !body.get("targetBatchId").isJsonNull()) {
                JsonObject batch = byId("batches", "id", body.get("targetBatchId").getAsLong(), "批次不存在");
                task.add("targetBatchId", batch.get("id"));
                task.addProperty("targetBatchNumber", str(batch, "batchNumber"));
                if (!picked) {
                    addIds(targets, batch.getAsJsonArray("targetIds"));
                }
            }
            JsonArray regions = new JsonArray();
            for (JsonElement e : array(body, "taskRegionList")) {
                JsonObject region = e.getAsJsonObject();
                for (JsonObject town : list("areas")) {
                    for (JsonElement v : town.getAsJsonArray("villageList")) {
                        JsonObject village = v.getAsJsonObject();
                        if (str(region, "townId").equals(str(town, "townId")) || str(region, "villageId").equals(str(village, "villageId"))) {
                            JsonObject name = new JsonObject();
                            name.addProperty("townName", str(town, "townName"));
                            name.addProperty("villageName", str(village, "villageName"));
                            regions.add(name);
                            if (!picked) {
                                addIds(targets, village.getAsJsonArray("targetIds"));
                            }
                        }
                    }
                }
            }
            task.add("executorIds", executors);
            task.add("deptIds", array(body, "deptIdList"));
            task.add("targetIds", targets);
            task.add("regions", regions);
            data.getAsJsonArray("tasks").add(task);
            return null;
        });
        server.route("GET", P + "visittask/publish/areaList", r -> {
            server.currentUser(r);
            return data.get("areas");
        });
        server.route("GET", P + "visittask/publish/areaTargetList", r -> {
            server.currentUser(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject town : list("areas")) {
                for (JsonElement v : town.getAsJsonArray("villageList")) {
                    if (v.getAsJsonObject().get("villageId").getAsLong() == r.longParam("villageId", 0)) {
                        for (JsonElement id : v.getAsJsonObject().getAsJsonArray("targetIds")) {
                            JsonObject t = new JsonObject();
                            t.addProperty("id", id.getAsLong());
                            t.addProperty("realname", str(targetById(id.getAsLong()), "name"));
                            list.add(t);
                        }
                    }
                }
            }
            return list;
        });
        server.route("GET", P + "visittask/publish/batchPage", r -> {
            server.currentUser(r);
            return BackendServer.page(list("batches"), 1, r.intParam("size", 10));
        });
        server.route("GET", P + "visittask/publish/batchTargetList", r -> {
            server.currentUser(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : byId("batches", "id", r.longParam("batchId", 0), "批次不存在").getAsJsonArray("targetIds")) {
                JsonObject t = new JsonObject();
                t.addProperty("basePersonId", id.getAsLong());
                t.addProperty("name", str(targetById(id.getAsLong()), "name"));
                list.add(t);
            }
            return list;
        });
        server.route("GET", P + "visittask/publish/deptList", r -> {
            long tenantId = server.currentUser(r).get("tenantId").getAsLong();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject dept : server.seedList("depts")) {
                if (dept.get("tenantId").getAsLong() == tenantId) {
                    JsonObject d = new JsonObject();
                    d.add("id", dept.get("id"));
                    d.addProperty("fullName", str(dept, "deptName"));
                    d.addProperty("shortName", str(dept, "shortName"));
                    d.addProperty("itemType", 1);
                    list.add(d);
                }
            }
            return list;
        });
    }

    /** The records of one task, of one target of it when target is given. */
    private List<JsonObject> recordsOfTask(JsonObject task, JsonObject target) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : records) {
            if (rec.has("taskId") && !rec.get("taskId").isJsonNull() && rec.get("taskId").getAsLong() == task.get("id").getAsLong()
                    && (target == null || rec.get("visitTargetId").getAsLong() == target.get("basePersonId").getAsLong())) {
                list.add(rec);
            }
        }
        return list;
    }

    private JsonObject taskRow(JsonObject task, JsonObject target, JsonObject rec) {
        JsonObject row = new JsonObject();
        row.addProperty("taskId", task.get("id").getAsLong());
        row.addProperty("basePersonId", target == null ? 0 : target.get("basePersonId").getAsLong());
        row.addProperty("targetName", target == null ? null : str(target, "name"));
        row.addProperty("targetMobile", target == null ? null : str(target, "mobile"));
        row.addProperty("fullAddress", target == null ? null : str(target, "residentialAddress"));
        row.addProperty("isAssign", 1);
        row.addProperty("visitState", rec == null ? 0 : 1);
        if (rec != null) {
            row.addProperty("id", rec.get("visitLogId").getAsLong());
            row.addProperty("visitLogId", rec.get("visitLogId").getAsLong());
            row.addProperty("visitedUserName", str(rec, "executorName"));
        }
        return row;
    }

    /** A task as the lists show it, with doneNum counted from the records. */
    private JsonObject task(JsonObject task) throws BackendServer.ApiError {
        JsonObject t = task.deepCopy();
        int done = recordsOfTask(task, null).size();
        t.addProperty("doneNum", done);
        t.addProperty("assignNum", task.getAsJsonArray("targetIds").size());
        int assignDone = 0;
        for (JsonElement id : task.getAsJsonArray("targetIds")) {
            JsonObject target = targetById(id.getAsLong());
            if (target != null && !recordsOfTask(task, target).isEmpty()) {
                assignDone++;
            }
        }
        t.addProperty("assignDoneNum", assignDone);
        t.addProperty("state", taskState(task));
        // Names of its executors, and of the departments it went to (else of its executors' departments).
        List<String> names = new ArrayList<>();
        JsonArray deptIds = array(task, "deptIds").deepCopy();
        boolean picked = deptIds.size() > 0;
        for (JsonObject officer : server.seedList("officers")) {
            if (task.getAsJsonArray("executorIds").contains(officer.get("userId"))) {
                names.add(str(officer, "realname"));
                if (!picked && !deptIds.contains(officer.get("deptId"))) {
                    deptIds.add(officer.get("deptId"));
                }
            }
        }
        List<String> depts = new ArrayList<>();
        for (JsonElement id : deptIds) {
            depts.add(server.module(MeModule.class).deptName(id.getAsLong()));
        }
        t.addProperty("executorName", String.join(",", names));
        t.addProperty("executeUserName", String.join(",", names));
        t.addProperty("deptName", String.join(",", depts));
        return t;
    }

    /** 0 unfinished, 1 done in time, 2 done after the end time (or overdue). */
    private int taskState(JsonObject task) {
        int done = recordsOfTask(task, null).size();
        boolean overdue = timeFormat.format(new Date()).compareTo(str(task, "endTime")) > 0;
        if (done < task.get("num").getAsInt()) {
            return overdue ? 2 : 0;
        }
        return overdue ? 2 : 1;
    }

    private boolean isExecutor(JsonObject task, JsonObject user) {
        for (JsonElement id : task.getAsJsonArray("executorIds")) {
            if (id.getAsLong() == user.get("userId").getAsLong()) {
                return true;
            }
        }
        return false;
    }

    private void save(JsonObject user, JsonObject body) throws BackendServer.ApiError {
        if (str(body, "targetName").isEmpty()) {
            throw new BackendServer.ApiError(400, "请输入对象姓名");
        }
        JsonObject target = null;
        if (body.has("visitTargetId") && !body.get("visitTargetId").isJsonNull()) {
            target = targetById(body.get("visitTargetId").getAsLong());
        }
        for (JsonObject t : list("targets")) {
            if (target == null && (matches(t, "idCard", str(body, "idCard")) || str(t, "name").equals(str(body, "targetName")) && str(t, "mobile").equals(str(body, "mobile")))) {
                target = t;
            }
        }
        if (target == null) {
            target = new JsonObject();
            target.addProperty("basePersonId", nextId++);
            data.getAsJsonArray("targets").add(target);
        }
        target.addProperty("name", str(body, "targetName"));
        target.addProperty("mobile", str(body, "mobile"));
        target.addProperty("idCard", str(body, "idCard"));
        JsonObject rec = body.deepCopy();
        rec.addProperty("visitLogId", nextId++);
        rec.addProperty("visitTargetId", target.get("basePersonId").getAsLong());
        rec.addProperty("visitTime", timeFormat.format(new Date()));
        rec.addProperty("executorUserId", user.get("userId").getAsLong());
        rec.addProperty("executorName", str(user, "realName"));
        rec.addProperty("deptId", user.get("deptId").getAsLong());
        rec.addProperty("qualityStatus", 1);
        records.add(rec);
    }

    /** A stored record in the VisitRecord shape of the detail screen, with its photos' URLs and its quality check. */
    private JsonObject detail(JsonObject rec, BackendServer.Request r) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"visitLogId", "content", "visitTime", "executorName", "executorUserId", "deptId", "location",
                "longitude", "latitude", "visitMode", "againVisit", "taskId", "visitLogPsExt", "policeVisitLogList"}) {
            if (rec.has(key)) {
                d.add(key, rec.get(key));
            }
        }
        d.addProperty("targetId", rec.get("visitTargetId").getAsLong());
        JsonObject snapshot = new JsonObject();
        snapshot.addProperty("targetName", str(rec, "targetName"));
        snapshot.addProperty("mobile", str(rec, "mobile"));
        snapshot.addProperty("idCard", str(rec, "idCard"));
        snapshot.addProperty("executorName", str(rec, "executorName"));
        if (rec.has("familyList")) {
            snapshot.addProperty("family", BackendServer.GSON.toJson(rec.get("familyList")));
        }
        d.add("visitLogSnapshot", snapshot);
        JsonArray labels = new JsonArray();
        if (rec.has("opinionLabelIdList") && rec.get("opinionLabelIdList").isJsonArray()) {
            for (JsonElement id : rec.getAsJsonArray("opinionLabelIdList")) {
                for (JsonObject label : list("labels")) {
                    if (label.get("id").getAsLong() == id.getAsLong()) {
                        JsonObject rel = new JsonObject();
                        rel.addProperty("id", id.getAsLong());
                        rel.addProperty("labelId", id.getAsLong());
                        rel.addProperty("labelName", str(label, "name"));
                        labels.add(rel);
                    }
                }
            }
        }
        d.add("opinionLabelRelList", labels);
        for (String photo : new String[]{"roomPhoto", "objectPhoto", "workPhoto"}) {
            if (rec.has(photo) && !rec.get(photo).isJsonNull()) {
                d.add(photo + "FileId", rec.get(photo));
                d.addProperty(photo + "FileUrl", server.module(FileModule.class).url(r, rec.get(photo).getAsLong()));
            }
        }
        if (intOf(rec, "qualityStatus") > 1) {
            JsonObject quality = new JsonObject();
            quality.addProperty("isCheckQuality", 1);
            quality.addProperty("status", intOf(rec, "qualityStatus"));
            quality.addProperty("remark", str(rec, "qualityRemark"));
            quality.addProperty("qualityTime", str(rec, "qualityTime"));
            quality.addProperty("qualityUserName", str(rec, "qualityUserName"));
            d.add("visitQuality", quality);
        }
        return d;
    }

    private JsonObject listItem(JsonObject rec) {
        JsonObject item = new JsonObject();
        item.addProperty("visitLogId", rec.get("visitLogId").getAsLong());
        item.addProperty("targetName", str(rec, "targetName"));
        item.addProperty("targetMobile", str(rec, "mobile"));
        item.addProperty("visitTime", str(rec, "visitTime"));
        item.addProperty("visitMode", intOf(rec, "visitMode"));
        item.addProperty("againVisit", intOf(rec, "againVisit"));
        item.addProperty("executorName", str(rec, "executorName"));
        return item;
    }

    /** Counts of visits in the range (new*) and up to its end (totals), by mode and by origin. */
    private JsonObject stats(List<JsonObject> all, String begin, String end) {
        List<JsonObject> upToEnd = inRange(all, null, end);
        List<JsonObject> inRange = inRange(all, begin, end);
        JsonObject s = new JsonObject();
        count(s, "", upToEnd);
        count(s, "new", inRange);
        s.addProperty("doneTotalNum", upToEnd.size());
        s.addProperty("newTotalNum", inRange.size());
        s.addProperty("dateTotalNum", inRange.size());
        return s;
    }

    private void count(JsonObject s, String prefix, List<JsonObject> list) {
        int meet = 0, phone = 0, unable = 0, task = 0;
        for (JsonObject rec : list) {
            int mode = intOf(rec, "visitMode");
            meet += mode == 1 ? 1 : 0;
            phone += mode == 2 ? 1 : 0;
            unable += mode == 3 ? 1 : 0;
            task += rec.has("taskId") && !rec.get("taskId").isJsonNull() ? 1 : 0;
        }
        s.addProperty(key(prefix, "meetVisitNum"), meet);
        s.addProperty(key(prefix, "phoneVisitNum"), phone);
        s.addProperty(key(prefix, "unableContactNum"), unable);
        s.addProperty(key(prefix, "taskDoneNum"), task);
        s.addProperty(key(prefix, "autonomyDoneNum"), list.size() - task);
    }

    private static String key(String prefix, String name) {
        return prefix.isEmpty() ? name : prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** Unit (same department) or county (whole tenant) totals, with one row per officer (unit) or per department (county). */
    private JsonObject collection(JsonObject user, BackendServer.Request r, boolean county) throws BackendServer.ApiError {
        List<JsonObject> scope = new ArrayList<>();
        for (JsonObject rec : records) {
            if (county || rec.get("deptId").getAsLong() == user.get("deptId").getAsLong()) {
                scope.add(rec);
            }
        }
        JsonObject c = new JsonObject();
        c.add("dataAnalysisVO", stats(scope, r.param("beginDate"), r.param("endDate")));
        JsonArray rows = new JsonArray();
        List<Long> seen = new ArrayList<>();
        String key = county ? "deptId" : "executorUserId";
        for (JsonObject rec : scope) {
            long id = rec.get(key).getAsLong();
            if (!seen.contains(id)) {
                seen.add(id);
                List<JsonObject> his = new ArrayList<>();
                for (JsonObject x : scope) {
                    if (x.get(key).getAsLong() == id) {
                        his.add(x);
                    }
                }
                JsonObject row = stats(his, r.param("beginDate"), r.param("endDate"));
                row.addProperty(county ? "deptName" : "realName", county ? server.module(MeModule.class).deptName(id) : str(rec, "executorName"));
                rows.add(row);
            }
        }
        c.add(county ? "teamList" : "deptPoliceList", rows);
        return c;
    }

    private List<JsonObject> mine(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : records) {
            if (rec.get("executorUserId").getAsLong() == user.get("userId").getAsLong()) {
                list.add(rec);
            }
        }
        return list;
    }

    /** Records whose visit time lies in [begin, end]; a missing bound is open. */
    private static List<JsonObject> inRange(List<JsonObject> list, String begin, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : list) {
            String time = str(rec, "visitTime");
            if ((begin == null || time.compareTo(begin) >= 0) && (end == null || time.compareTo(end) <= 0)) {
                out.add(rec);
            }
        }
        return out;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private List<JsonObject> recordsOf(JsonObject target) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rec : records) {
            if (rec.get("visitTargetId").getAsLong() == target.get("basePersonId").getAsLong()) {
                list.add(rec);
            }
        }
        return list;
    }

    private JsonObject record(long id) throws BackendServer.ApiError {
        for (JsonObject rec : records) {
            if (rec.get("visitLogId").getAsLong() == id) {
                return rec;
            }
        }
        throw new BackendServer.ApiError(404, "走访记录不存在");
    }

    private JsonObject taskById(long id) throws BackendServer.ApiError {
        return byId("tasks", "id", id, "任务不存在");
    }

    /** The seeded entry of the list whose key holds this id. */
    private JsonObject byId(String name, String key, long id, String missing) throws BackendServer.ApiError {
        for (JsonObject o : list(name)) {
            if (o.get(key).getAsLong() == id) {
                return o;
            }
        }
        throw new BackendServer.ApiError(404, missing);
    }

    /** Adds each id that the list doesn't hold yet. */
    private static void addIds(JsonArray list, JsonArray ids) {
        for (JsonElement id : ids) {
            if (!list.contains(id)) {
                list.add(id);
            }
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private JsonObject targetById(long id) {
        for (JsonObject t : list("targets")) {
            if (t.get("basePersonId").getAsLong() == id) {
                return t;
            }
        }
        return null;
    }

    private static boolean matches(JsonObject o, String key, String value) {
        return value != null && !value.isEmpty() && value.equals(str(o, key));
    }

    /** The key's entries of the house node with this id (searched through the "children" of every level). */
    private List<JsonObject> children(String id, String key) {
        List<JsonObject> nodes = list("houses");
        for (int i = 0; i < nodes.size(); i++) {
            JsonObject node = nodes.get(i);
            if (str(node, "id").equals(id)) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : node.has(key) ? node.getAsJsonArray(key) : new JsonArray()) {
                    list.add(e.getAsJsonObject());
                }
                return list;
            }
            for (JsonElement e : node.has("children") ? node.getAsJsonArray("children") : new JsonArray()) {
                nodes.add(e.getAsJsonObject());
            }
        }
        return new ArrayList<>();
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static JsonObject loadSeed() {
        Path file = Paths.get(System.getProperty("backend.visitSeed", "stubs/backend/visit_seed.json"));
        try (Reader reader = Files.exists(file)
                ? Files.newBufferedReader(file, StandardCharsets.UTF_8)
                : new InputStreamReader(VisitModule.class.getResourceAsStream("visit_seed.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
