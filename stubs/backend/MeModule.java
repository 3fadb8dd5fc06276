/*
 * Every handler reads and rewrites the seed's JSON arrays in place, so a change made by one route
 * shows at once in the others. The caller comes from server.currentUser, and manager limits
 * unit-administration routes to role levels 1 and 2. unitOfficer further hides officers of another
 * tenant as a 404. An officer and its login account are linked only by the account's policeId.
 * Edits, moves and disabling are copied onto that account when it exists. One nextId counter
 * numbers transfers, officers and accounts alike, starting at 9000. A transfer is created in state
 * 0 by requestTransfer, and approve turns it into 2 or 4. On a pass, approve moves the officer and
 * its account into the target department's tenant.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Backend stand-in, "me" module: own info and its edit, department transfer requests (own list,
 * pending list of the manager's unit, approve/refuse), password change, the unit's officers
 * (page, detail, create, edit, remove, enable/disable, reset password, change login account),
 * departments and sibling units, and the app version check with its download. Officers, accounts,
 * transfers and versions are the seed's arrays, changed in place.
 */
public class MeModule implements BackendServer.Module {
    private static final String W = "wpc-return-visit/";
    private BackendServer server;
    private long nextId = 9000;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("GET", W + "saaspolice/myInfo", r -> {
            JsonObject officer = officer(server.currentUser(r).get("policeId").getAsLong());
            JsonObject info = new JsonObject();
            info.add("policeId", officer.get("id"));
            info.add("policeName", officer.get("realname"));
            info.add("mobile", officer.get("phone"));
            info.add("position", officer.get("position"));
            info.addProperty("deptName", deptName(officer.get("deptId").getAsLong()));
            return info;
        });
        server.route("POST", W + "saaspolice/editBySelf", this::editBySelf);
        server.route("POST", W + "policeTransfer", this::requestTransfer);
        server.route("GET", W + "policeTransfer/myPage", r -> {
            long policeId = server.currentUser(r).get("policeId").getAsLong();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject t : server.seedList("transfers")) {
                if (t.get("policeId").getAsLong() == policeId) {
                    mine.add(t);
                }
            }
            Collections.reverse(mine);
            return BackendServer.page(mine, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", W + "policeTransfer/page", r -> {
            long tenantId = server.currentUser(r).get("tenantId").getAsLong();
            List<JsonObject> unit = new ArrayList<>();
            for (JsonObject t : server.seedList("transfers")) {
                if (t.get("tenantId").getAsLong() == tenantId || tenantOfDept(t.get("transferDeptId").getAsLong()) == tenantId) {
                    unit.add(t);
                }
            }
            Collections.reverse(unit);
            return BackendServer.page(unit, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", W + "saaspolice/getTransferList", r -> {
            long tenantId = manager(r).get("tenantId").getAsLong();
            JsonArray pending = new JsonArray();
            for (JsonObject t : server.seedList("transfers")) {
                if (t.get("state").getAsInt() == 0 && tenantOfDept(t.get("transferDeptId").getAsLong()) == tenantId) {
                    JsonObject row = new JsonObject();
                    row.add("policeTransferId", t.get("id"));
                    row.add("policeName", t.get("policeName"));
                    row.add("mobile", t.get("mobile"));
                    row.addProperty("transferTypeStr", t.get("tenantId").getAsLong() == tenantId ? "所内调动" : "调入");
                    row.add("tenantName", t.get("tenantName"));
                    row.add("transferTenantName", t.get("transferTenantName"));
                    row.add("deptName", t.get("deptName"));
                    row.add("transferDeptName", t.get("transferDeptName"));
                    pending.add(row);
                }
            }
            return pending;
        });
        server.route("GET", W + "saaspolice/getNotTransferPage", r -> {
            long tenantId = manager(r).get("tenantId").getAsLong();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : officers(tenantId)) {
                JsonObject row = new JsonObject();
                row.add("policeName", o.get("realname"));
                row.add("mobile", o.get("phone"));
                row.addProperty("tenantName", tenantName(tenantId));
                row.addProperty("deptName", deptName(o.get("deptId").getAsLong()));
                rows.add(row);
            }
            return BackendServer.page(rows, r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", W + "policeTransfer/approve", this::approve);
        server.route("POST", "paas/paasuser/updatePassword", r -> {
            JsonObject account = account(server.currentUser(r).get("userId").getAsLong());
            String password = r.require("password");
            if (!account.get("password").getAsString().equals(r.require("oldPassword"))) {
                throw new BackendServer.ApiError(400, "原密码错误");
            }
            if (password.length() < 8) {
                throw new BackendServer.ApiError(400, "新密码长度至少为8位");
            }
            account.addProperty("password", password);
            return null;
        });
        server.route("GET", "paas/tenant/siblingList", r -> {
            JsonObject own = tenant(server.currentUser(r).get("tenantId").getAsLong());
            List<JsonObject> siblings = new ArrayList<>();
            for (JsonObject t : server.seedList("tenants")) {
                if (t.get("ptenantName").getAsString().equals(own.get("ptenantName").getAsString())) {
                    siblings.add(t);
                }
            }
            return siblings;
        });
        server.route("GET", W + "saasdept/notAuthPage", r -> {
            server.currentUser(r);
            return BackendServer.page(depts(r.longParam("targetTenantId", 0), null), 1, r.intParam("size", 10));
        });
        server.route("GET", W + "saasdept/page", r -> {
            long tenantId = server.currentUser(r).get("tenantId").getAsLong();
            return BackendServer.page(depts(tenantId, r.param("deptName")), r.intParam("current", 1), r.intParam("size", 10));
        });
        server.route("GET", W + "saaspolice/page", this::policePage);
        server.route("GET", W + "saaspolice/detail", r -> policeRB(unitOfficer(manager(r), r.longParam("id", 0))));
        server.route("POST", W + "saaspolice/save", this::createPolice);
        server.route("POST", W + "saaspolice/update", this::editPolice);
        server.route("POST", W + "saaspolice/remove", r -> {
            JsonObject user = manager(r);
            JsonObject officer = unitOfficer(user, r.longParam("id", 0));
            if (officer.get("id").getAsLong() == user.get("policeId").getAsLong()) {
                throw new BackendServer.ApiError(400, "不能删除自己");
            }
            server.seed().getAsJsonArray("officers").remove(officer);
            JsonObject account = accountOf(officer);
            if (account != null) {
                server.seed().getAsJsonArray("accounts").remove(account);
            }
            return null;
        });
        server.route("GET", W + "saaspolice/disabled", r -> {
            JsonObject officer = unitOfficer(manager(r), r.longParam("id", 0));
            int disabled = r.intParam("isDisabled", -1);
            if (disabled != 0 && disabled != 1) {
                throw new BackendServer.ApiError(400, "参数错误");
            }
            officer.addProperty("isDisabled", disabled);
            JsonObject account = accountOf(officer);
            if (account != null) {
                account.addProperty("disabled", disabled == 1);
            }
            return null;
        });
        server.route("POST", W + "saaspolice/resetPolicePassword", r -> {
            JsonObject account = loginOf(unitOfficer(manager(r), r.longParam("policeId", 0)));
            account.addProperty("password", lastSix(account.get("username").getAsString()));
            return null;
        });
        server.route("GET", W + "saaspolice/updateLoginAccount", r -> {
            JsonObject account = loginOf(unitOfficer(manager(r), r.longParam("policeId", 0)));
            String username = r.require("username");
            if (username.length() < 6) {
                throw new BackendServer.ApiError(400, "账号长度至少为6位");
            }
            for (JsonObject a : server.seedList("accounts")) {
                if (a != account && a.get("username").getAsString().equals(username)) {
                    throw new BackendServer.ApiError(400, "账号已存在");
                }
            }
            account.addProperty("username", username);
            account.addProperty("password", lastSix(username));
            return null;
        });
        server.route("POST", "paas/appClient/getNewApp", r -> {
            String appCode = r.require("appCode");
            JsonObject latest = null;
            for (JsonObject v : server.seedList("appVersions")) {
                if (v.get("appCode").getAsString().equals(appCode)
                        && (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt())) {
                    latest = v;
                }
            }
            if (latest == null) {
                return null;
            }
            JsonObject rb = latest.deepCopy();
            rb.addProperty("downUrl", "http://" + r.header("Host") + "/download/" + latest.get("fileName").getAsString());
            return rb;
        });
        server.route("GET", "download/{file}", r -> {
            for (JsonObject v : server.seedList("appVersions")) {
                if (v.get("fileName").getAsString().equals(r.pathParams.get("file"))) {
                    // the package's bytes: a stand-in file naming its version
                    return new BackendServer.Raw("application/vnd.android.package-archive", ("stand-in package "
                            + v.get("appCode").getAsString() + " " + v.get("versionName").getAsString()).getBytes(StandardCharsets.UTF_8));
                }
            }
            throw new BackendServer.ApiError(404, "文件不存在", 404);
        });
    }

    private Object editBySelf(BackendServer.Request r) throws BackendServer.ApiError {
        JsonObject user = server.currentUser(r);
        JsonObject body = r.json();
        JsonObject officer = officer(user.get("policeId").getAsLong());
        String name = string(body, "policeName");
        String mobile = string(body, "mobile");
        if (name == null || name.isEmpty()) {
            throw new BackendServer.ApiError(400, "姓名不能为空");
        }
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(400, "手机号格式错误");
        }
        officer.addProperty("realname", name);
        officer.addProperty("phone", mobile);
        officer.addProperty("position", string(body, "position"));
        user.addProperty("realName", name);
        return null;
    }

    private Object requestTransfer(BackendServer.Request r) throws BackendServer.ApiError {
        JsonObject user = server.currentUser(r);
        JsonObject body = r.json();
        JsonObject officer = officer(user.get("policeId").getAsLong());
        if (!body.has("transferDeptId") || body.get("transferDeptId").isJsonNull()) {
            throw new BackendServer.ApiError(400, "请选择调入部门");
        }
        long toDept = body.get("transferDeptId").getAsLong();
        JsonObject dept = dept(toDept);
        if (toDept == officer.get("deptId").getAsLong()) {
            throw new BackendServer.ApiError(400, "已在该部门");
        }
        for (JsonObject t : server.seedList("transfers")) {
            if (t.get("policeId").getAsLong() == officer.get("id").getAsLong() && t.get("state").getAsInt() == 0) {
                throw new BackendServer.ApiError(400, "已有待审核的调动申请");
            }
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId++);
        t.add("policeId", officer.get("id"));
        t.add("userId", officer.get("userId"));
        t.add("policeName", officer.get("realname"));
        t.add("mobile", officer.get("phone"));
        t.add("tenantId", officer.get("tenantId"));
        t.addProperty("tenantName", tenantName(officer.get("tenantId").getAsLong()));
        t.add("deptId", officer.get("deptId"));
        t.addProperty("deptName", deptName(officer.get("deptId").getAsLong()));
        t.addProperty("transferDeptId", toDept);
        t.add("transferDeptName", dept.get("deptName"));
        t.addProperty("transferTenantName", tenantName(dept.get("tenantId").getAsLong()));
        t.addProperty("transferPosition", string(body, "transferPosition"));
        t.addProperty("state", 0);
        t.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        server.seed().getAsJsonArray("transfers").add(t);
        return null;
    }

    /** isPass 1: the officer moves to the new department (state 2); 0: refused with a reason (state 4). */
    private Object approve(BackendServer.Request r) throws BackendServer.ApiError {
        JsonObject user = manager(r);
        long id = r.longParam("id", 0);
        JsonObject transfer = null;
        for (JsonObject t : server.seedList("transfers")) {
            if (t.get("id").getAsLong() == id) {
                transfer = t;
            }
        }
        if (transfer == null || tenantOfDept(transfer.get("transferDeptId").getAsLong()) != user.get("tenantId").getAsLong()) {
            throw new BackendServer.ApiError(404, "调动申请不存在");
        }
        if (transfer.get("state").getAsInt() != 0) {
            throw new BackendServer.ApiError(400, "该申请已审批");
        }
        int isPass = r.intParam("isPass", -1);
        String remark = r.param("remark");
        if (isPass == 1) {
            JsonObject officer = officer(transfer.get("policeId").getAsLong());
            long toDept = transfer.get("transferDeptId").getAsLong();
            officer.addProperty("deptId", toDept);
            officer.addProperty("tenantId", tenantOfDept(toDept));
            if (string(transfer, "transferPosition") != null) {
                officer.add("position", transfer.get("transferPosition"));
            }
            JsonObject account = accountOf(officer);
            if (account != null) {
                account.addProperty("deptId", toDept);
                account.addProperty("tenantId", tenantOfDept(toDept));
            }
            transfer.addProperty("state", 2);
        } else if (isPass == 0) {
            if (remark == null) {
                throw new BackendServer.ApiError(400, "请填写不通过理由");
            }
            transfer.addProperty("state", 4);
        } else {
            throw new BackendServer.ApiError(400, "参数错误");
        }
        transfer.addProperty("remark", remark == null ? "" : remark);
        transfer.add("approver", user.get("userId"));
        transfer.add("approverName", user.get("realName"));
        return null;
    }

    private Object policePage(BackendServer.Request r) throws BackendServer.ApiError {
        long tenantId = manager(r).get("tenantId").getAsLong();
        String keyword = r.param("keyword");
        String deptId = r.param("deptId");
        String disabled = r.param("isDisabled");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : officers(tenantId)) {
            if (keyword != null && !(o.get("realname").getAsString().contains(keyword)
                    || o.get("policeNo").getAsString().contains(keyword) || o.get("phone").getAsString().contains(keyword))) {
                continue;
            }
            if (deptId != null && !o.get("deptId").getAsString().equals(deptId)
                    || disabled != null && !o.get("isDisabled").getAsString().equals(disabled)) {
                continue;
            }
            rows.add(policeRB(o));
        }
        return BackendServer.page(rows, r.intParam("current", 1), r.intParam("size", 10));
    }

