/*
 * Formats log text for the logging interceptor. Each print method builds a head: the request line,
 * or the response path, status and time. It then adds headers and body according to the builder's
 * Level. Text bodies are shown, with JSON pretty-printed; file bodies are only named. print sends
 * the result to the builder's logger, or to LogUtils when that is null, tagged as request or
 * response.
 */
package com.galbedor.base.http.interceptor.logging;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes requests and responses to the builder's logger (or to LogUtils when none is set),
 * with as much detail as the builder's level asks for.
 */
class Printer {

    private static final String LINE = "────────────────────────────────────────";

    private Printer() {
    }

    static void printTextRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = requestHead(builder, request);
        // Request bodies appear only at BODY; headers appear at HEADERS and BODY through
        // requestHead.
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            sb.append("\nBody:\n").append(formatBody(bodyToString(request.body())));
        }
        print(builder, true, sb.toString());
    }

    static void printFileRequest(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = requestHead(builder, request);
        if (builder.getLevel() == Level.BODY && request.body() != null) {
            sb.append("\nBody: (binary, not shown)");
        }
        print(builder, true, sb.toString());
    }

    static void printTextResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                  int code, String headers, String body, List<String> segments) {
        StringBuilder sb = responseHead(builder, tookMs, isSuccessful, code, headers, segments);
        // Unlike a request, a response body is also shown at BASIC, while its headers still need
        // HEADERS or BODY.
        if (builder.getLevel() == Level.BODY || builder.getLevel() == Level.BASIC) {
            sb.append("\nBody:\n").append(body);
        }
        print(builder, false, sb.toString());
    }

    static void printFileResponse(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                  int code, String headers, List<String> segments) {
        print(builder, false, responseHead(builder, tookMs, isSuccessful, code, headers, segments)
                .append("\nBody: (binary, not shown)").toString());
    }

    /** Pretty-prints a JSON body; anything else is returned as it is. */
    static String formatBody(String body) {
        try {
            // Any parse failure is caught, so a broken or non-JSON body is logged as received
            // instead of stopping the log.
            return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(body));
        } catch (Exception e) {
            return body;
        }
    }

    private static StringBuilder requestHead(LoggingInterceptor.Builder builder, Request request) {
        StringBuilder sb = new StringBuilder(LINE).append("\n").append(request.method()).append(' ').append(request.url());
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            sb.append("\nHeaders:\n").append(request.headers());
        }
        return sb;
    }

    private static StringBuilder responseHead(LoggingInterceptor.Builder builder, long tookMs, boolean isSuccessful,
                                              int code, String headers, List<String> segments) {
        // Segments are joined after a leading slash, e.g. [api, login] with 200 in 35 ms gives
        // "/api/login - OK 200 (35 ms)".
        StringBuilder sb = new StringBuilder(LINE).append("\n/").append(String.join("/", segments))
                .append(" - ").append(isSuccessful ? "OK " : "FAILED ").append(code)
                .append(" (").append(tookMs).append(" ms)");
        if (builder.getLevel() == Level.HEADERS || builder.getLevel() == Level.BODY) {
            sb.append("\nHeaders:\n").append(headers);
        }
        return sb;
    }

    private static String bodyToString(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            // Writes the body into an in-memory okio Buffer and decodes it as UTF-8; a write
            // failure yields a placeholder text instead.
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "(unreadable body: " + e.getMessage() + ")";
        }
    }

    private static void print(LoggingInterceptor.Builder builder, boolean isRequest, String msg) {
        // getTag(true) or getTag(false) lets requests and responses carry different tags.
        String tag = builder.getTag(isRequest);
        if (builder.getLogger() != null) {
            builder.getLogger().log(builder.getPriority(), tag, msg);
        } else {
            LogUtils.logMessage(builder.getPriority(), tag, msg);
        }
    }
}
