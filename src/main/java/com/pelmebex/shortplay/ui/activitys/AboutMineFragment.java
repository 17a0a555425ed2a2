/*
 * Shows a screen with the app version and a rounded logo, and turns each row into navigation. Four
 * rows each start a new HostActivity and pass it a fragment class under the param_class extra: one
 * opens RecordInfoFragment, and three open WebViewFragment with a page address under webUrl and a
 * title under titleName. The back image finishes the hosting activity. All views are looked up and
 * wired once in initView, which onCreateView calls before returning the inflated view.
 */
package com.pelmebex.shortplay.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.fragment.RecordInfoFragment;
import com.pelmebex.shortplay.ui.fragment.WebViewFragment;
import com.pelmebex.start.utils.PhoneInfoUtils;

public class AboutMineFragment extends HostFragment {
    ImageView iv_about_mine_logo;
    ImageView iv_about_mine_back;
    RelativeLayout rl_about_mine_user_agreement;
    RelativeLayout rl_about_mine_privacy;
    RelativeLayout rl_about_mine_collect_share;
    RelativeLayout rl_about_mine_filing_information;
    TextView tv_about_mine_app_version;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, as onCreateView requires, because the fragment manager adds
        // the returned view to the container itself.
        View view = inflater.inflate(R.layout.about_mine, container, false);
       // Must run on the freshly inflated view, because every lookup uses view.findViewById rather
       // than the activity.
       initView(view);
        return view;
    }

    public void initView(View view){
        iv_about_mine_logo = view.findViewById(R.id.iv_about_mine_logo);
        iv_about_mine_back = view.findViewById(R.id.iv_about_mine_back);
        rl_about_mine_user_agreement = view.findViewById(R.id.rl_about_mine_user_agreement);
        rl_about_mine_privacy = view.findViewById(R.id.rl_about_mine_privacy);
        rl_about_mine_collect_share = view.findViewById(R.id.rl_about_mine_collect_share);
        rl_about_mine_filing_information = view.findViewById(R.id.rl_about_mine_filing_information);
        tv_about_mine_app_version = view.findViewById(R.id.tv_about_mine_app_version);
        // PhoneInfoUtils supplies the version name, and a name of 2.1.0 is shown as V2.1.0.
        String versionName = PhoneInfoUtils.getAppVersion(view.getContext());
        tv_about_mine_app_version.setText("V"+versionName);
        rl_about_mine_filing_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HostActivity.class);
                // A Class object is Serializable, so it can travel as an intent extra; the
                // receiving activity gets the fragment type, not an instance.
                intent.putExtra("param_class", RecordInfoFragment.class);
                getContext().startActivity(intent);
            }
        });
        rl_about_mine_collect_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HostActivity.class);
                // The web rows differ only in the address and title they pass along with the
                // WebViewFragment class.
                intent.putExtra("param_class", WebViewFragment.class);
                intent.putExtra("webUrl","http://docs.example/mc/%E7%AC%AC%E4%B8%89%E6%96%B9%E5%85%B1%E4%BA%AB%E4%BF%A1%E6%81%AF.html");
                intent.putExtra("titleName","个人信息第三方共享清单");
                getContext().startActivity(intent);
            }
        });
        rl_about_mine_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HostActivity.class);
                intent.putExtra("param_class", WebViewFragment.class);
                intent.putExtra("webUrl","http://docs.example/mc/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html");
                intent.putExtra("titleName","服务协议");
                getContext().startActivity(intent);
            }
        });
        rl_about_mine_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HostActivity.class);
                intent.putExtra("param_class", WebViewFragment.class);
                intent.putExtra("webUrl","http://docs.example/mc/%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE_20250427110558.html");
                intent.putExtra("titleName","隐私协议");
                getContext().startActivity(intent);
            }
        });
        iv_about_mine_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole hosting activity rather than popping only this fragment.
                getActivity().finish();
            }
        });
        // Glide decodes the drawable off the main thread and applies a bitmap transform that
        // rounds its corners before showing it in the logo view.
        Glide.with(view.getContext())
                .load(R.drawable.mgsss)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(50))) // 50 is corner radius
                .into(iv_about_mine_logo);
    }

    @Override
    public void onInit() {
        super.onInit();
    }
}