    private Object createPolice(BackendServer.Request r) throws BackendServer.ApiError {
        JsonObject user = manager(r);
        JsonObject body = r.json();
        JsonObject officer = new JsonObject();
        officer.addProperty("id", nextId++);
        officer.addProperty("isDisabled", 0);
        officer.add("tenantId", user.get("tenantId"));
        fill(officer, body, user);
        server.seed().getAsJsonArray("officers").add(officer);
        // the new officer signs in with the phone number; the password is its last 6 digits
        JsonObject account = new JsonObject();
        account.addProperty("userId", nextId++);
        account.add("username", officer.get("phone"));
        account.addProperty("password", lastSix(officer.get("phone").getAsString()));
        account.add("realName", officer.get("realname"));
        account.add("mobile", officer.get("phone"));
        account.add("tenantId", officer.get("tenantId"));
        account.add("deptId", officer.get("deptId"));
        account.add("policeId", officer.get("id"));
        account.addProperty("roleLevel", 4);
        account.addProperty("smsConfirm", false);
        server.seed().getAsJsonArray("accounts").add(account);
        officer.add("userId", account.get("userId"));
        return null;
    }

    private Object editPolice(BackendServer.Request r) throws BackendServer.ApiError {
        JsonObject user = manager(r);
        JsonObject body = r.json();
        JsonObject officer = unitOfficer(user, body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsLong() : 0);
        fill(officer, body, user);
        JsonObject account = accountOf(officer);
        if (account != null) {
            account.add("realName", officer.get("realname"));
            account.add("mobile", officer.get("phone"));
            account.add("deptId", officer.get("deptId"));
        }
        return null;
    }

