/*
 * Downloads one URL to the file the listener names. OkHttp runs the call on its own thread and the
 * body is copied in 8 KB chunks. Every progress, success and error is posted through one Handler
 * on the main looper. All posts share one queue in order, so every progress call arrives before
 * onSuccess. The instance is a lazily built singleton that shares one OkHttpClient.
 */
package com.galbedor.base.http;

import android.content.Context;
import android.os.Handler;

import com.galbedor.base.http.download.DownloadListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp on its own thread and reports to the listener on the main thread.
 */
public class FileDownloader {

    private static volatile FileDownloader instance;
    private final OkHttpClient client = new OkHttpClient();

    public static FileDownloader getInstance() {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader();
                }
            }
        }
        return instance;
    }

    public void load(String url, DownloadListener2 listener, Context context) {
        Handler main = new Handler(context.getMainLooper());
        Request request;
        try {
            // An unparseable URL throws here, before any call is made; it is still reported
            // through onError on the main thread, never thrown to the caller.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.onError(e));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the body in try-with-resources frees the connection on every path,
                // including the thrown IOException.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status such as 404 becomes IOException "HTTP 404" and reaches
                        // onError before any file is opened.
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = listener.getFile();
                    file.getParentFile().mkdirs();
                    // contentLength is -1 when the server sends no length, so listeners must
                    // handle a total below zero.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // Copied into a new local because the lambda needs an effectively
                            // final value; each post carries the byte count at that moment.
                            long progress = done;
                            main.post(() -> listener.progress(progress, total));
                        }
                    }
                    main.post(() -> listener.onSuccess(file));
                } catch (IOException e) {
                    main.post(() -> listener.onError(e));
                }
            }
        });
    }
}
