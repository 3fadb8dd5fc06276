package backend;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Backend stand-in, sign-in endpoints: password login (with the SMS second factor for accounts
 * that ask for it), session check, tenant list, image captcha, SMS code and password reset.
 * The codes it "sends" are kept here and readable through captchaCode/smsCode (and
 * GET debug/smsCode?mobile=) for tests.
 */
public class AuthModule implements BackendServer.Module {

    private final SecureRandom random = new SecureRandom();
    /** captcha key → expected answer */
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** mobile → last SMS code sent */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** mobile → when its last code was sent; RESEND_MILLIS apart without a captcha */
    private final Map<String, Long> smsSentAt = new ConcurrentHashMap<>();
    private static final long RESEND_MILLIS = 60_000;

    private BackendServer server;

    @Override
    public void register(BackendServer server) {
        this.server = server;
        server.route("POST", "paas/auth/login", this::login);
        server.route("GET", "paas/auth/verifyAuthorization", request -> {
            server.currentUser(request);
            return null;
        });
        server.route("GET", "paas/tenant/page", request ->
                BackendServer.page(server.seedList("tenants"), request.intParam("current", 1), request.intParam("size", 10)));
        server.route("GET", "paas/auth/captcha", request -> captcha());
        server.route("POST", "paas/auth/smsCode", this::sendSmsCode);
        server.route("POST", "paas/auth/resetPassword", this::resetPassword);
        server.route("GET", "debug/smsCode", request -> smsCode(request.require("mobile")));
    }

    /** The answer of a captcha the server handed out, or null. */
    public String captchaCode(String key) {
        return captchas.get(key);
    }

    /** The last SMS code "sent" to a mobile number, or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The module of the running server. */
    public static AuthModule get() {
        return BackendServer.get().module(AuthModule.class);
    }

    private Object login(BackendServer.Request request) throws BackendServer.ApiError {
        String username = request.require("username");
        String password = request.require("password");
        if (!"password".equals(request.param("grantType"))) {
            throw new BackendServer.ApiError(400, "不支持的登录方式");
        }
        JsonObject account = account(username);
        if (account == null || !password.equals(account.get("password").getAsString())) {
            throw new BackendServer.ApiError(400, "账号或密码错误");
        }
        if (account.has("disabled") && account.get("disabled").getAsBoolean()) {
            throw new BackendServer.ApiError(403, "账号已被禁用");
        }
        JsonObject rb = new JsonObject();
        rb.addProperty("userId", account.get("userId").getAsLong());
        rb.addProperty("userName", username);
        rb.addProperty("realName", account.get("realName").getAsString());
        rb.addProperty("mobile", account.get("mobile").getAsString());
        rb.addProperty("defaultTenantId", account.get("tenantId").getAsLong());
        rb.addProperty("tenantName", tenantName(account.get("tenantId").getAsLong()));
        rb.addProperty("userRoleLevel", account.get("roleLevel").getAsInt());
        String smsCode = request.param("smsCode");
        if (account.has("smsConfirm") && account.get("smsConfirm").getAsBoolean()) {
            if (smsCode == null) {
                // the app asks for the SMS code and logs in again with it
                rb.addProperty("isSmsCodeConfirm", 1);
                return rb;
            }
            if (!smsCode.equals(smsCodes.get(account.get("mobile").getAsString()))) {
                throw new BackendServer.ApiError(400, "短信验证码错误");
            }
            smsCodes.remove(account.get("mobile").getAsString());
        }
        rb.addProperty("isSmsCodeConfirm", 0);
        rb.addProperty("token", server.openSession(account));
        rb.addProperty("tokenType", "bearer");
        rb.addProperty("expiresIn", "7200");
        return rb;
    }

    private Object captcha() throws BackendServer.ApiError {
        String code = String.format("%04d", random.nextInt(10000));
        String key = UUID.randomUUID().toString();
        captchas.put(key, code);
        JsonObject rb = new JsonObject();
        rb.addProperty("key", key);
        rb.addProperty("image", "data:image/png;base64," + drawCode(code));
        return rb;
    }

    private Object sendSmsCode(BackendServer.Request request) throws BackendServer.ApiError {
        String mobile = request.require("mobile");
        String key = request.header("Captcha-Key");
        if (key != null) {
            String answer = captchas.remove(key);
            if (answer == null || !answer.equals(request.header("Captcha-Code"))) {
                throw new BackendServer.ApiError(400, "图形验证码错误");
            }
        }
        if (accountByMobile(mobile) == null) {
            throw new BackendServer.ApiError(404, "手机号未注册");
        }
        // without a captcha (the set-password screen's resend) a mobile gets one code a minute
        Long last = smsSentAt.get(mobile);
        if (key == null && last != null && System.currentTimeMillis() - last < RESEND_MILLIS) {
            throw new BackendServer.ApiError(429, "验证码发送过于频繁,请稍后再试");
        }
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        smsSentAt.put(mobile, System.currentTimeMillis());
        return null;
    }

    private Object resetPassword(BackendServer.Request request) throws BackendServer.ApiError {
        JsonObject body = request.json();
        String mobile = body.has("mobile") ? body.get("mobile").getAsString() : null;
        String code = body.has("code") ? body.get("code").getAsString() : null;
        String newPassword = body.has("newPassword") ? body.get("newPassword").getAsString() : null;
        if (mobile == null || code == null || newPassword == null || newPassword.length() < 8) {
            throw new BackendServer.ApiError(400, "参数错误");
        }
        if (!code.equals(smsCodes.get(mobile))) {
            throw new BackendServer.ApiError(400, "短信验证码错误");
        }
        JsonObject account = accountByMobile(mobile);
        if (account == null) {
            throw new BackendServer.ApiError(404, "手机号未注册");
        }
        smsCodes.remove(mobile);
        account.addProperty("password", newPassword);
        return null;
    }

    private JsonObject account(String username) {
        for (JsonObject a : server.seedList("accounts")) {
            if (a.get("username").getAsString().equals(username)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject accountByMobile(String mobile) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : server.seedList("accounts")) {
            if (a.get("mobile").getAsString().equals(mobile)) {
                found.add(a);
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private String tenantName(long tenantId) {
        for (JsonObject t : server.seedList("tenants")) {
            if (t.get("id").getAsLong() == tenantId) {
                return t.get("tenantName").getAsString();
            }
        }
        return null;
    }

    /** The captcha picture: the digits on a light background, as base64 PNG. */
    private static String drawCode(String code) throws BackendServer.ApiError {
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x1F3A93));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(code, 22, 35);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new BackendServer.ApiError(500, "验证码生成失败");
        }
    }
}
