package com.lormeno.priory.interaction;

import android.content.Context;
import android.view.View;

import com.lormeno.priory.download.DialogListener;
import com.lormeno.priory.param.AdParam;
import com.lormeno.priory.response.AdResponseLoader;
import com.lormeno.priory.splash.AdContainer;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): counts an ad's exposure (its view is on screen) and its clicks. */
public class AdInteractionManager {
    public AdInteractionManager(Context context, AdResponseLoader loader, AdParam param, DialogListener listener) {
    }

    public boolean onExposure(View view) {
        return view.isShown();
    }

    public boolean onClick(AdContainer container, int type, float downX, float downY, float upX, float upY, int[] acc) {
        return true;
    }
}