    /** Checks the officer form as the server does and copies it into the officer. */
    private void fill(JsonObject officer, JsonObject body, JsonObject user) throws BackendServer.ApiError {
        String name = string(body, "realname");
        String policeNo = string(body, "policeNo");
        String phone = string(body, "phone");
        String position = string(body, "position");
        if (name == null || name.isEmpty() || position == null || position.isEmpty()) {
            throw new BackendServer.ApiError(400, "请填写警员姓名和职务");
        }
        if (policeNo == null || policeNo.length() < 6) {
            throw new BackendServer.ApiError(400, "警号长度应大于5");
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new BackendServer.ApiError(400, "手机号格式错误");
        }
        int type = body.has("policeType") && !body.get("policeType").isJsonNull() ? body.get("policeType").getAsInt() : 0;
        if (type != 1 && type != 2) {
            throw new BackendServer.ApiError(400, "警员类型错误");
        }
        if (!body.has("deptId") || body.get("deptId").isJsonNull()
                || dept(body.get("deptId").getAsLong()).get("tenantId").getAsLong() != user.get("tenantId").getAsLong()) {
            throw new BackendServer.ApiError(400, "请选择本单位的部门");
        }
        for (JsonObject o : server.seedList("officers")) {
            if (o != officer && (o.get("policeNo").getAsString().equals(policeNo) || o.get("phone").getAsString().equals(phone))) {
                throw new BackendServer.ApiError(400, "警号或手机号已存在");
            }
        }
        officer.addProperty("realname", name);
        officer.addProperty("policeNo", policeNo);
        officer.addProperty("phone", phone);
        officer.addProperty("position", position);
        officer.addProperty("policeType", type);
        officer.addProperty("deptId", body.get("deptId").getAsLong());
    }

