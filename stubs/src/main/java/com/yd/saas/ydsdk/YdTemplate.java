package com.yd.saas.ydsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.custom.template.CustomTemplateAdapter;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.config.exception.YdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adstub.Ads;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): template (express) ads: adCount placeholder views of width x height dp, each shown once on screen (or a custom network's views, see YdMediation). */
public class YdTemplate {
    private final Context context;
    private final String key;
    private final int adCount, width, height;
    private final AdViewTemplateListener listener;
    private CustomTemplateAdapter custom;

    private YdTemplate(Builder b) {
        context = b.context;
        key = b.key;
        adCount = b.adCount;
        width = b.width;
        height = b.height;
        listener = b.listener;
    }

    public void requestAD() {
        if (Ads.empty(key)) {
            Ads.post(() -> listener.onAdFailed(YdMediation.emptyKey()));
            return;
        }
        // This map stays empty in the stub, so a custom network gets no dashboard parameters.
        Map<String, Object> params = new HashMap<>();
        custom = (CustomTemplateAdapter) YdMediation.custom(key, params, new YdMediation.Load() {
            @Override
            public void loaded() {
                List<View> views = custom.getTemplateView();
                if (views == null || views.isEmpty()) listener.onAdFailed(new YdError(4, "custom network gave no view"));
                else listener.onReceived(views);
            }

            @Override
            public void failed(YdError error) {
                listener.onAdFailed(error);
            }
        });
        if (custom != null) {
            custom.loadCustomNetworkAd(context, params, new HashMap<>());
            return;
        }
        // Own demand always fills here, with no request: it makes Math.max(1, adCount) views, so
        // an adCount of 0 still gives one.
        Ads.post(() -> {
            float dp = context.getResources().getDisplayMetrics().density;
            List<View> views = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adCount); i++) {
                int index = i;
                View[] view = new View[1];
                view[0] = Ads.inline(context, "YD 模板 " + key, () -> listener.onAdClick(index, ""), () -> listener.onClosed(view[0]));
                view[0].setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? (int) (width * dp) : ViewGroup.LayoutParams.MATCH_PARENT,
                        height > 0 ? (int) (height * dp) : ViewGroup.LayoutParams.WRAP_CONTENT));
                view[0].addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        listener.onAdShow(index);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                views.add(view[0]);
            }
            listener.onReceived(views);
        });
    }

    public int getECPM() {
        // A fixed OWN_ECPM for own demand in this stub, not a price per ad.
        return custom == null ? YdMediation.OWN_ECPM : custom.getECPM();
    }

    public static class Builder {
        private final Context context;
        private String key;
        private int adCount = 1, width, height;
        private AdViewTemplateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setWidth(int widthDp) {
            this.width = widthDp;
            return this;
        }

        public Builder setHeight(int heightDp) {
            this.height = heightDp;
            return this;
        }

        public Builder setTemplateListener(AdViewTemplateListener listener) {
            this.listener = listener;
            return this;
        }

        public YdTemplate build() {
            return new YdTemplate(this);
        }
    }
}
