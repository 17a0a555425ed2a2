/*
 * Reward dialog that inflates big_reward_dialog and wires its close icon and action row, with the
 * default or a given theme.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.shortplay.R;

/**
 * 大额奖励弹窗
 * */
public class BigRewardDialog extends Dialog {

    ImageView iv_big_reward_close;
    RelativeLayout rl_reward_coun_action;
    public BigRewardDialog( Context context) {
        super(context);
    }

    public BigRewardDialog( Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_reward_dialog);

        iv_big_reward_close = findViewById(R.id.iv_big_reward_close);
        rl_reward_coun_action = findViewById(R.id.rl_reward_coun_action);

        iv_big_reward_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel rather than dismiss, so a caller's OnCancelListener runs as well as any
                // dismiss listener.
                cancel();
            }
        });

        rl_reward_coun_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
