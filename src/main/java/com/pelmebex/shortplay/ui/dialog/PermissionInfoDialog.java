/*
 * Shows a text in a dialog placed at the top of the screen with a vertical margin of 0.05, filling
 * the text view in onCreate from the content given to the three-argument constructor.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelmebex.shortplay.R;

public class PermissionInfoDialog extends Dialog {
    TextView tv_permission_info;
    String content;
    /**
     * This constructor leaves content null, and onCreate passes that null to setText.
     */
    public PermissionInfoDialog(Context context) {
        super(context);
    }
    public PermissionInfoDialog(Context context, int themeResId,String content) {
        super(context,themeResId);
        this.content = content;
    }

    /**
     * Replaces the text set in onCreate; call it only after the dialog is created, since the view
     * field is null before then.
     */
    public void showTitleName(String titleName) {
        tv_permission_info.setText(titleName);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_info);
        Window window = getWindow();
        if (window != null) {
            // 设置Gravity属性为顶部
            window.setGravity(Gravity.TOP);
            // 调整对话框位置，距离顶部5%
            WindowManager.LayoutParams params = window.getAttributes();
            params.verticalMargin = 0.05f;
        }
        tv_permission_info = findViewById(R.id.tv_permission_info);
        tv_permission_info.setText(content);
    }
}
