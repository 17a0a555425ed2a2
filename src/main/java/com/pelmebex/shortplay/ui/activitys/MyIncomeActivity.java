/*
 * Renders four invite amounts from the MgInviteInfoBean in the intent through setInfo. The same
 * bean goes to the details and withdrawal screens. When the withdrawal screen returns RESULT_OK
 * for request 1001, its bean replaces the current one and setInfo runs again.
 */
package com.pelmebex.shortplay.ui.activitys;

import android.content.Intent;
import android.os.Bundle;

import com.pelmebex.shortplay.databinding.ActivityMyIncomeBinding;
import com.telredor.infos.DataBeanXXXXXXXXXXX;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.mgwallsdk.HostBaseActivity;

/**
 * The invite income (extra mgInviteInfoBean, amounts in cents): the balance to withdraw, the total,
 * today's and yesterday's; opens the income details and the withdrawal, which hands back the
 * refreshed bean.
 */
public class MyIncomeActivity extends HostBaseActivity {
    ActivityMyIncomeBinding binding;
    MgInviteInfoBean mgInviteInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setInfo reads this bean right away, so the extra must be present.
        mgInviteInfoBean = (MgInviteInfoBean) getIntent().getSerializableExtra("mgInviteInfoBean");
        binding.rlIncomeInfoBack.setOnClickListener(v -> finish());
        binding.rlIncomeKefu.setOnClickListener(v -> openKefu());
        binding.tvIncomeDetailText.setOnClickListener(v ->
                startActivity(new Intent(this, IncomeDetailsActivity.class).putExtra("mgInviteInfoBean", mgInviteInfoBean)));
        binding.rlMyIncomeExportMoney.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SplitWithdrawalActivity.class).putExtra("mgInviteInfoBean", mgInviteInfoBean), 1001));
        setInfo();
    }

    public void setInfo() {
        DataBeanXXXXXXXXXXX data = mgInviteInfoBean.getData();
        // Converts cents to yuan as a double: 1234 shows "12.34" and 500 shows "5.0".
        binding.tvMyIncomeMoneyCount.setText(data.getAvailableBalance() / 100.0 + "");
        binding.myIncomeTextCount.setText(data.getTotalCommission() / 100.0 + "");
        binding.tvMyIncomeTodayMoneyCount.setText(data.getToDayAmount() / 100.0 + "");
        binding.tvMyIncomeYestodayMoneyCount.setText(data.getYestAmount() / 100.0 + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // The withdrawal screen returns the updated bean in the same extra, and setInfo
            // redraws all four amounts from it.
            mgInviteInfoBean = (MgInviteInfoBean) data.getSerializableExtra("mgInviteInfoBean");
            setInfo();
        }
    }
}
