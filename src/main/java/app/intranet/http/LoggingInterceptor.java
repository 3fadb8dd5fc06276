/*
 * Logs each HTTP exchange at the detail chosen by level and passes the response on unchanged.
 * intercept prints the request line before proceeding. Once the reply arrives it prints the
 * request headers and body, then the response status, headers and body. isPlainText decides
 * whether a body is shown as text. LogcatLogger splits long text, pretty-prints JSON or XML, and
 * writes through LoginFlow or Logcat.
 */
package app.intranet.http;

import android.text.TextUtils;
import android.util.Log;

import com.elnevo.intranetsdk.GalbeDorIntranetSDK;

import app.intranet.session.LoginFlow;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoggingInterceptor implements Interceptor {
    /**
     * Charset used when a body's content type names none.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Each level includes the one before it: BASIC logs the request and status lines, HEADERS adds
     * the headers, and BODY adds the bodies.
     */
    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY

    }

    /**
     * Sink for log lines; the int picks the LogcatLogger format, where 2 is plain chunked text and
     * 7 pretty-prints JSON.
     */
    public interface Logger2 {
        void log(String message, int level);

    }

    /**
     * Volatile so that a change made from another thread is seen by the next call.
     */
    public volatile Level level = Level.BODY;
    public final Logger2 logger = new LogcatLogger();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once, so a single exchange is logged at one level even if the field changes partway
        // through.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        boolean logBody = level == Level.BODY;
        // BODY implies headers as well.
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;


        // Application interceptors get no connection, so in that case the line shows HTTP/1.1 as
        // the protocol.
        Connection connection = chain.connection();
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String requestStartMessage = request.method() + ' ' + request.url() + ' ' + protocol;
        String requestStartMessage2 = "--> " + requestStartMessage;

        // Without the header block, which would show Content-Length, the body size goes on the
        // start line instead.
        if (!logHeaders && hasRequestBody) {
            requestStartMessage2 += " (" + requestBody.contentLength() + "-byte body)";
        }
        logger.log("start sending Request: " + requestStartMessage2, 2);


        // Times only the downstream call, so the figure covers the network and any later
        // interceptors.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            logger.log("<-- HTTP FAILED: " + e, 2);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        // The tilde rule goes straight to Logcat, bypassing logger, to frame the exchange.
        Log.d("HttpPrint", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");

        // Request details are printed only after the response arrives, so request and response
        // appear together inside the tilde rules.
        logger.log(requestStartMessage2, 2);
        if (logHeaders) {
            if (hasRequestBody) {
                // Log the body's own headers, which may not be among the request headers.
                if (requestBody.contentType() != null) {
                    logger.log("Content-Type: " + requestBody.contentType(), 2);
                }
                if (requestBody.contentLength() != -1) {
                    logger.log("Content-Length: " + requestBody.contentLength(), 2);
                }
            }

            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    logger.log(name + ": " + headers.value(i), 2);
                }
            }


            // The request body is shown only at BODY level, and only when the request has one.
            if (!logBody || !hasRequestBody) {
                logger.log("--> END " + request.method(), 2);
            } else {
                String requestEncoding = request.headers().get("Content-Encoding");
                // Compressed or otherwise encoded bodies cannot be read as text, so only the end
                // marker is logged.
                if (requestEncoding != null && !requestEncoding.equalsIgnoreCase("identity")) {
                    logger.log("--> END " + request.method() + " (encoded body omitted)", 2);
                } else {
                    // The body is serialized again into a local buffer, which is read here and
                    // then discarded.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);

                    Charset charset = UTF_8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // A charset parameter in the content type wins; otherwise UTF-8 is used.
                        charset = contentType.charset(UTF_8);
                    }

                    // Example: a 120-byte JSON body prints its text followed by END POST (120-byte
                    // body).
                    if (isPlainText(buffer)) {
                        logger.log(buffer.readString(charset), 2);
                        logger.log("--> END " + request.method()
                                + " (" + requestBody.contentLength() + "-byte body)", 2);
                    } else {
                        logger.log("--> END " + request.method() + " (binary "
                                + requestBody.contentLength() + "-byte body omitted)", 2);
                    }
                }
            }
        }


        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // A length of -1 means the server gave none, shown as unknown-length; the size appears on
        // the status line only when headers are not logged.
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        logger.log("<-- " + response.code() + ' ' + response.message() + ' '
                + response.request().url() + " (" + tookMs + "ms" + (!logHeaders ? ", "
                + bodySize + " body" : "") + ')', 2);
        if (logHeaders) {
            // All response headers are printed; nothing is skipped here.
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                logger.log(headers.name(i) + ": " + headers.value(i), 2);
            }

            // HttpHeaders.hasBody is false for cases such as a HEAD reply, or a 204 or 304 status,
            // and those end at this line.
            if (!logBody || !HttpHeaders.hasBody(response)) {
                logger.log("<-- END HTTP", 2);
            } else {
                String responseEncoding = response.headers().get("Content-Encoding");
                if (responseEncoding != null && !responseEncoding.equalsIgnoreCase("identity")) {
                    logger.log("<-- END HTTP (encoded body omitted)", 2);
                } else {
                    // Pulling the whole body into the source's buffer lets it be read here while
                    // the real consumer still receives every byte.
                    BufferedSource source = responseBody.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();

                    Charset charset = UTF_8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        try {
                            charset = contentType.charset(UTF_8);
                        } catch (UnsupportedCharsetException e) {
                            logger.log("Couldn't decode the response body; charset is likely malformed.", 2);
                            logger.log("<-- END HTTP", 2);

                            return response;
                        }
                    }

                    // The buffered bytes, not the headers, decide between text and binary; a
                    // binary body is reported by size only.
                    if (!isPlainText(buffer)) {
                        logger.log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)", 2);
                        return response;
                    }

                    // contentLength is 0 only when the server declared an empty body; an unknown
                    // length (-1) is still printed.
                    if (contentLength != 0) {
                        // Reading a clone leaves the shared buffer full for the downstream reader;
                        // level 7 makes LogcatLogger pretty-print JSON.
                        logger.log(buffer.clone().readString(charset), 7);
                    }

                    // The end line repeats the method, URL and protocol so it can be matched with
                    // its start line.
                    logger.log("<-- END HTTP: " + requestStartMessage + " (" + buffer.size() + "-byte body)", 2);
                }
            }

            // The closing rule prints only in HEADERS and BODY modes, and is skipped when a body
            // branch above returned early.
            Log.d("HttpPrint", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
        }


        return response;
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    public static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Example: for a 1000-byte body only the first 64 bytes are copied, and at most 16
            // code points of those are checked; a 10-byte body is checked whole.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            // copyTo leaves the source buffer unconsumed.
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tabs, newlines and carriage returns are control characters but still count as
                // text, so JSON with line breaks passes.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Routes a message by its int level. Levels 1 to 6 go to LoginFlow.logWithLevel in chunks.
     * Level 7 prints JSON and level 8 prints XML, line by line between LoginFlow banners under the
     * tag HttpPrint. Other levels print nothing, and nothing prints while LogConfig.enabled is
     * false.
     */
    public class LogcatLogger implements Logger2 {
        @Override
        public void log(final String realMessage, int level) {
            String timeFlag = "";
            String tag = "HttpPrint";
            String message = realMessage;
            if (LogConfig.enabled) {
                // Index 6 is a fixed depth into the current thread's stack, so adding or removing
                // any call between the logging site and here changes which frame is read.
                StackTraceElement targetStackTraceElement = Thread.currentThread().getStackTrace()[6];
                String className = targetStackTraceElement.getClassName();
                String classNameNormal = className;
                // Example: com.a.B$Inner becomes B$Inner.java, which the next step trims to
                // B.java.
                String[] classNameInfo = className.split("\\.");
                if (classNameInfo.length > 0) {
                    classNameNormal = classNameInfo[(classNameInfo.length - 1)] + ".java";
                }

                if (classNameNormal.contains("$")) {
                    classNameNormal = classNameNormal.split("\\$")[0] + ".java";
                }

                String methodName = targetStackTraceElement.getMethodName();
                int lineNumber = targetStackTraceElement.getLineNumber();
                // Frames without line information report a negative number, which is shown as 0.
                if (lineNumber < 0) {
                    lineNumber = 0;
                }

                methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);
                timeFlag = "[ (" + classNameNormal + ":" + lineNumber + ")#" + methodName + " ] ";
                if (message == null) {
                    message = "null";
                }

                switch (level) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        // Logcat truncates long entries, so log in chunks of 4000 characters.
                        int maxLogSize = 4000;
                        message = message + "";
                        // Example: a 9000-character message gives chunkCount 2. The loop logs
                        // characters 0 to 3999 and 4000 to 7999, and the remaining 1000 are logged
                        // after it. A message under 4000 skips the loop and is logged once.
                        int chunkCount = message.length() / maxLogSize + 0;
                        int i;
                        if (chunkCount > 0) {
                            int pos = 0;
                            for (i = 0; i < chunkCount; ++i) {
                                String subMessage = message.substring(pos, pos + maxLogSize);
                                LoginFlow.logWithLevel(level,tag, subMessage);

                                pos += maxLogSize;
                            }

                            message = message.substring(pos, message.length());
                        }

                        LoginFlow.logWithLevel(level,tag, message);

                        break;
                    }
                    case 7: {
                        try {
                            // Only text that starts with a brace or a bracket is parsed;
                            // toString(4) writes it back out with four-space indents.
                            if (message.startsWith("{")) {
                                JSONObject jsonObject = new JSONObject(message);
                                message = jsonObject.toString(4);
                            } else if (message.startsWith("[")) {
                                JSONArray jsonArray = new JSONArray(message);
                                message = jsonArray.toString(4);
                            }
                        } catch (JSONException ignored) {
                            // Not JSON; logged as it is.
                        }

                        LoginFlow.logBanner(tag, true);
                        // The leading separator produces an empty first element from split, so a
                        // blank line prints just under the opening banner.
                        message = LogConfig.LINE_SEPARATOR + message;
                        String[] lines = message.split(LogConfig.LINE_SEPARATOR);
                        String[] netLines = lines;
                        int lineCount = lines.length;

                        for (int index = 0; index < lineCount; ++index) {
                            String line = netLines[index];
                            Log.d(tag, "║ " + line);
                            // Each JSON line is also sent to the SDK's postLog, which the XML
                            // branch does not do.
                            GalbeDorIntranetSDK.getInstance().postLog("║ " + line);
                        }

                        LoginFlow.logBanner(tag, false);
                        break;
                    }
                    case 8: {
                        String xml = message;
                        if (message != null) {
                            try {
                                StreamSource xmlInput = new StreamSource(new StringReader(message));
                                StreamResult xmlOutput = new StreamResult(new StringWriter());
                                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                                transformer.setOutputProperty("indent", "yes");
                                // Asks for an indent of 2 through the Apache-specific output
                                // property; replaceFirst then adds a line break after the first
                                // closing bracket, normally the one ending the XML declaration.
                                transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
                                transformer.transform(xmlInput, xmlOutput);
                                xml = xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            xml = "\n" + xml;
                        } else {
                            xml = "Log with null object";
                        }

                        LoginFlow.logBanner(tag, true);
                        String[] lines = xml.split(LogConfig.LINE_SEPARATOR);
                        String[] xmlLines = lines;
                        int lineCount = lines.length;

                        for (int index = 0; index < lineCount; ++index) {
                            String line = xmlLines[index];
                            // Blank and whitespace-only lines are dropped from the XML output.
                            if (!TextUtils.isEmpty(line) && !line.equals("\n")
                                    && !line.equals("\t") && !TextUtils.isEmpty(line.trim())) {
                                Log.d(tag, "║ " + line);
                            }
                        }

                        LoginFlow.logBanner(tag, false);
                        break;
                    }
                    default:
                        break;
                }
            }

        }
    }
}
