/*
 * Shared logging settings; enabled gates all LogcatLogger output.
 */
package app.intranet.http;

public class LogConfig {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    public static boolean enabled=true;
    public static String TAG="mLogUtil";
}
