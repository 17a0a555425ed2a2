/*
 * Shows the system settings screen and looks up its exit-login row, but attaches no click listener
 * to it here.
 */
package com.pelmebex.shortplay.ui.activitys;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pelmebex.shortplay.R;

public class SystemSettingActivity extends AppCompatActivity {
    RelativeLayout rl_setting_exit_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_setting);

        rl_setting_exit_login = findViewById(R.id.rl_setting_exit_login);
    }
}
