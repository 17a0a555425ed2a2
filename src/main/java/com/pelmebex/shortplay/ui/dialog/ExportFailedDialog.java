/*
 * Export-failure dialog that shows a drawable logo through Glide, a settable description and two
 * controls whose taps go to an optional ExportFailedCallBack. Without a callback, taps do nothing
 * and the dialog stays open, because neither handler dismisses it.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelmebex.shortplay.R;

public class ExportFailedDialog extends Dialog {

    ImageView iv_export_fail_logo;
    RelativeLayout rl_export_fail_yaoqing_btn;
    ImageView iv_export_fail_close;
    TextView tv_export_fail_desc;

    public ExportFailedDialog( Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface  ExportFailedCallBack{
        void onClick();
        void onClose();
    }

    ExportFailedCallBack exportFailedCallBack;
    public void setExportFailedCallBack (ExportFailedCallBack exportFailedCallBack){
        this.exportFailedCallBack = exportFailedCallBack;
    }

    /**
     * tv_export_fail_desc is found only in onCreate, which runs on the first show, so calling this
     * earlier throws NullPointerException.
     */
    public void setText(String text){
        tv_export_fail_desc.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.export_fail_dialog);
        iv_export_fail_logo = findViewById(R.id.iv_export_fail_logo);
        iv_export_fail_close = findViewById(R.id.iv_export_fail_close);
        rl_export_fail_yaoqing_btn = findViewById(R.id.rl_export_fail_yaoqing_btn);
        tv_export_fail_desc = findViewById(R.id.tv_export_fail_desc);
        rl_export_fail_yaoqing_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional, so each tap checks for null before calling it.
                if (exportFailedCallBack != null){
                    exportFailedCallBack.onClick();
                }
            }
        });
        iv_export_fail_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exportFailedCallBack != null){
                    exportFailedCallBack.onClose();
                }

            }
        });
        // Glide loads the local drawable resource into the logo view.
        Glide.with(getContext()).load(R.drawable.tixianshibai_logo).into(iv_export_fail_logo);
    }
}
