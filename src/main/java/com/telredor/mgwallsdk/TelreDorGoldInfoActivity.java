/*
 * Shows the gold balance passed in by extra and its value in yuan, then wires the back button,
 * customer service and a pager of record tabs.
 */
package com.telredor.mgwallsdk;

import android.os.Bundle;
import android.view.View;

import com.pelmebex.shortplay.databinding.ActivityTelreDorGoldInfoBinding;
import com.pelmebex.shortplay.ui.adapter.TelreDorGoldInfoAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Gold detail: the balance (extras userId, goldCount) and two tabs, income records and withdrawal records. */
public class TelreDorGoldInfoActivity extends HostBaseActivity {
    ActivityTelreDorGoldInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTelreDorGoldInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // goldCount must be a decimal string, because the BigDecimal built from it on the next
        // lines rejects null or non-numeric text.
        String goldCount = getIntent().getStringExtra("goldCount");
        // The yuan line rounds HALF_UP to two places, e.g. 12345 gold shows ≈1.23元 and 5 shows
        // ≈0.00元.
        binding.tvWithdrawalAecordCurrentCountA.setText(goldCount);
        // 10000 coins are one yuan, as on the wall
        binding.tvWithdrawalAecordCurrentCountB.setText("≈" + new BigDecimal(goldCount).divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP).toPlainString() + "元");
        binding.ivTelreDorGoldInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlTelredorGoldDetailKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openKefu();
            }
        });
        // The adapter supplies the tab pages before the tab strip is bound to the pager.
        binding.viewPagerTelreDorInfo.setAdapter(new TelreDorGoldInfoAdapter(getSupportFragmentManager()));
        binding.viewPagerTabB.setViewPager(binding.viewPagerTelreDorInfo);
    }
}
