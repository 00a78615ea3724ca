package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap (in place when it may be reused, else a copy) with three passes of a box blur of
 * the given radius, which comes close to a gaussian blur.
 */
public class FastBlurUtil {
    public static Bitmap doBlur(Context context, Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            // rows: pixel (x, y) at y * w + x; then columns of the result
            blurLines(pixels, buffer, h, w, w, 1, radius);
            blurLines(buffer, pixels, w, h, 1, w, radius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Averages each of `lines` lines of `len` pixels over a window of 2r+1; a line starts at
     * line * lineStep and its pixels are step apart.
     */
    private static void blurLines(int[] src, int[] dst, int lines, int len, int lineStep, int step, int r) {
        int n = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[base + clamp(i, len) * step];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < len; x++) {
                dst[base + x * step] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                int out = src[base + clamp(x - r, len) * step];
                int in = src[base + clamp(x + r + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int x, int len) {
        return x < 0 ? 0 : (x >= len ? len - 1 : x);
    }
}
