/*
 * Routes are bound in register, which must run before issueToken because the seed lookups go
 * through the server it stores. login hashes each seeded account's password two ways and compares
 * both with userInfo. On a match, and in tokenByIdCard, it issues a random 32-hex token kept in
 * the concurrent map with its expiry. verifyToken turns that expiry into the seconds left, and an
 * unknown or lapsed token gives 401.
 */
package backend;

import app.intranet.http.PasswordHasher;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in, the intranet sign-on gateway of the intranet kit (paths under ga/): token
 * check, login with the hashed user info, token by id card. Its directory is the seed's
 * "intranetAccounts"; the tokens it issues live two hours.
 */
public class IntranetGatewayModule implements BackendServer.Module {

    private static final String SSO = "ga/xinghuo-apaas-sso/sso/";
    private static final long TOKEN_LIFETIME = 2 * 60 * 60 * 1000L;

    /** token → [account, expiry in ms] */
    private final Map<String, Object[]> tokens = new ConcurrentHashMap<>();

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", SSO + "oauth2/verifyToken", this::verifyToken);
        server.route("POST", SSO + "v1/user/login", this::login);
        server.route("POST", SSO + "oauth2/getTokenByIdcard", this::tokenByIdCard);
    }

    /** The module of the running server. */
    public static IntranetGatewayModule get() {
        return BackendServer.get().module(IntranetGatewayModule.class);
    }

    /** Issues a token for the account of a police number, valid for the given time (ms). */
    public String issueToken(String policeNumber, long lifetime) {
        for (JsonObject account : server.seedList("intranetAccounts")) {
            if (policeNumber.equals(account.get("policeNumber").getAsString())) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, new Object[]{account, System.currentTimeMillis() + lifetime});
                return token;
            }
        }
        throw new IllegalArgumentException("unknown police number " + policeNumber);
    }

    private Object verifyToken(BackendServer.Request request) throws BackendServer.ApiError {
        String token = request.param("token");
        Object[] entry = token == null ? null : tokens.get(token);
        long left = entry == null ? 0 : (Long) entry[1] - System.currentTimeMillis();
        if (left <= 0) {
            throw new BackendServer.ApiError(401, "令牌无效或已过期");
        }
        JsonObject account = (JsonObject) entry[0];
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.addProperty("expiresIn", left / 1000);
        data.addProperty("loginUserName", account.get("name").getAsString());
        data.addProperty("loginId", account.get("userName").getAsString());
        data.addProperty("userCode", account.get("policeNumber").getAsString());
        data.addProperty("idcard", account.get("idCard").getAsString());
        data.addProperty("deptCode", account.get("unitCode").getAsString());
        return data;
    }

    /** userInfo is hash(combine(user, password)), or hash(hashWithSalt(police number, password)). */
    private Object login(BackendServer.Request request) throws BackendServer.ApiError {
        String userInfo = request.require("userInfo");
        for (JsonObject account : server.seedList("intranetAccounts")) {
            String password = account.get("password").getAsString();
            String byName = PasswordHasher.hash(PasswordHasher.combine(account.get("userName").getAsString(), password));
            String byNumber = PasswordHasher.hash(PasswordHasher.hashWithSalt(account.get("policeNumber").getAsString(), password));
            if (userInfo.equals(byName) || userInfo.equals(byNumber)) {
                JsonObject info = new JsonObject();
                info.addProperty("accessToken", issueToken(account.get("policeNumber").getAsString(), TOKEN_LIFETIME));
                info.addProperty("loginUserName", account.get("name").getAsString());
                JsonObject data = new JsonObject();
                data.add("loginUserInfo", info);
                return data;
            }
        }
        throw new BackendServer.ApiError(400, "用户名或密码错误");
    }

    private Object tokenByIdCard(BackendServer.Request request) throws BackendServer.ApiError {
        String idCard = request.require("idcard");
        for (JsonObject account : server.seedList("intranetAccounts")) {
            if (idCard.equals(account.get("idCard").getAsString())) {
                return issueToken(account.get("policeNumber").getAsString(), TOKEN_LIFETIME);
            }
        }
        throw new BackendServer.ApiError(404, "未找到该身份证号的用户");
    }
}
