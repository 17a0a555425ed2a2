/*
 * A first-run consent dialog with an agree button and a decline button, each handed straight to
 * the caller's OnSureClick.
 */
package com.brasazo.duanju;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * First-run consent: agreeing and declining are both handed to the caller, which decides what follows.
 */
public class OpenFirstDialog extends Dialog {

    public interface OnSureClick {
        void onSure();

        void onNo();
    }

    /**
     * Must be set before either button is tapped, since both click handlers call it directly.
     */
    OnSureClick onSureClick;

    public OpenFirstDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnSureClick(OnSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_first_dialog);
        // Back and outside taps can't close it, so one of the two buttons is the only way out;
        // neither button dismisses the dialog, so the callback has to.
        setCancelable(false);
        findViewById(R.id.tv_open_first_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSureClick.onSure();
            }
        });
        findViewById(R.id.tv_open_first_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSureClick.onNo();
            }
        });
    }
}
