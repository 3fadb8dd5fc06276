package backend;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import backend.StandInServer.Failure;
import backend.StandInServer.Request;

/**
 * Stand-in backend, sign-in endpoints: password login (with the SMS code the account asks for),
 * session check, tenants, image captcha, SMS codes and password reset, on the accounts below.
 * No SMS leaves the machine: sentCode(mobile) hands tests the code that was "sent".
 */
public class LoginHandler {

    /** A user of the stand-in. */
    public static class Account {
        public final long id;
        public final String userName;
        public final String mobile;
        public final String realName;
        public final long tenantId;
        public final int roleLevel;
        /** 1 when a login must be confirmed with an SMS code. */
        public final int smsConfirm;
        volatile String password;

        Account(long id, String userName, String password, String realName, long tenantId, int roleLevel, int smsConfirm) {
            this.id = id;
            this.userName = userName;
            this.mobile = userName;
            this.password = password;
            this.realName = realName;
            this.tenantId = tenantId;
            this.roleLevel = roleLevel;
            this.smsConfirm = smsConfirm;
        }
    }

    /** Seconds before a mobile may be sent another code without a captcha. */
    static final long RESEND_SECONDS = 60;

    static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    static final List<Map<String, Object>> TENANTS = new ArrayList<>();
    private static final Map<String, Account> SESSIONS = new ConcurrentHashMap<>();
    private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    private static final Map<String, Long> SMS_SENT_AT = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        add(new Account(1, "13800000001", "PASSWORD_PLACEHOLDER", "张警官", 1, 1, 0));
        add(new Account(2, "13800000002", "PASSWORD_PLACEHOLDER", "李警官", 1, 4, 0));
        add(new Account(3, "13800000003", "PASSWORD_PLACEHOLDER", "王警官", 2, 2, 1));
        TENANTS.add(tenant(1, "城关派出所", "T001"));
        TENANTS.add(tenant(2, "东湖派出所", "T002"));
        TENANTS.add(tenant(3, "西山派出所", "T003"));
    }

    private static void add(Account account) {
        ACCOUNTS.put(account.userName, account);
    }

    private static Map<String, Object> tenant(long id, String name, String no) {
        Map<String, Object> t = new HashMap<>();
        t.put("id", id);
        t.put("tenantName", name);
        t.put("shortName", name);
        t.put("tenantNo", no);
        t.put("tenantType", 1);
        return t;
    }

    public static void register(StandInServer server) {
        server.add("paas/auth/login", LoginHandler::login);
        server.add("paas/auth/verifyAuthorization", r -> {
            account(r);
            return null;
        });
        server.add("paas/tenant/page", LoginHandler::tenants);
        server.add("paas/auth/captcha", r -> captcha());
        server.add("paas/auth/smsCode", LoginHandler::smsCode);
        server.add("paas/auth/resetPassword", LoginHandler::resetPassword);
    }

    /** The account of the call's Authorization token. */
    public static Account account(Request r) throws Failure {
        String auth = r.header("Authorization");
        Account account = auth == null ? null : SESSIONS.get(auth.replaceFirst("(?i)^bearer ", ""));
        if (account == null) {
            throw new Failure(401, "登录已过期,请重新登录");
        }
        return account;
    }

    /** The SMS code last "sent" to a mobile, or null. */
    public static String sentCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    /** The answer of a captcha, by its key. */
    public static String captchaAnswer(String key) {
        return CAPTCHAS.get(key);
    }

    private static Object login(Request r) throws Failure {
        String userName = r.param("username");
        String smsCode = r.param("smsCode");
        Account account;
        if ((userName == null || userName.isEmpty()) && smsCode != null && !smsCode.isEmpty()) {
            // login by phone: the account whose mobile was sent this code
            account = null;
            for (Map.Entry<String, String> e : SMS_CODES.entrySet()) {
                if (e.getValue().equals(smsCode)) {
                    account = byMobile(e.getKey());
                }
            }
            if (account == null) {
                throw new Failure(400, "短信验证码错误");
            }
        } else {
            account = userName == null ? null : ACCOUNTS.get(userName);
            if (account == null || !account.password.equals(r.param("password"))) {
                throw new Failure(400, "用户名或密码错误");
            }
            if (account.smsConfirm == 1) {
                if (smsCode == null || smsCode.isEmpty()) {
                    Map<String, Object> confirm = new HashMap<>();
                    confirm.put("isSmsCodeConfirm", 1);
                    confirm.put("mobile", account.mobile);
                    return confirm;
                }
                if (!smsCode.equals(SMS_CODES.get(account.mobile))) {
                    throw new Failure(400, "短信验证码错误");
                }
            }
        }
        SMS_CODES.remove(account.mobile);
        String token = UUID.randomUUID().toString();
        SESSIONS.put(token, account);
        Map<String, Object> rb = new HashMap<>();
        rb.put("token", token);
        rb.put("tokenType", "bearer");
        rb.put("expiresIn", "7200");
        rb.put("userId", account.id);
        rb.put("userName", account.userName);
        rb.put("realName", account.realName);
        rb.put("mobile", account.mobile);
        rb.put("defaultTenantId", account.tenantId);
        rb.put("tenantName", tenantName(account.tenantId));
        rb.put("userRoleLevel", account.roleLevel);
        rb.put("isSmsCodeConfirm", 0);
        return rb;
    }

    static String tenantName(long id) {
        for (Map<String, Object> t : TENANTS) {
            if (((Number) t.get("id")).longValue() == id) {
                return (String) t.get("tenantName");
            }
        }
        return null;
    }

    private static Account byMobile(String mobile) {
        for (Account a : ACCOUNTS.values()) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    private static Object tenants(Request r) {
        int size = r.param("size") == null ? 10 : Integer.parseInt(r.param("size"));
        List<Map<String, Object>> records = TENANTS.subList(0, Math.min(size, TENANTS.size()));
        Map<String, Object> page = new HashMap<>();
        page.put("records", records);
        page.put("total", TENANTS.size());
        page.put("size", size);
        page.put("current", 1);
        page.put("pages", (TENANTS.size() + size - 1) / size);
        return page;
    }

    private static Object captcha() {
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            answer.append((char) ('0' + RANDOM.nextInt(10)));
        }
        String key = UUID.randomUUID().toString();
        CAPTCHAS.put(key, answer.toString());
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(answer.toString(), 20, 30);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Object> rb = new HashMap<>();
        rb.put("key", key);
        rb.put("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()));
        return rb;
    }

    /**
     * With the captcha headers the answer must match (each captcha is good for one try). Without
     * them (a resend from the password screen) the mobile must have an account and its last code
     * must be at least RESEND_SECONDS old.
     */
    private static Object smsCode(Request r) throws Failure {
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Failure(400, "手机号格式错误");
        }
        String key = r.header("Captcha-Key");
        if (key != null) {
            String answer = CAPTCHAS.remove(key);
            if (answer == null || !answer.equalsIgnoreCase(r.header("Captcha-Code"))) {
                throw new Failure(400, "图形验证码错误");
            }
        } else {
            if (byMobile(mobile) == null) {
                throw new Failure(400, "该手机号未注册");
            }
            Long last = SMS_SENT_AT.get(mobile);
            if (last != null && System.currentTimeMillis() - last < RESEND_SECONDS * 1000) {
                throw new Failure(400, "验证码发送过于频繁,请稍后再试");
            }
        }
        SMS_CODES.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
        SMS_SENT_AT.put(mobile, System.currentTimeMillis());
        return null;
    }

    private static Object resetPassword(Request r) throws Failure {
        String mobile = r.body == null || !r.body.has("mobile") ? null : r.body.get("mobile").getAsString();
        String code = r.body == null || !r.body.has("code") ? null : r.body.get("code").getAsString();
        String password = r.body == null || !r.body.has("newPassword") ? "" : r.body.get("newPassword").getAsString();
        Account account = mobile == null ? null : byMobile(mobile);
        if (account == null) {
            throw new Failure(400, "该手机号未注册");
        }
        if (code == null || !code.equals(SMS_CODES.get(mobile))) {
            throw new Failure(400, "短信验证码错误");
        }
        if (!password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}")) {
            throw new Failure(400, "密码由8到20位大小写字母和数字组成");
        }
        SMS_CODES.remove(mobile);
        account.password = password;
        return null;
    }
}
