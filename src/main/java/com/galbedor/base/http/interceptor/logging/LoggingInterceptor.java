/*
 * Intercepts each OkHttp call to merge headers configured on the Builder into the request. When
 * enabled, it also logs the request, the response and the elapsed time through Printer. The
 * interceptor keeps the Builder and passes it to Printer with each print call. Text bodies (json,
 * xml, plain or html subtypes) go to the text printers and other bodies go to the file printers. A
 * response body that is read for logging is replaced with a fresh copy, so later consumers can
 * still read it.
 */
package com.galbedor.base.http.interceptor.logging;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP请求日志log和请求头信息
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * The Builder is kept, not copied, so level and header changes made on it after build() still
     * affect later calls; loggable is captured once at construction.
     */
    private Builder builder;
    private boolean loggable;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
        this.loggable = builder.loggable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // getHeaders() builds a new Headers object on each call; with no configured headers the
        // request passes through unchanged.
        if (builder.getHeaders().size() > 0) {
            Headers headers = request.headers();
            Iterator<String> iterator = headers.names().iterator();
            Request.Builder builder1 = request.newBuilder();
            // Replaces all headers with the configured ones first, then re-adds each request
            // header name, so a name present in both ends up carrying both values.
            builder1.headers(builder.getHeaders());
            while (iterator.hasNext()) {
                String name = iterator.next();
                builder1.addHeader(name, headers.get(name));
            }
            request = builder1.build();
        }
        // loggable defaults to false, so nothing is logged until loggable(true) is called,
        // whatever the level is.
        if (loggable && builder.getLevel() != Level.NONE) {
            MediaType requestType = request.body() != null ? request.body().contentType() : null;
            String requestSubtype = requestType != null ? requestType.subtype() : null;
            if (requestSubtype != null && (requestSubtype.contains("json")
                    || requestSubtype.contains("xml") || requestSubtype.contains("plain") || requestSubtype.contains("html"))) {
                Printer.printTextRequest(builder, request);
            } else {
                Printer.printFileRequest(builder, request);
            }

            // Timing covers chain.proceed and the tag lookup but not the request printing; the
            // result is in milliseconds.
            final long startNs = System.nanoTime();
            Response response = chain.proceed(request);
            List<String> encodedPathSegments = ((Request) request.tag()).url().encodedPathSegments();
            long tookS = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            String headersString = response.headers().toString();
            int code = response.code();
            boolean isSuccessful = response.isSuccessful();
            ResponseBody responseBody = response.body();
            MediaType contentType = responseBody.contentType();
            String subtype = contentType != null ? contentType.subtype() : null;
            // Uses the same subtype rule as for the request; a missing content type counts as
            // non-text.
            if (subtype != null && (subtype.contains("json") || subtype.contains("xml") || subtype.contains("plain") || subtype.contains("html"))) {
                // string() reads and closes the whole body, so a rebuilt body must be returned;
                // otherwise downstream reads would hit the consumed source.
                String string = responseBody.string();
                String format = Printer.formatBody(string);
                Printer.printTextResponse(builder, tookS, isSuccessful, code, headersString, format, encodedPathSegments);

                // 响应体已被读取，需重新构建
                ResponseBody newResponseBody = ResponseBody.create(contentType, string);
                return response.newBuilder().body(newResponseBody).build();
            } else {
                // Non-text bodies are not read here, so the original response is returned
                // untouched.
                Printer.printFileResponse(builder, tookS, isSuccessful, code, headersString, encodedPathSegments);
            }
            return response;
        } else {
            return chain.proceed(request);
        }
    }

    /**
     * Holds all interceptor settings. The defaults are Log.INFO priority, Level.BASIC, no extra
     * headers, no logger, and logging switched off.
     */
    public static class Builder {
        /**
         * 请求头
         */
        private Headers.Builder headers;
        /**
         * 默认日志打印等级
         */
        private int priority;
        private HttpLogger logger;
        /**
         * 等级
         */
        private Level level;
        /**
         * 默认日志tag
         */
        private static String defaultTag = "LoggingI";

        /**
         * 请求时的tag
         */
        private String requestTag;

        /**
         * 响应时的tag
         */
        private String responseTag;
        /**
         * 请求Log开关
         */
        private boolean loggable;

        public Builder() {
            priority = Log.INFO;
            level = Level.BASIC;
            headers = new Headers.Builder();
        }

        /**
         * 添加请求头信息
         *
         * @param key   请求头标识
         * @param value 请求头信息
         * @return Builder
         */
        public Builder addHeader(String key, String value) {
            // set replaces any earlier value under the same key, so each configured name carries a
            // single value.
            headers.set(key, value);
            return this;
        }

        Level getLevel() {
            return level;
        }

        /**
         * 构建
         *
         * @return LoggingInterceptor
         */
        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        HttpLogger getLogger() {
            return logger;
        }

        int getPriority() {
            return priority;
        }

        /**
         * 设置日志打印等级
         *
         * @param priority priority
         * @return Builder
         */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * 日志开关
         *
         * @param loggable 开关标志
         * @return Builder
         */
        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /**
         * 设置输出实例
         *
         * @param logger 输出实例
         * @return Builder
         */
        public Builder logger(HttpLogger logger) {
            this.logger = logger;
            return this;
        }

        /**
         * 设置requestTag
         *
         * @param requestTag requestTag
         * @return Builder
         */
        public Builder request(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        /**
         * 设置responseTag
         *
         * @param responseTag responseTag
         * @return Builder
         */
        public Builder response(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        /**
         * 设置log输出等级
         *
         * @param level 设置等级
         * @return Builder
         */
        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * 设置默认tag
         *
         * @param tag 默认tag
         * @return Builder
         */
        public Builder tag(String tag) {
            // defaultTag is static, so this changes the fallback tag for every Builder and every
            // interceptor built from one, not just this instance.
            Builder.defaultTag = tag;
            return this;
        }

        Headers getHeaders() {
            return headers.build();
        }

        /**
         * A null or empty request or response tag falls back to defaultTag; for example,
         * response("") still logs under "LoggingI" unless tag() has changed it.
         */
        String getTag(boolean isRequest) {
            if (isRequest) {
                return TextUtils.isEmpty(requestTag) ? defaultTag : requestTag;
            } else {
                return TextUtils.isEmpty(responseTag) ? defaultTag : responseTag;
            }
        }

    }

}
