/*
 * Requests income records for a date range and shows them in one list with their total. search
 * turns the title argument into a request type, and searchDailyBill sends that request with
 * requestObjCallBack. The callback wraps the result in a Message for the main-looper handler,
 * which sets the total and then creates or refreshes the matching adapter. The first request
 * covers the last 20 days, and confirming a range in the date picker sends a new one. An
 * invite-info request follows the same path under code 1002 and puts its own adapter on the same
 * list.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.infos.SplitDetailInfo;
import com.pelmebex.shortplay.ui.adapter.MgSearchDailyBillAdapter;
import com.pelmebex.shortplay.ui.adapter.MgSearchSplitDetialAdapter;
import com.telredor.infos.DailyBillInfo;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.MgSearchInviteInfoCallback;
import com.telredor.mgwallsdk.adapter.MgShortInviteDetialAdapter;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetSearchDailyBillServer;
import com.telredor.server.GetSearchInviteInfoServer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows either the daily bill or the split detail list, chosen by the "title" argument, for a date
 * range the user can change through a range picker.
 */
public class IncomeDetailFragment extends HostFragment {
    /**
     * Log tag for the request and result traces below.
     */
    private static final String TAG = "InvitatFragment";

    /**
     * Read from the arguments in onCreate; search compares it with the two supported titles to
     * choose the request type.
     */
    private String title;

    /**
     * The one list that every result type is shown in; a new result may replace its adapter.
     */
    RecyclerView rcy_mg_daily_bill_info;

    /**
     * Created on the first non-empty result of its kind and reused afterwards, so later searches
     * only swap its data.
     */
    MgSearchDailyBillAdapter mgSearchDailyBillAdapter;
    MgSearchSplitDetialAdapter mgSearchSplitDetialAdapter;

    private static final String PREF_NAME = "short_refresh_time_pref";

    private static final String KEY_LAST_REFRESH_TIME = "short_last_refresh_time";

    private SharedPreferences sharedPreferences;


    int i = 1;


    /**
     * All network results arrive here on the main looper, so views are only touched on the UI
     * thread. 1002 carries invite info, 1003 a DailyBillInfo and 1004 a SplitDetailInfo; a message
     * must carry the object type matching its code or the cast fails.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


            if (msg.what == 1002) {

                // The invite result always installs a new adapter, replacing whatever the list
                // showed before.
                MgInviteInfoBean inviteInfo = (MgInviteInfoBean) msg.obj;
                MgShortInviteDetialAdapter mgShortInviteDetialAdapter = new MgShortInviteDetialAdapter(getActivity(), inviteInfo);
                rcy_mg_daily_bill_info .setAdapter(mgShortInviteDetialAdapter);

            } else if (msg.what == 1003) {

                // The cast holds because only requestObjCallBack sends 1003, and it always sends a
                // DailyBillInfo with it.
                DailyBillInfo dailyBillInfo = (DailyBillInfo) msg.obj;

                // The summed amount is divided by 100 as a double, so a total of 1234 shows as
                // "12.34".
                tv_bbbb.setText(getAllMoney(dailyBillInfo) / 100 + "");

                // An empty result hides the list but the total above is still set, which then
                // shows "0.0".
                if (!dailyBillInfo.getData().isEmpty()) {

                    // Made visible again here because an earlier empty result may have hidden the
                    // list.
                    rcy_mg_daily_bill_info.setVisibility(View.VISIBLE);

                    // The first result creates the adapter and installs it; later results reuse it
                    // and only swap its data.
                    if (mgSearchDailyBillAdapter == null) {
                        mgSearchDailyBillAdapter = new MgSearchDailyBillAdapter(getActivity(), dailyBillInfo);
                        rcy_mg_daily_bill_info.setAdapter(mgSearchDailyBillAdapter);
                    } else {
                        mgSearchDailyBillAdapter.updateData(dailyBillInfo);
                        mgSearchDailyBillAdapter.notifyDataSetChanged();
                    }

                } else {

                    // An empty result hides the list but keeps the old adapter, so the next
                    // non-empty result reuses it.
                    rcy_mg_daily_bill_info.setVisibility(View.GONE);

                }


            } else if (msg.what == 1004) {

                SplitDetailInfo splitDetailInfo = (SplitDetailInfo) msg.obj;
                // Same scaling as the daily bill: a split total of 250 shows as "2.5".
                tv_bbbb.setText(getAllSpliteMoney(splitDetailInfo) / 100 + "");

                // The split records sit one level deeper than the daily bill's, under
                // getData().getList().
                if (!splitDetailInfo.getData().getList().isEmpty()) {


                    rcy_mg_daily_bill_info.setVisibility(View.VISIBLE);

                    if (mgSearchSplitDetialAdapter == null) {
                        mgSearchSplitDetialAdapter = new MgSearchSplitDetialAdapter(getActivity(), splitDetailInfo);
                        rcy_mg_daily_bill_info.setAdapter(mgSearchSplitDetialAdapter);
                    } else {
                        mgSearchSplitDetialAdapter.updateData(splitDetailInfo);
                        mgSearchSplitDetialAdapter.notifyDataSetChanged();
                    }

                } else {

                    rcy_mg_daily_bill_info.setVisibility(View.GONE);

                }


            }




        }
    };




    /**
     * Label that shows the date range and opens the picker when tapped.
     */
    TextView tv_start_end_time_text;

