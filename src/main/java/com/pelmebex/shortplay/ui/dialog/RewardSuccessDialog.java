/*
 * Shows a reward-result popup with a count label, an action area and a close icon, and passes taps
 * on those two views to one callback object. The views exist only after onCreate has run, so
 * setCount must be called after the dialog has been shown. The callback may be set at any time,
 * and taps are ignored while none is set.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.shortplay.R;

public class RewardSuccessDialog extends Dialog {

    /**
     * Receives both taps; while it is null the click handlers do nothing.
     */
    OnOpenRedDialogCallBack onOpenRedDialogCallBack;

    RelativeLayout rl_reward_success_action_a;
    ImageView iv_reward_success_a_dialog;
    TextView tv_reward_success_count;


    public RewardSuccessDialog(Context context,int themeId) {
        super(context, themeId);
    }

    public void setOnOpenRedDialogCallBack(OnOpenRedDialogCallBack onOpenRedDialogCallBack){
        this.onOpenRedDialogCallBack = onOpenRedDialogCallBack;
    }

    public void setCount(int count){
        // Appending to an empty string turns the int into its decimal text, so 5 becomes "5";
        // passing the int alone would be read as a string resource id.
        tv_reward_success_count.setText(count+"");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_success_dialog_a);
        this.rl_reward_success_action_a = this.findViewById(R.id.rl_reward_success_action_a);
        // The close view is looked up under the id iv_close_red_dialog_success, which does not
        // match the field name.
        this.iv_reward_success_a_dialog = this.findViewById(R.id.iv_close_red_dialog_success);
        this.tv_reward_success_count = this.findViewById(R.id.tv_reward_success_count);
        rl_reward_success_action_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onOpenRedDialogCallBack != null){
                    onOpenRedDialogCallBack.onClick();
                }
            }
        });

        iv_reward_success_a_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onOpenRedDialogCallBack != null){
                    onOpenRedDialogCallBack.onClose();
                }
            }
        });

    }


    public interface OnOpenRedDialogCallBack{
       public void onClick();
       public void onClose();
    }
}
