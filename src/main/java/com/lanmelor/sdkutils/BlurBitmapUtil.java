/*
 * Software blur: it shrinks the bitmap, averages each pixel's square neighbourhood per channel
 * into a second array, then writes the result into a mutable ARGB_8888 copy, so the returned
 * bitmap is a quarter of the source size.
 */
package com.lanmelor.sdkutils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap (a box blur of the given radius, in pixels, over a copy scaled to a quarter).
 */
public class BlurBitmapUtil {
    public static Bitmap blurBitmap(Context context, Bitmap source, int radius) {
        // Quarter size, but at least 1x1; for example, 100x6 becomes 25x1.
        int w = Math.max(1, source.getWidth() / 4), h = Math.max(1, source.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] in = new int[w * h], out = new int[w * h];
        small.getPixels(in, 0, w, 0, 0, w, h);
        // Radius scaled to the smaller bitmap and at least 1: radius 10 gives 2, a 5x5 window.
        int r = Math.max(1, radius / 4);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clamped at the edges, so n counts only pixels inside and edge
                // pixels average fewer neighbours.
                for (int dy = Math.max(0, y - r); dy <= Math.min(h - 1, y + r); dy++) {
                    for (int dx = Math.max(0, x - r); dx <= Math.min(w - 1, x + r); dx++) {
                        int p = in[dy * w + dx];
                        a += p >>> 24;
                        red += (p >> 16) & 0xFF;
                        g += (p >> 8) & 0xFF;
                        b += p & 0xFF;
                        n++;
                    }
                }
                out[y * w + x] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | b / n;
            }
        }
        // setPixels needs a mutable bitmap, and createScaledBitmap may return an immutable one.
        small = small.copy(Bitmap.Config.ARGB_8888, true);
        small.setPixels(out, 0, w, 0, 0, w, h);
        return small;
    }
}
