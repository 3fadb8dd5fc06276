/*
 * Copies the bytes of a readable channel into a file channel, forces the written content to
 * storage, and closes both channels whether or not the copy succeeds.
 */
package com.elnevo.uicore;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ChannelCopyUtils {

    private ChannelCopyUtils() {
    }

    @SuppressLint("LambdaLast")
    public static void copy(@androidx.annotation.NonNull ReadableByteChannel src, @androidx.annotation.NonNull FileChannel dest) throws IOException {
        try {
            // Older platforms copy through streams instead of FileChannel.transferFrom
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                InputStream is = Channels.newInputStream(src);
                OutputStream os = Channels.newOutputStream(dest);
                byte[] buf = new byte[4096];
                int len;
                // InputStream.read returns -1 at end of input, which ends the loop; writes land at
                // dest's current position.
                while ((len = is.read(buf)) > 0) {
                    os.write(buf, 0, len);
                }
            } else {
                // Writes starting at absolute position 0 of dest without moving its position.
                // Long.MAX_VALUE serves only as an upper bound on the byte count, not as a real
                // size.
                dest.transferFrom(src, 0, Long.MAX_VALUE);
            }
            // force(false) flushes file content but not metadata, before the finally block closes
            // the channels.
            dest.force(false);
        } finally {
            src.close();
            dest.close();
        }
    }

}
