/*
 * Displays HelpHistoryMoneyInfo records in list order, each in a row inflated from
 * help_history_share_info. Each row shows the record's time, with its help name as a description.
 * The constructor sets the list once and there is no setter. The adapter therefore reflects
 * changes only to that same list object, and only after its owner calls a notify method.
 */
package com.pelmebex.shortplay.ui.fragment.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.infos.HelpHistoryMoneyInfo;

import java.util.List;

public class MgShortHelpMoneyShareAdapter extends RecyclerView.Adapter<MgShortHelpMoneyShareAdapter.ItemViewHolder> {
    List<HelpHistoryMoneyInfo> helpHistoryMoneyInfoList;

    public MgShortHelpMoneyShareAdapter(List<HelpHistoryMoneyInfo> helpHistoryMoneyInfoList) {
        this.helpHistoryMoneyInfoList = helpHistoryMoneyInfoList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_history_share_info, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Rows follow list order directly, unlike MgShortHelpMoneyAdapter, which reads the same
        // record type back to front.
        HelpHistoryMoneyInfo helpHistoryMoneyInfo = helpHistoryMoneyInfoList.get(position);
        holder.tv_help_share_time_item.setText(helpHistoryMoneyInfo.getHeleTime());
        // The text that the other help adapter shows as a name is shown here as the row's
        // description.
        holder.tv_help_share_desc_item.setText(helpHistoryMoneyInfo.getHelpName());
    }

    @Override
    public int getItemCount() {
        return helpHistoryMoneyInfoList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_help_money_item;
        TextView tv_help_share_time_item;
        TextView tv_help_share_desc_item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_help_money_item = itemView.findViewById(R.id.tv_help_money_item);
            tv_help_share_time_item = itemView.findViewById(R.id.tv_help_share_time_item);
            tv_help_share_desc_item = itemView.findViewById(R.id.tv_help_share_desc_item);
        }
    }
}
