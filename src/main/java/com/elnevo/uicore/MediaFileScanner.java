/*
 * Asks the Android media scanner to scan one file path and reports back when the scan finishes.
 * The constructor connects at once, the connection callback starts the scan, and scan completion
 * disconnects before it notifies the optional listener.
 */
package com.elnevo.uicore;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 一个多媒体文件扫描连接类，当扫描完指定文件时需要通知系统更新文件路径，本类即是处理文件路径的更新操作，主要更新系统的多媒体数据库
 */
public class MediaFileScanner implements MediaScannerConnection.MediaScannerConnectionClient{

    private MediaScannerConnection scannerConnection;
    private String filePath;
    private ScanFinishListener listener;

    public MediaFileScanner(Context context, String filePath, ScanFinishListener listener) {
        super();
        this.filePath = filePath;
        this.listener = listener;
        scannerConnection = new MediaScannerConnection(context, this);
        scannerConnection.connect();
    }
    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        scannerConnection.scanFile(filePath, null);
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
        scannerConnection.disconnect();
        // The listener may be null, and then completion only disconnects.
        if(listener!=null) {
            listener.onScanFinish();
        }
    }
    public interface ScanFinishListener{
        public void onScanFinish();
    }
}
