package com.yd.saas.ydsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.yd.saas.base.custom.spread.CustomSpreadAdapter;
import com.yd.saas.base.custom.spread.CustomSpreadEventListener;
import com.yd.saas.base.interfaces.AdViewSpreadListener;
import com.yd.saas.base.interfaces.SpreadLoadEventListener;
import com.yd.saas.base.interfaces.SpreadLoadListener;
import com.yd.saas.config.exception.YdError;

import java.util.HashMap;
import java.util.Map;

import adstub.Ads;

/** Stand-in for the YD SaaS ad SDK "YdSDK" (outside SDK): a splash (its own placeholder, or a custom network's ad, see YdMediation), shown in the app's container. */
public class YdSpread {
    private final Context context;
    private final String key;
    private final SpreadLoadEventListener loadListener;
    private final AdViewSpreadListener listener;

    private YdSpread(Builder b) {
        context = b.context;
        key = b.key;
        loadListener = b.loadListener;
        listener = b.listener;
    }

    public void requestSpread() {
        if (Ads.empty(key)) {
            Ads.post(() -> loadListener.onLoadFailed(YdMediation.emptyKey()));
            return;
        }
        // This map stays empty in the stub, so a custom network gets none of the dashboard's
        // server parameters that the SDK would pass.
        Map<String, Object> params = new HashMap<>();
        CustomSpreadAdapter[] custom = new CustomSpreadAdapter[1];
        custom[0] = (CustomSpreadAdapter) YdMediation.custom(key, params, new YdMediation.Load() {
            @Override
            public void loaded() {
                loadListener.onADLoaded(ad(custom[0]));
            }

            @Override
            public void failed(YdError error) {
                loadListener.onLoadFailed(error);
            }
        });
        if (custom[0] == null) {
            // Without a custom network, the SDK's own demand always fills here, at the fixed
            // OWN_ECPM price, with no request made.
            Ads.post(() -> loadListener.onADLoaded(ad(null)));
            return;
        }
        custom[0].mImpressionListener = new CustomSpreadEventListener() {
            @Override
            public void onSplashAdShow() {
                listener.onAdDisplay();
            }

            @Override
            public void onSplashAdClicked() {
                listener.onAdClick("");
            }

            @Override
            public void onSplashAdDismiss() {
                listener.onAdClose();
            }
        };
        custom[0].loadCustomNetworkAd((Activity) context, params, new HashMap<>());
    }

    private SpreadLoadListener.SpreadAd ad(CustomSpreadAdapter custom) {
        boolean[] shown = {false};
        return new SpreadLoadListener.SpreadAd() {
            @Override
            public boolean isAdReady() {
                return !shown[0];
            }

            @Override
            public int getEcpm() {
                return custom == null ? YdMediation.OWN_ECPM : custom.getECPM();
            }

            @Override
            public void show(ViewGroup container) {
                if (shown[0]) return;
                shown[0] = true;
                if (custom != null) {
                    custom.show(container);
                    return;
                }
                Ads.splash(container, "YD 开屏 " + key, () -> listener.onAdClick(""), null, listener::onAdClose);
                listener.onAdDisplay();
            }
        };
    }

    public static class Builder {
        private final Context context;
        private String key;
        private SpreadLoadEventListener loadListener;
        private AdViewSpreadListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSpreadLoadListener(SpreadLoadEventListener loadListener) {
            this.loadListener = loadListener;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            this.listener = listener;
            return this;
        }

        public YdSpread build() {
            return new YdSpread(this);
        }
    }
}
