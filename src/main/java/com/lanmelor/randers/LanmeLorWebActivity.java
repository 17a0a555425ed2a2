/*
 * An activity with no title bar that hands its setup to LanmeLorDispatcher along with a new
 * WebActivityHandler, and reports back presses to that same dispatcher.
 */
package com.lanmelor.randers;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.lanmelor.WebActivityHandler;
import com.lanmelor.main.LanmeLorDispatcher;

public class LanmeLorWebActivity extends Activity {

    @Override
    public void onBackPressed() {
        // super is not called, so pressing back does not finish the activity here; it only sends
        // the adwin_web_back key with an empty payload.
        LanmeLorDispatcher.dispatcherResult("adwin_web_back", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LanmeLorDispatcher.dispatcher(new WebActivityHandler(), this);
    }

}
