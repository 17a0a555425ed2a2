package com.yd.saas.ydsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.interfaces.AdViewBannerListener;

import adstub.Ads;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a banner: the placeholder at the express size (px), exposed once on screen, closed by its "×". */
public class YdBanner {
    private final Context context;
    private final String key;
    private final int width, height;
    private final AdViewBannerListener listener;
    private boolean destroyed;

    private YdBanner(Builder b) {
        context = b.context;
        key = b.key;
        width = b.width;
        height = b.height;
        listener = b.listener;
    }

    public void requestBanner() {
        Ads.post(() -> {
            if (destroyed) return;
            if (Ads.empty(key)) {
                listener.onAdFailed(YdMediation.emptyKey());
                return;
            }
            // Any non-empty key fills here with a placeholder, with no request made, and onAdClick
            // always gets an empty URL.
            View view = Ads.inline(context, "YD 横幅 " + key, () -> listener.onAdClick(""), listener::onClosed);
            view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    listener.onAdExposure();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onReceived(view);
        });
    }

    public void destroy() {
        // This only stops a pending request from answering; a view already handed out stays, with
        // its listeners.
        destroyed = true;
    }

    public static class Builder {
        private final Context context;
        private String key;
        private int width, height;
        private AdViewBannerListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setExpressWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setExpressHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setBannerListener(AdViewBannerListener listener) {
            this.listener = listener;
            return this;
        }

        public YdBanner build() {
            return new YdBanner(this);
        }
    }
}
