/*
 * An activity that only inflates the activity_mg_short_login_info layout when created, with no
 * state or input handling of its own.
 */
package com.pelmebex.shortplay.acts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmebex.shortplay.R;

public class MgShortLoginInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mg_short_login_info);
    }
}
