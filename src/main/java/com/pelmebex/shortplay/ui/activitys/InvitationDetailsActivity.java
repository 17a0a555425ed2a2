/*
 * Shows an invitation summary with two tab pages from InvitationInfoAdapter and four counters read
 * from an invite info bean passed in the starting intent. onCreate wires the kefu button, a share
 * button that opens ShareInfoPhotoActivity and a back button, then links the pager to the tab
 * strip and finally calls setInfo to fill in the counters.
 */
package com.pelmebex.shortplay.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.adapter.InvitationInfoAdapter;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.mgwallsdk.HostBaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.Arrays;
import java.util.List;

public class InvitationDetailsActivity extends HostBaseActivity {
    RelativeLayout rl_invitation_detail_kefu;
    RelativeLayout rl_invitation_share;
    RelativeLayout rl_invitation_info_back;
    TextView tv_invatation_dau_count;
    SmartTabLayout viewPagerTab;
    ViewPager viewPager_info;
    InvitationInfoAdapter invitationInfoAdapter;
    List<String> titles = Arrays.asList("我的上级","我的邀请");
    TextView tv_today_invitation_info_count;
    TextView tv_list_invitation_info_count;
    TextView tv_team_invitation_info_count;
    MgInviteInfoBean mgInviteInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_details);
        // A missing extra leaves this field null, and setInfo checks for that before reading it.
        mgInviteInfoBean = (MgInviteInfoBean) getIntent().getSerializableExtra("mgInviteInfoBean");
        rl_invitation_detail_kefu = findViewById(R.id.rl_invitation_detail_kefu);
        rl_invitation_detail_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openKefu();
            }
        });
        rl_invitation_share = findViewById(R.id.rl_invitation_share);
        rl_invitation_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(),ShareInfoPhotoActivity.class));
            }
        });
        rl_invitation_info_back = findViewById(R.id.rl_invitation_info_back);
        rl_invitation_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_invatation_dau_count = findViewById(R.id.tv_invatation_dau_count);
        tv_today_invitation_info_count = findViewById(R.id.tv_today_invitation_info_count);
        tv_list_invitation_info_count = findViewById(R.id.tv_list_invitation_info_count);
        tv_team_invitation_info_count = findViewById(R.id.tv_team_invitation_info_count);
        viewPagerTab = findViewById(R.id.viewPagerTab);
        viewPager_info = findViewById(R.id.viewPager_info);
        invitationInfoAdapter = new InvitationInfoAdapter(getSupportFragmentManager());
        viewPager_info.setAdapter(invitationInfoAdapter);
        // Set after the adapter, because the tab strip reads its tabs from the pager's adapter.
        viewPagerTab.setViewPager(viewPager_info);
        // Runs last so that every counter view has already been looked up.
        setInfo();
    }

    /**
     * Writes the counters from the bean's data; with no bean, every counter keeps its layout text.
     */
    public void setInfo(){
        if (mgInviteInfoBean!=null){
            // The team total count is shown in two places, here and in
            // tv_list_invitation_info_count.
            tv_invatation_dau_count.setText(mgInviteInfoBean.getData().getTeamTotalCount()+"");
            tv_today_invitation_info_count.setText(mgInviteInfoBean.getData().getToDayRegCount()+"");
            tv_list_invitation_info_count.setText(mgInviteInfoBean.getData().getTeamTotalCount()+"");
            // The available balance is divided by 100.0 to get a decimal, so 2550 becomes 25.5;
            // the other counters are shown as they arrive.
            tv_team_invitation_info_count.setText((mgInviteInfoBean.getData().getAvailableBalance()/100.0)+"");
        }
    }
}
