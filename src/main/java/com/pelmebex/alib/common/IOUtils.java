/*
 * Static helpers that close quietly, fill a buffer completely and copy streams in 8 KB chunks;
 * none of them closes the streams it is given.
 */
package com.pelmebex.alib.common;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers. */
public class IOUtils {

    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** Reads until the buffer is full or the stream ends; returns the count read. */
    public static int read(InputStream input, byte[] buffer) throws IOException {
        int count = 0;
        while (count < buffer.length) {
            int n = input.read(buffer, count, buffer.length - count);
            // A negative count marks the end of the stream, so fewer than buffer.length bytes come
            // back only at the end.
            if (n < 0) break;
            count += n;
        }
        return count;
    }

    public static int copy(InputStream input, OutputStream output) throws IOException {
        long count = copyLarge(input, output);
        // Returns -1 when more than Integer.MAX_VALUE bytes were copied, because that count cannot
        // fit an int; copyLarge returns the full count.
        return count > Integer.MAX_VALUE ? -1 : (int) count;
    }

    public static long copyLarge(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long count = 0;
        // count grows in the loop's update step, after each write of n bytes.
        for (int n; (n = input.read(buffer)) != -1; count += n) {
            output.write(buffer, 0, n);
        }
        return count;
    }
}
