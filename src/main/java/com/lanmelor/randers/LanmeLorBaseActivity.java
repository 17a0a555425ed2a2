/*
 * Activity base class whose toAction chooses, from two string flags, between a system ACTION_VIEW
 * intent and the in-app web page that receives the url as an extra.
 */
package com.lanmelor.randers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Base of the ad layer's screens: toAction opens an ad's action url, a deep link (linkType "1") or a page in the
 * system browser (openType "2") by the system, any other page in LanmeLorWebActivity.
 */
public class LanmeLorBaseActivity extends Activity {
    public void toAction(String linkType, String openType, String url) {
        try {
            if ("1".equals(linkType) || "2".equals(openType)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                startActivity(new Intent(this, LanmeLorWebActivity.class).putExtra("url", url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
