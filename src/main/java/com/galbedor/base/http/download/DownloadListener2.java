/*
 * Base for download callbacks that also fixes the target path from dir and fileName.
 */
package com.galbedor.base.http.download;

import java.io.File;

/**
 * Receives a download's progress and end; the file goes to dir/fileName. FileDownloader calls
 * it on the main thread.
 */
public abstract class DownloadListener2 {

    private final String dir;
    private final String fileName;

    public DownloadListener2(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
    }

    /**
     * Returns a new File on each call; FileDownloader calls it once per download and creates its
     * parent directories before writing.
     */
    public File getFile() {
        return new File(dir, fileName);
    }

    /** The result is the downloaded File. */
    public abstract void onSuccess(Object result);

    public abstract void onError(Throwable e);

    public abstract void progress(long progress, long total);
}
