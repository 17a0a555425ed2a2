/*
 * Dialog that shows a rules title and text and closes through either of two controls, both of
 * which dismiss it.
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

public class LotteryRulesDialog extends Dialog {

    ImageView iv_lottery_rule_close;//关闭
    RelativeLayout rl_lottery_rule_close;//关闭
    TextView tv_lottery_rule_title;//标题
    TextView tv_lottery_rule_info;//规则说明

    public LotteryRulesDialog( Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_rule_info);
        initView();
    }

    /**
     * The text views exist only after onCreate, which runs on the first show, so call this after
     * show() or it throws NullPointerException.
     */
    public void setContent(String title,String content){
        tv_lottery_rule_title.setText(title);
        tv_lottery_rule_info.setText(content);
    }

    public void initView(){
        iv_lottery_rule_close = findViewById(R.id.iv_lottery_rule_close);
        rl_lottery_rule_close = findViewById(R.id.rl_lottery_rule_close);
        tv_lottery_rule_title = findViewById(R.id.tv_lottery_rule_title);
        tv_lottery_rule_info = findViewById(R.id.tv_lottery_rule_info);


        // Both the icon and the row dismiss, with no callback to the caller.
        iv_lottery_rule_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rl_lottery_rule_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
    }
}
