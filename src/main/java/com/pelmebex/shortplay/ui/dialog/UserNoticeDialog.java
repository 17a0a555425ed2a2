/*
 * Shows a notice popup whose single underlined text label dismisses it when tapped.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.shortplay.R;

public class UserNoticeDialog extends Dialog {

    TextView iv_user_notice_dialog_know;

    public UserNoticeDialog(Context context, int themes) {
        super(context,themes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_notice_dialog);
        initView();
    }


    public void initView(){
        iv_user_notice_dialog_know = findViewById(R.id.iv_user_notice_dialog_know);

        SpannableString spannableString = new SpannableString("我知道了");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The span runs from index 0 to the text length, so every character is underlined; 0 is
        // passed as the span flags.
        spannableString.setSpan(underlineSpan,0,spannableString.length(),0);;
        // Setting the SpannableString rather than a plain string keeps the underline when the text
        // is displayed.
        iv_user_notice_dialog_know.setText(spannableString);

        iv_user_notice_dialog_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
