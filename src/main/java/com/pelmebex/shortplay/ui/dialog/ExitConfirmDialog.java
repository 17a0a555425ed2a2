/*
 * Exit confirmation dialog that forwards each of its three taps to an OnExitOnClick set by the
 * caller and pulses the "no" row with an endless scale animation. The listener must be set before
 * any tap, since the handlers call it without a null check. No tap dismisses the dialog here;
 * closing is left to the callback.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.shortplay.R;

public class ExitConfirmDialog extends Dialog {

    TextView tv_confirm_yes;
    ImageView iv_exit_confirm_close;
    RelativeLayout rl_exit_confirm_no;
    ValueAnimator valueAnimator;
    public ExitConfirmDialog( Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * onSure comes from the yes text, onClose from the close icon and onNo from the pulsing row.
     */
    public interface OnExitOnClick{
        void onSure();
        void onClose();
        void onNo();
    }
    OnExitOnClick onExitOnClick ;
    public void setOnExitOnClick(OnExitOnClick onExitOnClick){
        this.onExitOnClick = onExitOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exit_confirm_dialog);

        tv_confirm_yes = findViewById(R.id.tv_confirm_yes);
        iv_exit_confirm_close = findViewById(R.id.iv_exit_confirm_close);
        rl_exit_confirm_no = findViewById(R.id.rl_exit_confirm_no);

        tv_confirm_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitOnClick.onSure();
            }
        });
        iv_exit_confirm_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitOnClick.onClose();
            }
        });
        rl_exit_confirm_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExitOnClick.onNo();
            }
        });
        showdonghua();
    }

    public void showdonghua(){
        // Keyframes 1, 1.2, 1 over 1000 ms: the row grows to 1.2 near 500 ms, returns to 1 at 1000
        // ms, then repeats.
        valueAnimator = ValueAnimator.ofFloat(1f,1.2f,1f);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);// 循环执行
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float)animation.getAnimatedValue();
            rl_exit_confirm_no.setScaleX(value);
            rl_exit_confirm_no.setScaleY(value);
        });
        // The animator is cancelled in onStop and started again in onStart.
        valueAnimator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart follows onCreate, where the animator was already started, so isStarted skips a
        // second start; after onStop cancelled it, this starts it again.
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            valueAnimator.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (valueAnimator != null) {
            // cancel stops at the current value, so the row may stay at a scale like 1.1 while
            // stopped.
            valueAnimator.cancel();
        }
    }


}
