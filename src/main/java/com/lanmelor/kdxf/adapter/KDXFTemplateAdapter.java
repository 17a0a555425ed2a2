/*
 * Connects a template ad placement to IFLYAdSDK through CustomTemplateAdapter, using the same
 * start sequence as the splash adapter. loadCustomNetworkAd sets the process name, then
 * initializes and starts the SDK. On success, it posts the context and code id to a main-looper
 * Handler that calls loadKDXFTemplate. Start failures go straight to the inherited mLoadListener.
 */
package com.lanmelor.kdxf.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.lormeno.priory.IFLYAdSDK;
import com.yd.saas.base.custom.template.CustomTemplateAdapter;

import java.util.List;
import java.util.Map;

public class KDXFTemplateAdapter extends CustomTemplateAdapter {

    private static final String TAG = "KDXFTemplateAdapter";


    Handler handler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // Unlike the splash adapter, message.what is not checked. Every message posted to this
            // handler is cast as the Object[] payload, so only the message built in onStartSuccess
            // should be sent to it.
            Object[] obj = (Object[]) message.obj;
            Context context = (Context) obj[0];
            String codeId = (String) obj[1];
            loadKDXFTemplate(context,codeId);
        }
    };

    @Override
    public void loadCustomNetworkAd(final Context activity, Map<String, Object> serviceParam, Map<String, Object> localExtras) {
        // Keys are read from the second parameter, here named serviceParam; the splash adapter
        // reads its localExtras from the same position. Missing keys give null.
        final String appId = (String) serviceParam.get("appId");
        final String codeId = (String) serviceParam.get("codeId");

        Log.d(TAG, "loadCustomNetworkAd: codeId:" + codeId);

        IFLYAdSDK.setParameter("main_process_name", activity.getApplicationInfo().processName);

        //初始化AD SDK
        IFLYAdSDK.initWithoutStart(activity.getApplicationContext());

        IFLYAdSDK.start(new IFLYAdSDK.OnStartListener() {
            @Override
            public void onStartSuccess() {
                Log.d(TAG, "onStartSuccess: ");

                Object[] os = {activity,codeId};
                Message message = new Message();
                message.obj = os;
                message.what = 1001;
                handler.sendMessage(message);

            }

            @Override
            public void onStartFailed(int code, String msg) {

                Log.e("IFLYAdSDK","start fail:code="+code+"msg ="+msg);
                mLoadListener.onAdLoadError(String.valueOf(code), msg);
            }
        });

    }

    /**
     * Called on the main thread through the handler once SDK start succeeds, with the Context and
     * code id from loadCustomNetworkAd.
     */
    public void loadKDXFTemplate(Context context, String codeId){

    }

    /**
     * Returns null rather than an empty list, so callers must null-check before using the result.
     */
    @Override
    public List<View> getTemplateView() {
        return null;
    }
}
