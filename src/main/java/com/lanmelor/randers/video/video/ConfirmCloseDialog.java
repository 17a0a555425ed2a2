/*
 * A close-or-continue confirmation dialog. onCreate inflates the layout and binds the two
 * clickable areas to the dialog itself. onClick then turns a tap on either area into the matching
 * ConfirmCloseListener call. The listener is fixed at construction, and the public view fields
 * stay null until onCreate has run.
 */
package com.lanmelor.randers.video.video;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelor.R;

public class ConfirmCloseDialog extends Dialog implements View.OnClickListener {

    public Context context;

    public RelativeLayout adBgLayout;
    public RelativeLayout closeLayout;
    public RelativeLayout continueLayout;

    public TextView titleText;
    public TextView closeText;
    public TextView descText;
    public TextView continueText;

    public ConfirmCloseListener listener;

    public ConfirmCloseDialog(Context context, ConfirmCloseListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, so a tap on any other view that uses this dialog as its listener
        // does nothing.
        if (view.getId() == R.id.rl_confim_close) {
            listener.close();
        } else if (view.getId() == R.id.rl_confim_continue) {
            listener.onContinue();
        }
    }

    /**
     * 设置弹框的关闭触发方式、展示样式、头部标题等
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so the no-title request has to
        // come before the layout is set below.
        super.onCreate(savedInstanceState);
        // 不显示标题
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //设置弹框内容布局
        setContentView(R.layout.mg_confim_close);
        //点击弹框外部不关闭
        setCanceledOnTouchOutside(false);
        //透明背景布局
        adBgLayout = findViewById(R.id.rl_adwin_confim_bg);
        //关闭布局
        closeLayout = findViewById(R.id.rl_confim_close);
        //继续布局
        continueLayout = findViewById(R.id.rl_confim_continue);
        //退出弹框标题
        titleText = findViewById(R.id.tv_confim_title);
        //描述信息
        descText = findViewById(R.id.tv_confim_desc);
        //关闭文字
        closeText = findViewById(R.id.tv_close_text);
        //继续文字
        continueText = findViewById(R.id.tv_continue_text);

        //设置点击事件
        closeLayout.setOnClickListener(this);
        // Only these two areas get click handling. The back key is still allowed, because only
        // outside touches are disabled, and it cancels the dialog without any listener call.
        continueLayout.setOnClickListener(this);

    }

    /**
     * Each handled tap runs exactly one of these methods, and onClick never dismisses the dialog
     * itself.
     */
    public interface ConfirmCloseListener {
        void onContinue();

        void close();
    }
}
