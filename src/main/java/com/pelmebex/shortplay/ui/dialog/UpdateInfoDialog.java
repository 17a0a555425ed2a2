/*
 * Shows update notes in a popup that the back key and outside taps cannot close. An update button
 * changes its own label to an in-progress text and then notifies an optional callback. The int
 * isForce argument decides whether a close icon is offered.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.shortplay.R;

public class UpdateInfoDialog extends Dialog {
    private static final String TAG = "UpdateInfoDialog";
    TextView tv_updateInfo;
    RelativeLayout rl_update_btn;
    TextView tv_update_state;
    ImageView iv_update_close;
    boolean isForce = false;
    OnUpdateClick onUpdateClick;
    String updateContent;
    String updateVersion;
    String downloadUrl;

    public UpdateInfoDialog(Context context, int style,int isForce,String updateContent,String updateVersion,String downloadUrl) {
        super(context,style);
        // An isForce value of 0 sets the flag true, which keeps the close icon visible in
        // onCreate; any other value, for example 1, sets it false and hides the icon, so the
        // dialog offers no way to close itself.
        if(isForce == 0){
            this.isForce = true;
        }else {
            this.isForce = false;
        }
        this.updateContent = updateContent;
        this.updateVersion = updateVersion;
        this.downloadUrl = downloadUrl;
    }

    public void setOnUpdateClick(OnUpdateClick onUpdateClick){
        this.onUpdateClick = onUpdateClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_info);
        // With cancelling turned off, the close icon or a dismiss call from the caller is the only
        // way the popup goes away.
        setCancelable(false);
        Window window = getWindow();
        if(window != null) {
            window.setGravity(Gravity.CENTER);
            // Asks for a vertical margin of 0.05 of the available height together with centered
            // gravity.
            window.getAttributes().verticalMargin = 0.05f;
        }
        tv_updateInfo = findViewById(R.id.tv_updateInfo);
        rl_update_btn = findViewById(R.id.rl_update_btn);
        tv_update_state = findViewById(R.id.tv_update_state);
        iv_update_close = findViewById(R.id.iv_update_close);
        if(!isForce){
            iv_update_close.setVisibility(View.GONE);
        }
        if(checkApk(getContext(),downloadUrl)){
            tv_update_state.setText("立即安装");
        }
        tv_updateInfo.setText(updateContent);
        iv_update_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_update_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes even when no callback is set.
                tv_update_state.setText("更新中...");
                if(onUpdateClick != null){
                    onUpdateClick.onClick();
                }
            }
        });
    }

    public boolean checkApk(Context context,String filePath) {
        return false;
    }


    public interface OnUpdateClick{
        public void onClick();
    }
}
