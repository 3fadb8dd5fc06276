/*
 * Produces 32-character hex digests of UTF-8 text. combine joins two strings with a colon, and
 * hashWithSalt hashes that joined form.
 */
package app.intranet.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes the user info that the sign-on gateway's login takes: MD5, as lower-case hex.
 */
public class PasswordHasher {

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns each byte into 0..255, so -1 prints as "ff" and 10 as
                // "0a": always two digits per byte.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String combine(String username, String password) {
        return username + ":" + password;
    }

    public static String hashWithSalt(String text, String salt) {
        // For example, hashWithSalt("u", "s") hashes the string "u:s".
        return hash(combine(text, salt));
    }
}
