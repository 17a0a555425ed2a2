/*
 * Shows an interstitial ad as a full-screen translucent dialog. The constructor wraps the
 * listener, builds an InterstitialView inside the layout's content frame and makes the view's
 * finish callback dismiss the dialog. loadAd loads the ad by unit id and, when the view reports
 * shake settings, registers an accelerometer listener that triggers a click on a strong enough
 * shake. dismiss releases the view, unregisters that listener and clears the shared
 * TemplateAdManager before closing.
 */
package com.lormeno.priory.Interstitial;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lormeno.priory.Interstitial.view.InterstitialView;
import com.lormeno.priory.R;
import com.lormeno.priory.bridge.FinishCallback;
import com.lormeno.priory.listener.IFLYRewardListener;
import com.lormeno.priory.templatead.base.AdListenerWrapper;
import com.lormeno.priory.templatead.reward.TemplateAdManager;
import com.lormeno.priory.templatead.reward.TemplateAdView;
import com.lormeno.priory.utils.SdkLog;

import org.json.JSONObject;

public class InterstitialDialog extends Dialog {
    private FrameLayout contentFrame;
    private AdListenerWrapper base;
    private TemplateAdView adView;

    private SensorManager sensorManager;
    /**
     * Set only when shake settings exist; otherwise it stays null, which dismiss checks before
     * unregistering.
     */
    private volatile SensorEventListener sensorListener;

    public InterstitialDialog(Context context, IFLYRewardListener listener) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.ifly_ad_interstitial);
        contentFrame = findViewById(R.id.content_frame);
        base = new AdListenerWrapper(listener);
        adView = new InterstitialView(context, contentFrame, base);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        adView.setFinishCallback(new FinishCallback() {
            @Override
            public void onFinish() {
                try {
                    // Dismiss errors are logged rather than thrown back into the ad view.
                    InterstitialDialog.this.dismiss();
                } catch (Throwable e) {
                    SdkLog.debug("IFLY_AD_SDK", "ad activity finish error" + e);
                }
            }
        });


    }

    private void registerShakeSensor(JSONObject shakeInfo) {
        try {
            if (sensorManager == null) {
                SdkLog.warn("IFLY_AD_SDK", "sensor manager is null! ");
                return;
            }
            SdkLog.debug("IFLY_AD_SDK", "registerSensorListener shakeInfo： " + shakeInfo.toString());
            // Threshold in m/s², 10 when acc is absent. A phone lying still already reads about
            // 9.8 on one axis, so the default sits only just above rest.
            final int acc = (shakeInfo != null ? shakeInfo.optInt("acc", 10) : 10);
            sensorListener = new SensorEventListener() {
                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }

                @Override
                public void onSensorChanged(SensorEvent event) {
                    try {
                        //获取传感器的类型
                        int type = event.sensor.getType();
                        //获取各个值
                        float[] values = event.values;

                        if (type == Sensor.TYPE_ACCELEROMETER) {//加速度
                            // Example: with acc 10 and a reading of (2.1, 11.5, 9.8), the y axis
                            // exceeds the threshold. The interaction info then gets {210, 1150,
                            // 980}, scaled by 100 and truncated, and a click fires. The listener
                            // does not stop after the first trigger.
                            if (Math.abs(values[0]) > acc ||
                                    Math.abs(values[1]) > acc ||
                                    Math.abs(values[2]) > acc) {

                                if(adView.getInteractionInfo() != null){
                                    int[] accs = new int[]{
                                            (int) (values[0] * 100),
                                            (int) (values[1] * 100),
                                            (int) (values[2] * 100)
                                    };
                                    adView.getInteractionInfo().setAcc(accs);
                                }
                                // true marks the click as coming from the shake; the tip-area tap
                                // in InterstitialView passes false.
                                adView.handleClick(true);
                            }
                        }
                    } catch (Throwable e) {
                        SdkLog.error("IFLY_AD_SDK", "onSensorChanged" + e.getMessage());
                    }
                }
            };
            // Registered at normal delay, and it stays active until dismiss unregisters it.
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (Throwable e) {
            SdkLog.error("IFLY_AD_SDK", "registerSensorListener error:" + e.getMessage());
        }
    }

    public void loadAd(String adUnitId) {
        adView.loadAd(adUnitId);
        // Shake settings are read from the view only after it has loaded the ad.
        JSONObject shakeInfo = adView.getShakeInfo();
        if(shakeInfo != null){
            registerShakeSensor(shakeInfo);
        }
    }

    @Override
    public void dismiss() {
        if(adView != null){
            adView.release();
        }
        if(sensorManager != null && sensorListener != null){
            sensorManager.unregisterListener(sensorListener);
        }

        // Clears the shared manager that show filled before opening this dialog.
        TemplateAdManager.getInstance().clear();
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the window to full size, overriding any smaller size from the layout or
            // theme.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
