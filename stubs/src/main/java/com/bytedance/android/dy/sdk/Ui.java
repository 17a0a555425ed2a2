package com.bytedance.android.dy.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Part of the DouYin content SDK stand-in (outside SDK): plain views in the host's day or night colours. */
final class Ui {
    static final int ACCENT = 0xFFFE2C55;

    static boolean night() {
        DouYinVideoSDK sdk = DouYinVideoSDK.getInstance();
        return sdk.config != null && sdk.config.isNightMode;
    }

    static int bg() {
        return night() ? 0xFF161823 : Color.WHITE;
    }

    static int fg() {
        return night() ? Color.WHITE : 0xFF161823;
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static TextView text(Context context, String text, int sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(fg());
        int pad = dp(context, 6);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView view = text(context, text, 15);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(ACCENT);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(listener);
        return view;
    }

    static LinearLayout box(Context context, int orientation) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(orientation);
        return box;
    }
}