    private JsonObject policeRB(JsonObject o) throws BackendServer.ApiError {
        JsonObject rb = new JsonObject();
        for (String key : new String[]{"id", "userId", "deptId", "realname", "policeNo", "phone", "policeType", "position", "isDisabled"}) {
            rb.add(key, o.get(key));
        }
        rb.add("policeId", o.get("id"));
        rb.addProperty("deptName", deptName(o.get("deptId").getAsLong()));
        JsonObject account = accountOf(o);
        rb.addProperty("loginAccount", account == null ? null : account.get("username").getAsString());
        return rb;
    }

    /** The caller's account when it manages its unit (role level 1 or 2), else a 403 error. */
    private JsonObject manager(BackendServer.Request r) throws BackendServer.ApiError {
        JsonObject user = server.currentUser(r);
        int level = user.get("roleLevel").getAsInt();
        if (level != 1 && level != 2) {
            throw new BackendServer.ApiError(403, "无权限");
        }
        return user;
    }

    private JsonObject unitOfficer(JsonObject user, long id) throws BackendServer.ApiError {
        JsonObject officer = officer(id);
        if (officer.get("tenantId").getAsLong() != user.get("tenantId").getAsLong()) {
            throw new BackendServer.ApiError(404, "警员不存在");
        }
        return officer;
    }

