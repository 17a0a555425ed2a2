/*
 * Color helpers: a pressed or selected state list, hex text, a brightness check and alpha scaling.
 */
package com.pelmebex.alib.common;

import android.content.res.ColorStateList;
import android.graphics.Color;

public class ColorUtils {
    /**
     * 色彩选择器，状态改变
     * @param nColor 普通颜色
     * @param pColor 高亮颜色
     */
    public static ColorStateList getColorStateList(int nColor, int pColor) {

        // The first matching state wins, so the empty set must stay last as the default.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_pressed},
                new int[] { android.R.attr.state_selected},
                new int[]{}
        };

        int[] colors = new int[] {pColor,pColor, nColor};

        return new ColorStateList(states, colors);
    }

    /**
     * 将颜色转换成字符串
     */
    public static String parseColorInt(int intColor){
        // Alpha is dropped: 0x80FF8000 gives "#FF8000".
        return String.format("#%06X", 0x00FFFFFF&intColor);
    }

    /**
     * 是否是冷色
     */
    public static boolean isColdColor(int color){
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only HSV value is tested; hue is ignored.
        if (hsv[2] <= .8f) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 设置颜色透明度
     */
    public static int makeColorAlpha(int argb, int alpha) {
        // Keeps RGB and scales existing alpha by alpha/256, where alpha 255 counts as 256: opaque
        // with 128 gives 255*129>>8 = 128.
        return argb << 8 >>> 8 | (argb >>> 24) * (alpha + (alpha >> 7)) >> 8 << 24;
    }



}
