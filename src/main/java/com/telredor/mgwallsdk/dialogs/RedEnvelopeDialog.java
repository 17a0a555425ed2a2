/*
 * Shows six masked reward amounts from a LuckyBean. A tap on the main button draws one of them at
 * random and reports its value and field name to a RedEnvelopeDialogCallBack. The bean and the
 * callback are plain fields that should be set before the dialog is shown. onCreate masks the six
 * fields only when a bean is present, and the button does nothing until both are set. The close
 * icon dismisses the dialog directly and does not notify the callback.
 */
package com.telredor.mgwallsdk.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.shortplay.R;
import com.telredor.infos.LuckyBean;

import java.util.Random;

public class RedEnvelopeDialog extends Dialog {
    LuckyBean luckyBean;
    RedEnvelopeDialog.RedEnvelopeDialogCallBack redEnvelopeDialogCallBack;
    ImageView iv_red_success_dialog_close;
    RelativeLayout rl_red_benefit_cta;
    TextView tv_mg_red_envelope_content_a;
    TextView tv_mg_red_envelope_content_b;
    TextView tv_mg_red_envelope_content_c;
    TextView tv_mg_red_envelope_content_d;
    TextView tv_mg_red_envelope_content_e;
    TextView tv_mg_red_envelope_content_f;


    public interface RedEnvelopeDialogCallBack {
        void onClick(int luckValue, String key);
    }

    /**
     * Uses the platform's default dialog theme, while the other constructor takes an explicit
     * theme resource.
     */
    public RedEnvelopeDialog(Context context) {
        super(context);
    }

    public RedEnvelopeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setRedEnvelopeDialogCallBack(RedEnvelopeDialog.RedEnvelopeDialogCallBack redEnvelopeDialogCallBack) {
        this.redEnvelopeDialogCallBack = redEnvelopeDialogCallBack;
    }

    /**
     * Read in onCreate to decide the masking. A bean set after the dialog is created leaves the
     * fields unmasked, but the button still draws from it because it reads the field at tap time.
     */
    public void setLuckyBean(LuckyBean luckyBean) {
        this.luckyBean = luckyBean;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_envelope_dialog);

        // 初始化
        iv_red_success_dialog_close = findViewById(R.id.iv_red_success_dialog_close);
        tv_mg_red_envelope_content_a = findViewById(R.id.tv_mg_red_envelope_content_a);
        tv_mg_red_envelope_content_b = findViewById(R.id.tv_mg_red_envelope_content_b);
        tv_mg_red_envelope_content_c = findViewById(R.id.tv_mg_red_envelope_content_c);
        tv_mg_red_envelope_content_d = findViewById(R.id.tv_mg_red_envelope_content_d);
        tv_mg_red_envelope_content_e = findViewById(R.id.tv_mg_red_envelope_content_e);
        tv_mg_red_envelope_content_f = findViewById(R.id.tv_mg_red_envelope_content_f);

        // 有数据时先隐藏金额
        if (luckyBean != null) {
            tv_mg_red_envelope_content_a.setText("****");
            tv_mg_red_envelope_content_b.setText("****");
            tv_mg_red_envelope_content_c.setText("****");
            tv_mg_red_envelope_content_d.setText("****");
            tv_mg_red_envelope_content_e.setText("****");
            tv_mg_red_envelope_content_f.setText("****");
        }

        // 关闭dialog事件
        iv_red_success_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Bound after the close listener is attached. The order is harmless because both lookups
        // run within onCreate after setContentView.
        rl_red_benefit_cta = findViewById(R.id.rl_red_benefit_cta);
        rl_red_benefit_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap draws once and fires the callback; the button is then disabled.
                if (redEnvelopeDialogCallBack != null && luckyBean != null) {
                    v.setEnabled(false);
                    int i = randomNumber();
                    setUpdate(i);
                }
            }
        });

    }

    /**
     * Maps 0 to luckOne through 5 to luckSix. Any other value matches no branch, so the view is
     * not updated and no callback is made. The drawn amount always goes into the first field: a
     * result of 3 puts luckFour's value in content_a and sends that value with "luckFour". When
     * called directly, it needs a non-null bean and callback and the views bound by onCreate.
     */
    public void setUpdate(int resultNumber) {

        if (resultNumber == 0) {
            tv_mg_red_envelope_content_a.setText("" + luckyBean.getLuckOne());
            // The key is the luck field's name, as the wall queries the claimed status by it.
            redEnvelopeDialogCallBack.onClick(luckyBean.getLuckOne(), "luckOne");
        }
        if (resultNumber == 1) {
            tv_mg_red_envelope_content_a.setText("" + luckyBean.getLuckTwo());
            redEnvelopeDialogCallBack.onClick(luckyBean.getLuckTwo(), "luckTwo");
        }
        if (resultNumber == 2) {
            tv_mg_red_envelope_content_a.setText("" + luckyBean.getLuckThree());
            redEnvelopeDialogCallBack.onClick(luckyBean.getLuckThree(), "luckThree");
        }
        if (resultNumber == 3) {
            tv_mg_red_envelope_content_a.setText("" + luckyBean.getLuckFour());
            redEnvelopeDialogCallBack.onClick(luckyBean.getLuckFour(), "luckFour");
        }
        if (resultNumber == 4) {
            tv_mg_red_envelope_content_a.setText("" + luckyBean.getLuckFive());
            redEnvelopeDialogCallBack.onClick(luckyBean.getLuckFive(), "luckFive");
        }
        if (resultNumber == 5) {
            tv_mg_red_envelope_content_a.setText("" + luckyBean.getLuckSix());
            redEnvelopeDialogCallBack.onClick(luckyBean.getLuckSix(), "luckSix");
        }


    }

    /**
     * Random.nextInt(6) returns 0 to 5 with equal chance, so each of the six amounts is drawn one
     * time in six. A new Random is created on each call.
     */
    public int randomNumber() {
        Random random = new Random();
        return random.nextInt(6);
    }
}
