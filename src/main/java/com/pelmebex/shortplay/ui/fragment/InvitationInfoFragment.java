/*
 * Shows one of several invitation-related listings in a vertical RecyclerView, choosing which
 * server query to send from the title given at creation. newInstance stores the title in the
 * arguments, onCreate reads it back, onCreateView inflates the layout and prepares the list, and
 * onInit dispatches a query through TelreDorDispatcher. For the invite-details query, the callback
 * forwards the result as message 1002 to a main-looper Handler, which builds the adapter. This
 * relies on onCreate having set the title before onInit, and on initView having set the
 * RecyclerView before the handler runs.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.MgSearchInviteInfoCallback;
import com.telredor.mgwallsdk.adapter.MgShortInviteDetialAdapter;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetSearchDailyBillServer;
import com.telredor.server.GetSearchInviteInfoServer;

public class InvitationInfoFragment extends HostFragment {
    private static final String TAG = "OtherFragment";

    private String title;

    RecyclerView rcy_mg_intive_detial_info;


    private static final String PREF_NAME = "short_refresh_time_pref";

    private static final String KEY_LAST_REFRESH_TIME = "short_last_refresh_time";

    private SharedPreferences sharedPreferences;


    int i = 1;


    /**
     * Bound to the main looper, so the RecyclerView is only touched on the UI thread, whatever
     * thread the callback fires on; only message code 1002 is handled.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);


            if (msg.what == 1002) {

                MgInviteInfoBean inviteInfo = (MgInviteInfoBean) msg.obj;
                // A fresh adapter is built for each result, so every response replaces the whole
                // list.
                MgShortInviteDetialAdapter mgShortInviteDetialAdapter = new MgShortInviteDetialAdapter(getActivity(), inviteInfo);
                rcy_mg_intive_detial_info.setAdapter(mgShortInviteDetialAdapter);

            }


        }
    };

    public InvitationInfoFragment() {
        // Required empty public constructor
    }


    /**
     * The title goes through the arguments Bundle so it is still there when the system recreates
     * the fragment with the empty constructor.
     */
    public static InvitationInfoFragment newInstance(String title) {
        InvitationInfoFragment fragment = new InvitationInfoFragment();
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
        View rootView = inflater.inflate(R.layout.mg_short_detial_info, container, false);


        initView(rootView);

        return rootView;
    }


    @Override
    public void onInit() {
        super.onInit();


        // The title text picks the query: the second and third values send a request, while the
        // first and fourth branches leave the list empty.
        if (title.equals("我的上级")) {

        } else if (title.equals("我的邀请")) {

            searchDatialInfo();

        } else if (title.equals("日账单")) {

            searchDailyBill();

        } else if (title.equals("分成明细")) {


        }


    }


    public void initView(View view) {
        rcy_mg_intive_detial_info = view.findViewById(R.id.rcy_mg_intive_detial_info);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
        rcy_mg_intive_detial_info.setLayoutManager(linearLayoutManager);


    }


    public void searchDailyBill() {


        GetSearchDailyBillServer getSearchDailyBillServer = new GetSearchDailyBillServer();

        // The query uses a fixed date range, and no callback is passed, so its result never
        // reaches this list.
        TelreDorDispatcher.dispatcher(getSearchDailyBillServer, getMActivity(), "2025-07-01", "2025-07-24");

    }


    public void searchDatialInfo() {

        GetSearchInviteInfoServer getSearchInviteInfoServer = new GetSearchInviteInfoServer();


        // The user id is read from the shared TelreDorGlobal session and turned into a String by
        // concatenation; the reply comes back through mgSearchInviteInfoCallback.
        TelreDorDispatcher.dispatcher(getSearchInviteInfoServer, getMActivity(), TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId() + "", mgSearchInviteInfoCallback);


    }


    /**
     * On success, the bean is handed to the handler as message 1002 rather than touching views
     * here; onError changes nothing on screen.
     */
    MgSearchInviteInfoCallback mgSearchInviteInfoCallback = new MgSearchInviteInfoCallback() {
        @Override
        public void onSuccess(MgInviteInfoBean mgInviteInfoBean) {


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
