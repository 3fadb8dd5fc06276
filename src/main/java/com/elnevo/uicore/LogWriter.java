/*
 * Collects written characters and sends each completed line to Log.d under the given tag. Text
 * after the last newline waits in the buffer until flush or close.
 */
package com.elnevo.uicore;

import android.util.Log;

import androidx.annotation.RestrictTo;

import java.io.Writer;

/**
 * a simple writer wrapper on class Log
 */
@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class LogWriter extends Writer {
  private StringBuilder buffer = new StringBuilder(128);
  private final String tag;

  public LogWriter(String tag) {
    this.tag = tag;
  }

  private void flushBuilder() {
    if (buffer.length() > 0) {
      Log.d(tag, buffer.toString());
      buffer.delete(0, buffer.length());
    }
  }

  @Override
  public void close() {
    flushBuilder();
  }

  @Override
  public void flush() {
    flushBuilder();
  }

  @Override
  public void write(char cbuf[], int off, int len) {
    for (int i = 0; i < len; i++) {
      char c = cbuf[off + i];
      // The newline itself is dropped. An empty line produces no log call, because flushBuilder
      // skips an empty buffer.
      if (c == '\n') {
        flushBuilder();
      } else {
        buffer.append(c);
      }
    }
  }
}
