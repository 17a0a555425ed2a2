/*
 * Static result screen that reads its two extras once in onCreate.
 */
package com.telredor.mgwallsdk;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelmebex.shortplay.R;

/** Withdrawal submitted: the amount (extra exportMoneyCount, in cents) and the channel (exportChannel 1 WeChat, 2 Alipay). */
public class TelreDorExportMoneyActivity extends HostBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mg_wall_export_money);
        // A missing amount reads 0 and is shown as amount / 100.0 in the double's text form, e.g.
        // 150 shows 1.5元 and 100 shows 1.0元. A missing channel reads 1.
        int exportMoneyCount = getIntent().getIntExtra("exportMoneyCount", 0);
        ((TextView) findViewById(R.id.tv_withdrawal_progress_count)).setText(exportMoneyCount / 100.0 + "元");
        ((TextView) findViewById(R.id.tv_export_channel)).setText("提现申请已提交，到账" + (getIntent().getIntExtra("exportChannel", 1) == 2 ? "支付宝" : "微信"));
        // The back icon just closes this screen.
        findViewById(R.id.iv_export_info_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
