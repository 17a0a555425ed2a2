/*
 * Base activity that gives its subclasses openKefu.
 */
package com.telredor.mgwallsdk;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the wall's and the invite pages' activities: opens customer service. */
public class HostBaseActivity extends AppCompatActivity {

    // 联系客服
    public void openKefu() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"));
        // Starts the view only if some app can handle it; otherwise the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
