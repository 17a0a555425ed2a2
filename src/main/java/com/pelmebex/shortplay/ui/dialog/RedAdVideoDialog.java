/*
 * Shows a dialog with two tappable areas and forwards their taps to an OnRedVideoClick listener:
 * one calls onClick, the other onClose. onCreate sets the layout and then calls initView, which
 * binds both areas and attaches the listeners. Neither tap dismisses the dialog itself.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelmebex.shortplay.R;

public class RedAdVideoDialog extends Dialog {

    RelativeLayout rl_red_hongbao_action;
    RelativeLayout rl_hongbao_red_close;
    OnRedVideoClick onRedVideoClick;
    private static final String TAG = "RewardVideoSign";
    Context context;
    public RedAdVideoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Must be called before either area is tapped, since the click handlers call the listener
     * without a null check.
     */
    public void setOnRedVideoClick(OnRedVideoClick onRedVideoClick) {
        this.onRedVideoClick = onRedVideoClick;
    }

    public interface OnRedVideoClick {
        void onClick();

        void onClose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_video_ad);
        initView();
    }



    /**
     * Must run after setContentView, as onCreate does, because both lookups need the inflated
     * layout.
     */
    public void initView () {
        rl_red_hongbao_action = findViewById(R.id.rl_red_hongbao_action);
        rl_hongbao_red_close = findViewById(R.id.rl_hongbao_red_close);
        rl_red_hongbao_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRedVideoClick.onClick();
            }
        });
        rl_hongbao_red_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRedVideoClick.onClose();
            }
        });


    }

}