    private JsonObject officer(long id) throws BackendServer.ApiError {
        for (JsonObject o : server.seedList("officers")) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        throw new BackendServer.ApiError(404, "警员不存在");
    }

    private List<JsonObject> officers(long tenantId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : server.seedList("officers")) {
            if (o.get("tenantId").getAsLong() == tenantId) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject account(long userId) throws BackendServer.ApiError {
        for (JsonObject a : server.seedList("accounts")) {
            if (a.get("userId").getAsLong() == userId) {
                return a;
            }
        }
        throw new BackendServer.ApiError(404, "账号不存在");
    }

    private JsonObject accountOf(JsonObject officer) {
        for (JsonObject a : server.seedList("accounts")) {
            if (a.has("policeId") && a.get("policeId").getAsLong() == officer.get("id").getAsLong()) {
                return a;
            }
        }
        return null;
    }

    private JsonObject loginOf(JsonObject officer) throws BackendServer.ApiError {
        JsonObject account = accountOf(officer);
        if (account == null) {
            throw new BackendServer.ApiError(404, "该警员没有登录账号");
        }
        return account;
    }

    /** The unit's departments as DeptRB (fullName, shortName), optionally by part of the name. */
    private List<JsonObject> depts(long tenantId, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : server.seedList("depts")) {
            if (d.get("tenantId").getAsLong() == tenantId && (name == null || d.get("deptName").getAsString().contains(name))) {
                JsonObject rb = d.deepCopy();
                rb.add("fullName", d.get("deptName"));
                list.add(rb);
            }
        }
        return list;
    }

    private JsonObject dept(long id) throws BackendServer.ApiError {
        for (JsonObject d : server.seedList("depts")) {
            if (d.get("id").getAsLong() == id) {
                return d;
            }
        }
        throw new BackendServer.ApiError(404, "部门不存在");
    }

    /** The seeded department's name (the patrol and visit modules name executors and teams by it). */
    String deptName(long id) throws BackendServer.ApiError {
        return dept(id).get("deptName").getAsString();
    }

    private long tenantOfDept(long id) throws BackendServer.ApiError {
        return dept(id).get("tenantId").getAsLong();
    }

    private JsonObject tenant(long id) throws BackendServer.ApiError {
        for (JsonObject t : server.seedList("tenants")) {
            if (t.get("id").getAsLong() == id) {
                return t;
            }
        }
        throw new BackendServer.ApiError(404, "单位不存在");
    }

    private String tenantName(long id) throws BackendServer.ApiError {
        return tenant(id).get("tenantName").getAsString();
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String lastSix(String s) {
        return s.length() <= 6 ? s : s.substring(s.length() - 6);
    }
}
