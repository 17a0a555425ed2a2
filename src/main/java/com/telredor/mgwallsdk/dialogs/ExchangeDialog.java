/*
 * Shows a modal form where the user types a redemption code and passes it to an
 * ExchangeDialogCallBack. onCreate inflates the layout and binds three views. The submit button
 * then forwards the typed text through onClick, and the close icon calls onClose. The callback is
 * read only when a view is tapped, so it must be set before the dialog is shown. The dialog never
 * dismisses itself and leaves that to the callback.
 */
package com.telredor.mgwallsdk.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.pelmebex.shortplay.R;

public class ExchangeDialog extends Dialog {
    ImageView iv_exchange_close;
    ExchangeDialogCallBack exchangeDialogCallBack;
    EditText eit_exchange_info;
    RelativeLayout rl_exchange_btn;

    /**
     * 兑换回调接口
     */
    public interface ExchangeDialogCallBack {

        // 提交兑换码
        void onClick(Object value);

        // 关闭dialog
        void onClose();
    }

    public ExchangeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setExchangeDialogCallBack(ExchangeDialogCallBack exchangeDialogCallBack) {
        this.exchangeDialogCallBack = exchangeDialogCallBack;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_info);

        // 初始化view
        iv_exchange_close = findViewById(R.id.iv_exchange_close);
        eit_exchange_info = findViewById(R.id.eit_exchange_info);
        rl_exchange_btn = findViewById(R.id.rl_exchange_btn);

        // 兑换事件
        rl_exchange_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断内容是否为空
                if (!eit_exchange_info.getText().toString().equals("")){
                    exchangeDialogCallBack.onClick(eit_exchange_info.getText().toString());
                }else{
                    Toast.makeText(view.getContext(),"请输入兑换码",Toast.LENGTH_SHORT).show();
                }

            }
        });

        // 关闭
        iv_exchange_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              exchangeDialogCallBack.onClose();
            }
        });
    }
}
