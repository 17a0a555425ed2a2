/*
 * Loads the gold records of the user whose id the hosting activity received as the userId extra,
 * and lists them under the current year and month. onCreateView starts one request through
 * TelreDorDispatcher, passing the context, that id and a callback. A success is posted onto the
 * root view, so the adapter is installed on the UI thread. GoldHistoryAdapter then binds each
 * record into one row.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.databinding.GoldInfoHistoryInfoBinding;
import com.telredor.infos.DataBeanXXX;
import com.telredor.infos.GoldHistoryInfo;
import com.telredor.interfaces.GoldHistoryInfoCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.server.GetTelreDorGoldHistoryServer;

import java.util.Calendar;
import java.util.List;

/** Tab "收入明细" of the gold detail: the wall user's (activity extra userId) gold records. */
public class GoldInfoHistoryFragment extends HostFragment {
    /**
     * Set in onCreateView and read later by the request callback, so it must be inflated before
     * the request is dispatched.
     */
    GoldInfoHistoryInfoBinding binding;

    public static GoldInfoHistoryFragment newInstance(String title) {
        GoldInfoHistoryFragment fragment = new GoldInfoHistoryFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GoldInfoHistoryInfoBinding.inflate(inflater, container, false);
        Calendar now = Calendar.getInstance();
        binding.tvAecordYear.setText(now.get(Calendar.YEAR) + "年");
        // Calendar months start at 0, so one is added: January gives 0 + 1 = 1.
        binding.tvAecordMonthA.setText((now.get(Calendar.MONTH) + 1) + "");
        binding.cycGoldHistoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The arguments go as one Object array in the order context, userId, callback; a new
        // request starts every time the view is created.
        TelreDorDispatcher.dispatcher(new GetTelreDorGoldHistoryServer(), new Object[]{getContext(), requireActivity().getIntent().getStringExtra("userId"), new GoldHistoryInfoCallBack() {
            @Override
            public void onSuccess(GoldHistoryInfo goldHistoryInfo) {
                // Posting to the root view moves the adapter change onto the UI thread, whatever
                // thread the callback ran on.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        // Each success installs a new adapter over the returned records instead of
                        // updating an old one.
                        binding.cycGoldHistoryList.setAdapter(new GoldHistoryAdapter(goldHistoryInfo.getData()));
                    }
                });
            }

            @Override
            public void onError(String msg) {
            }
        }});
        return binding.getRoot();
    }

    /** One row per gold record: what, when, and +coins (or -coins when spent, actionType 2). */
    static class GoldHistoryAdapter extends RecyclerView.Adapter<GoldHistoryAdapter.Holder> {
        List<DataBeanXXX> history;

        GoldHistoryAdapter(List<DataBeanXXX> history) {
            this.history = history;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mg_wall_gold_history_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DataBeanXXX record = history.get(position);
            holder.tv_gold_history_name.setText(record.getRemark());
            holder.tv_gold_history_date.setText(record.getCreateTime());
            // Only actionType 2 gets a minus sign and every other type shows as income, so a
            // record with actionType 2 and value 50 shows "-50", while one with actionType 1 shows
            // "+50".
            holder.tv_gold_history_count_item.setText((record.getActionType() == 2 ? "-" : "+") + record.getIntegralValue());
        }

        @Override
        public int getItemCount() {
            return history.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            TextView tv_gold_history_name;
            TextView tv_gold_history_date;
            TextView tv_gold_history_count_item;

            /**
             * The three text views are looked up once here, so binding a row needs no further
             * searches.
             */
            Holder(@NonNull View itemView) {
                super(itemView);
                tv_gold_history_name = itemView.findViewById(R.id.tv_gold_history_name);
                tv_gold_history_date = itemView.findViewById(R.id.tv_gold_history_date);
                tv_gold_history_count_item = itemView.findViewById(R.id.tv_gold_history_count_item);
            }
        }
    }
}
