/*
 * Builds a discovery screen with three parts: a vertical ViewPager2 cycling through fixed search
 * keywords, a TabLayout bound to a ViewPager2 of category pages, and shortcut rows that each open
 * a fragment class in a new HostActivity. initView does all the wiring once. onResume starts the
 * five-second keyword auto-scroll and refreshes the gold balance, and onPause stops the scroll. A
 * RESULT_OK result is relayed by onHostActivityResult as a com.short.action broadcast when its
 * action is "0" or "1".
 */
package com.pelmebex.shortplay.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.cache.MgShortCache;
import com.pelmebex.shortplay.ui.fragment.shouye.MyPagerAdapter;
import com.pelmebex.shortplay.ui.fragment.shouye.SearchKeyWordAdapter;
import com.telredor.interfaces.RequestObjCallBack;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class FoundInfoShowFragment extends HostFragment {
    ViewPager2 view_pager_search_key_word;
    private int currentPage = 0;
    /**
     * Index of the keyword page last scrolled to; the field survives pause and resume, so
     * scrolling continues from there.
     */
    private int currentPageA = 0;
    /**
     * Carries only runnable, so removing that runnable in onPause stops the auto-scroll.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private MyPagerAdapter pagerAdapter;
    RelativeLayout rl_sign_a,rl_sign_byhb,rl_mg_short_search,rl_sign_choushouji;
    RelativeLayout rl_my_jinbi;
    TextView tv_gold_count,tv_gold_to_money;
    ImageView iv_mg_short_search_view;
    int gold=0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.found_info_show,container,false);
        initView(view);
        return view;
    }

    public void initView(View view){
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        rl_mg_short_search=view.findViewById(R.id.rl_mg_short_search);
        rl_sign_choushouji=view.findViewById(R.id.rl_sign_choushouji);
        rl_sign_a=view.findViewById(R.id.rl_sign_a);
        rl_sign_byhb=view.findViewById(R.id.rl_sign_byhb);
        rl_my_jinbi=view.findViewById(R.id.rl_my_jinbi);
        tv_gold_count=view.findViewById(R.id.tv_gold_count);
        tv_gold_to_money=view.findViewById(R.id.tv_gold_to_money);
        iv_mg_short_search_view=view.findViewById(R.id.iv_mg_short_search_view);
        view_pager_search_key_word=view.findViewById(R.id.view_pager_search_key_word);
        // Tapping any keyword reaches onSuccess, which ignores its data and opens the search
        // screen without the keyword.
        List<String> search_key_word = Arrays.asList("陷入美好", "最后一次说爱你", "星辰入我怀","月光落在我手上",
                "破镜不重圆","守护我的苏妹妹","悲伤时相爱","老公乖乖宠我","难以自控的爱情","亿万萌宝总裁求名");
        SearchKeyWordAdapter searchKeyWordAdapter=new SearchKeyWordAdapter(search_key_word, new RequestObjCallBack() {
            @Override
            public void onSuccess(Object data) {
                Intent intent = new Intent(getContext(), HostActivity.class);
                intent.putExtra("param_class", SearchMainFragment.class);
                startActivity(intent);
            }

            @Override
            public void onError(String str) {

            }
        });
        view_pager_search_key_word.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        view_pager_search_key_word.setAdapter(searchKeyWordAdapter);
        List<String> tabTitles = Arrays.asList("推荐", "都市", "爱情", "女频", "真人", "男频","甜虐","爽感","夫妻","校园","推理");
        pagerAdapter = new MyPagerAdapter(getMActivity(), tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // Only this shortcut is started for a result, with request code 1001; the other rows start
        // plain activities.
        rl_my_jinbi.setOnClickListener(v -> {
            Intent intent = new Intent(FoundInfoShowFragment.this.getContext(), HostActivity.class);
            intent.putExtra("param_class", ExportMoneyInfoFragment.class);
            startActivityForResult(intent, 1001);  // 使用 startActivityForResult 以接收结果
        });
        rl_sign_byhb.setOnClickListener(v -> {
            Intent intent = new Intent(FoundInfoShowFragment.this.getContext(), HostActivity.class);
            intent.putExtra("param_class", HelpReqMoneyFragment.class);
            getContext().startActivity(intent);
        });
        rl_sign_a.setOnClickListener(v -> {
            Intent intent = new Intent(FoundInfoShowFragment.this.getContext(), HostActivity.class);
            intent.putExtra("param_class", SignInfoFragment.class);
            getContext().startActivity(intent);
        });
        rl_mg_short_search.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), HostActivity.class);
                intent.putExtra("param_class", SearchMainFragment.class);
                startActivity(intent);

        });
        // Every selection change inflates a fresh tab_custom TextView and sets it as the tab's
        // custom view. Selected tabs get 17sp bold text in the selected color, and unselected tabs
        // get 14sp text in the unselected color.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 设置选中的tab大字体样式
                TextView customTab = (TextView) LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.tab_custom, null);
                customTab.setTextColor(getResources().getColor(R.color.your_selected_color));
                customTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                customTab.setTypeface(null, Typeface.BOLD);
                tab.setCustomView(customTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 设置未选中的tab小字体样式
                TextView customTab = (TextView) LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.tab_custom, null);
                customTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                customTab.setTextColor(getResources().getColor(R.color.your_unselected_color));
                tab.setCustomView(customTab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
            private void updateTabTextSize(TabLayout.Tab tab, int sizeInSp) {
                TextView tabTextView = (TextView) ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp);
            }
        });
        // Each page is labelled with tabTitles.get(position), so the adapter must not report more
        // pages than the 11 titles.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabTitles.get(position))).attach();
        rl_sign_choushouji.setOnClickListener(v -> {
            Intent intent = new Intent(FoundInfoShowFragment.this.getContext(), HostActivity.class);
            intent.putExtra("param_class", PrizeDrawPhoneFragment.class);
            getContext().startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // post runs the first step at once rather than after five seconds, so every resume
        // immediately advances the keyword by one page.
        handler.post(runnable);
        showGold();
    }

    private final Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Relies on the adapter set in initView, so initView must have run before the first
            // resume.
            int itemCount = view_pager_search_key_word.getAdapter().getItemCount();
            if (itemCount > 0) {
                // Wraps with modulo: if the adapter reports 10 items, page 9 goes back to 0, and
                // with a single item it stays on 0.
                currentPageA = (currentPageA+1) % itemCount; // 修改索引，使其在范围内循环
                view_pager_search_key_word.setCurrentItem(currentPageA, true); // 切换到下一项
            }
            // Reschedules itself even when there are no items, so the loop ends only through
            // removeCallbacks in onPause.
            handler.postDelayed(this, 5000); // 设置滚动延迟为 5 秒
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onInit() {
        super.onInit();
    }
    @Override
    public void onHostActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onHostActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            String action = intent.getStringExtra("com.short.action");
            if (action.equals("0")){
                Intent intent1=new Intent("com.short.action");
                intent1.putExtra("action","0");
                getMActivity().sendBroadcast(intent1);
            } else if (action.equals("1")) {
                Intent intent1=new Intent("com.short.action");
                intent1.putExtra("action","1");
                getMActivity().sendBroadcast(intent1);
            }
        }
    }
    /**
     * Reads the count from MgShortCache and shows its value divided by 10000, rounded half-up to
     * two places. For example, 12345 gold shows ≈1.23元, 12350 shows ≈1.24元, and 0 shows ≈0.00元.
     */
    public void showGold(){
        gold= MgShortCache.getInstance().getSignGoldCount();
        tv_gold_count.setText(""+gold);
        BigDecimal goldAmount = BigDecimal.valueOf(gold);

        // 定义兑换比例（例如：每 10000 金币兑换 1 元）
        BigDecimal conversionRate = BigDecimal.valueOf(10000);

        // 计算 RMB 金额
        BigDecimal rmbAmount =goldAmount.divide(conversionRate, 2, RoundingMode.HALF_UP);
        tv_gold_to_money.setText("≈"+rmbAmount+"元");
    }
}
