/*
 * A clickable text span that opens ProtocolDetailActivity with its url and title, first reporting
 * the click and its position to an optional listener. Taps within 1.5 seconds of the last accepted
 * one on the same view are dropped. The last accepted time is kept in the view's own tag, keyed by
 * the view id.
 */
package com.netease.nis.quicklogin.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.listener.ClickEventListener;

public class ProtocolClickSpan extends ClickableSpan {
    private final ClickEventListener listener;
    private final String url;

    private final String title;

    private final int position;

    public ProtocolClickSpan(ClickEventListener listener, String url, String title,
                             int position) {
        this.listener = listener;
        this.url = url;
        this.title = title;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        long curT = System.currentTimeMillis();
        // The tag holds the Long time of the last accepted click. A missing tag reads as 0, so the
        // first click always passes.
        long preT = (widget.getTag(widget.getId()) == null) ? 0 : (long) widget.getTag(widget.getId());
        // 过滤1.5秒之内的连续点击事件
        if (preT == 0 || curT - preT > 1500) {
            if (listener != null) {
                listener.onClick(1, position);
            }
            Context context = widget.getContext();
            Intent intent = new Intent(context, ProtocolDetailActivity.class);
            // The view's context need not be an Activity, and starting an activity from a
            // non-Activity context requires NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
            // The time is stored only after a launch, so dropped taps don't extend the window. For
            // example, taps at 0, 1000 and 1600 ms after a launch: the second is dropped and the
            // third passes.
            widget.setTag(widget.getId(), curT);
        } else {
            Logger.d("本次点击丢弃");
        }
    }

    // 去掉下划线和阴影
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