    /**
     * Shows the total of the latest result, scaled down by 100.
     */
    TextView tv_bbbb;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; arguments
     * go through newInstance.
     */
    public IncomeDetailFragment() {
        // Required empty public constructor
    }


    /**
     * The title string is what later selects which request search makes.
     */
    public static IncomeDetailFragment newInstance(String title) {
        IncomeDetailFragment fragment = new IncomeDetailFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the parent attaches the returned view.
        View rootView = inflater.inflate(R.layout.mg_short_detial_info_aaa, container, false);


        // Binds the list, the label and the total view that the handler writes into later.
        initView(rootView);

        return rootView;
    }


    @Override
    public void onInit() {
        super.onInit();

        // The first load covers the last 20 days: 20 * 86400000 = 1728000000 ms, which still fits
        // in an int before being widened to long.
        String end = formatDate(System.currentTimeMillis(), "yyyy-MM-dd");       // 结束时间

        String start = formatDate(System.currentTimeMillis() - 20 * 86400000, "yyyy-MM-dd"); // 开始时间

        // The first request uses the same range that initView writes into the label.
        search(start,end);






    }


    public void initView(View view) {
        rcy_mg_daily_bill_info = view.findViewById(R.id.rcy_mg_daily_bill_info);
        // Vertical and not reversed, so rows appear in the order the adapter gives them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        rcy_mg_daily_bill_info.setLayoutManager(linearLayoutManager);

        tv_start_end_time_text = view.findViewById(R.id.tv_start_end_time_text);
        tv_bbbb = view.findViewById(R.id.tv_bbbb);

        // Tapping the range label is the only way to choose another range.
        tv_start_end_time_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showTime();

            }
        });

        // The label shows the range of the first load: 20 days back from today.
        String end = formatDate(System.currentTimeMillis(), "yyyy-MM-dd");       // 结束时间

        String start = formatDate(System.currentTimeMillis() - 20 * 86400000, "yyyy-MM-dd"); // 开始时间

        tv_start_end_time_text.setText(start+"——" + end);




    }


    /**
     * 格式化日期
     *
     * @param timeMillis 时间戳（毫秒）
     * @param format     格式，如 "yyyy/MM/dd"
     */
    public String formatDate(long timeMillis, String format) {
        // The date is formatted in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(new Date(timeMillis));
    }

    /**
     * The picker returns each chosen day as UTC midnight millis, so formatting in UTC keeps that
     * day; in a zone behind UTC, the default-zone formatter would print the day before.
     */
    private String formatUtcDate(long timeMillis, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(timeMillis));
    }


    /**
     * A new picker is built on each tap, so its selection always starts from this month rather
     * than from the last chosen range.
     */
    public void showTime() {

        // The picker starts with the first day of the current month through today, both given as
        // UTC millis.
        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = MaterialDatePicker.Builder.<Pair<Long, Long>>dateRangePicker()
                .setTheme(R.style.MyDatePickerTheme)
                .setSelection(new Pair<>(MaterialDatePicker.thisMonthInUtcMilliseconds(), MaterialDatePicker.todayInUtcMilliseconds()))
                .build();


        materialDatePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // Only a confirmed range triggers a new request; both ends are formatted as
                // yyyy-MM-dd before searching.
                if (selection != null) {

                    // first is the start of the range and second is its end, each a whole day.
                    search(formatUtcDate(selection.first, "yyyy-MM-dd"), formatUtcDate(selection.second, "yyyy-MM-dd"));

                }
            }
        });

        // Shown through the activity's fragment manager under a fixed tag.
        materialDatePicker.show(getMActivity().getSupportFragmentManager(), "DATE_RANGE_PICKER");


    }


    /**
     * Sums getDailyReward over every entry; an empty list gives 0.
     */
    public Double getAllMoney(DailyBillInfo dd) {

        Double all = 0D;
        // getData() is read on every pass, so it must not be null; each getDailyReward is added
        // into a boxed Double.
        for (int i = 0; i < dd.getData().size(); i++) {

            all += dd.getData().get(i).getDailyReward();

        }

        return all;

    }


    /**
     * Sums getRewardAmount over every split entry; an empty list gives 0.
     */
    public Double getAllSpliteMoney(SplitDetailInfo dd) {

        Double all = 0D;
        // Walks getData().getList(), the same list the handler checks for emptiness.
        for (int i = 0; i < dd.getData().getList().size(); i++) {

            all += dd.getData().getList().get(i).getRewardAmount();

        }

        return all;

    }


    /**
     * 根据时间，以及类型请求数据
     */
    public void search(String start, String end) {


        // "日账单" requests type 1 and "分成明细" type 2; any other title sends no request.
        if (title.equals("日账单")) {

            searchDailyBill(1, start, end);


        } else if (title.equals("分成明细")) {

            searchDailyBill(2, start, end);

        }

    }


    /**
     * Any result that is not a DailyBillInfo is treated as a SplitDetailInfo and posted as 1004.
     */
    RequestObjCallBack requestObjCallBack = new RequestObjCallBack() {
        @Override
        public void onSuccess(Object obj) {
            Log.d(TAG, "onSuccess: ");


            // The type decides the code: a DailyBillInfo goes out as 1003, and anything else is
            // cast and sent as 1004, where the handler casts it again.
            if (obj instanceof DailyBillInfo) {


                DailyBillInfo dailyBillInfo = (DailyBillInfo) obj;

                Message message = new Message();
                message.what = 1003;
                message.obj = dailyBillInfo;

                // sendMessage queues the result for the main looper, so the views are changed
                // there, whatever thread this callback runs on.
                handler.sendMessage(message);


            } else {


                SplitDetailInfo splitDetailInfo = (SplitDetailInfo) obj;

                Message message = new Message();
                message.what = 1004;
                message.obj = splitDetailInfo;

                handler.sendMessage(message);

            }


        }

        // Errors are ignored, so the list and total keep their previous contents.
        @Override
        public void onError(String errorInfo) {

        }
    };


    //获取日账单接口
    public void searchDailyBill(int type, String start, String end) {


        GetSearchDailyBillServer getSearchDailyBillServer = new GetSearchDailyBillServer();

        // Logs the range that is actually sent, after the picker's UTC formatting.
        Log.d(TAG, "searchDailyBill: endTime:" + end);
        Log.d(TAG, "searchDailyBill: startTimea" + start);

        // Results come back through requestObjCallBack and are handed to the handler.
        TelreDorDispatcher.dispatcher(getSearchDailyBillServer, getMActivity(), start, end, type, requestObjCallBack);

    }


    //获取邀请统计
    public void searchDatialInfo() {

        GetSearchInviteInfoServer getSearchInviteInfoServer = new GetSearchInviteInfoServer();


        // Needs the global user info to be loaded already, since its id is read through several
        // getters.
        TelreDorDispatcher.dispatcher(getSearchInviteInfoServer, getMActivity(), TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId() + "", mgSearchInviteInfoCallback);


    }


    /**
     * Hands the invite result to the handler as code 1002, the same way the bill callback passes
     * on its results.
     */
    MgSearchInviteInfoCallback mgSearchInviteInfoCallback = new MgSearchInviteInfoCallback() {
        @Override
        public void onSuccess(MgInviteInfoBean mgInviteInfoBean) {


            // Posted to the handler so the adapter is set on the main thread.
            Message message = new Message();
            message.what = 1002;
            message.obj = mgInviteInfoBean;
            handler.sendMessage(message);


        }

        @Override
        public void onError(String errorInfo) {

        }
    };

}
