/*
 * A HostFragment page that shows the current year and month as a header and fills its list with
 * withdrawal records fetched through TelreDorDispatcher. It reaches the same server and adapter as
 * WithdrawalAecordActivity, but inside a tab.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.databinding.GoldInfoHistoryInfoBinding;
import com.pelmebex.shortplay.ui.adapter.WithdrawalAecordAdapter;
import com.telredor.infos.ExportGoldMoneyInfo;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.server.GetExportGoldMoneyInfoServer;

import java.util.Calendar;

/** Tab "提现明细" of the gold detail: the app user's withdrawal records. */
public class ExportGoldMoneyInfoFragment extends HostFragment {
    GoldInfoHistoryInfoBinding binding;

    public static ExportGoldMoneyInfoFragment newInstance(String title) {
        ExportGoldMoneyInfoFragment fragment = new ExportGoldMoneyInfoFragment();
        Bundle args = new Bundle();
        // The title goes into the arguments Bundle, which the system restores when it recreates
        // the fragment.
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GoldInfoHistoryInfoBinding.inflate(inflater, container, false);
        // The header shows the device's current year and month, not dates taken from the records.
        Calendar now = Calendar.getInstance();
        binding.tvAecordYear.setText(now.get(Calendar.YEAR) + "年");
        // Calendar.MONTH is zero-based, so January prints 1.
        binding.tvAecordMonthA.setText((now.get(Calendar.MONTH) + 1) + "");
        binding.cycGoldHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs on every onCreateView, so coming back to the tab after its view was destroyed
        // requests the records again.
        TelreDorDispatcher.dispatcher(new GetExportGoldMoneyInfoServer(), new Object[]{getContext(), new RequestObjCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Posting to the root view sets the adapter on the main thread.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cycGoldHistoryList.setAdapter(new WithdrawalAecordAdapter(getContext(), (ExportGoldMoneyInfo) object));
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
            }
        }});
        return binding.getRoot();
    }
}
