/*
 * Shows a tabbed income screen whose pages come from IncomeDetailAdapter, along with total,
 * yesterday's and today's amounts read from an invite info bean passed in the starting intent.
 * onCreate sets the layout, looks up the views, wires the back and kefu buttons, links the pager
 * to the tab strip and then fills in the three amounts.
 */
package com.pelmebex.shortplay.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.adapter.IncomeDetailAdapter;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.mgwallsdk.HostBaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class IncomeDetailsActivity extends HostBaseActivity {
    SmartTabLayout income_detail_smart_tab;
    ViewPager income_detail_viewPager_info;
    IncomeDetailAdapter incomeDetailAdapter;
    RelativeLayout rl_income_detail_info_back;
    RelativeLayout rl_income_detail_kefu;
    TextView tv_my_income_detail_money_count;
    TextView tv_my_income_yestoday_money_detail_count;
    TextView tv_my_income_today_money_detail_count;
    MgInviteInfoBean mgInviteInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_details);
        // The starting intent must put the bean under the key mgInviteInfoBean, because the
        // amounts below are read from it.
        mgInviteInfoBean = (MgInviteInfoBean) getIntent().getSerializableExtra("mgInviteInfoBean");
        income_detail_smart_tab = findViewById(R.id.income_detail_smart_tab);
        income_detail_viewPager_info = findViewById(R.id.income_detail_viewPager_info);
        rl_income_detail_info_back = findViewById(R.id.rl_income_detail_info_back);
        rl_income_detail_kefu = findViewById(R.id.rl_income_detail_kefu);
        tv_my_income_detail_money_count = findViewById(R.id.tv_my_income_detail_money_count);
        tv_my_income_yestoday_money_detail_count = findViewById(R.id.tv_my_income_yestoday_money_detail_count);
        tv_my_income_today_money_detail_count = findViewById(R.id.tv_my_income_today_money_detail_count);
        rl_income_detail_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openKefu();
            }
        });
        rl_income_detail_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        incomeDetailAdapter = new IncomeDetailAdapter(getSupportFragmentManager());
        income_detail_viewPager_info.setAdapter(incomeDetailAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // first.
        income_detail_smart_tab.setViewPager(income_detail_viewPager_info);
        // Each amount is written only when it is present; a null leaves the text from the layout
        // in place.
        if (mgInviteInfoBean.getData().getTotalCommission()!=null){
            // Dividing by 100.0 forces floating-point division, and concatenating the empty string
            // turns the result into text, so 1234 shows as 12.34 and 100 as 1.0.
            tv_my_income_detail_money_count.setText((mgInviteInfoBean.getData().getTotalCommission()/100.0)+"");
        }
        if (mgInviteInfoBean.getData().getYestAmount()!=null){
            tv_my_income_yestoday_money_detail_count.setText((mgInviteInfoBean.getData().getYestAmount()/100.0)+"");
        }
        if (mgInviteInfoBean.getData().getToDayAmount()!=null){
            tv_my_income_today_money_detail_count.setText((mgInviteInfoBean.getData().getToDayAmount()/100.0)+"");
        }
    }
}
