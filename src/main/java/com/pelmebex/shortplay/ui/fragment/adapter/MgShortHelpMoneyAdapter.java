/*
 * Lists HelpHistoryMoneyInfo records in reverse list order, one help_history_info row each. Each
 * row shows the amount inside fixed Chinese text, plus a name and a time. The constructor supplies
 * the list. It can be replaced later through setHelpHistoryMoneyInfoList, which also refreshes
 * every row.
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

public class MgShortHelpMoneyAdapter extends RecyclerView.Adapter<MgShortHelpMoneyAdapter.ItemViewHolder> {
    List<HelpHistoryMoneyInfo> helpHistoryMoneyInfoList;

    public MgShortHelpMoneyAdapter(List<HelpHistoryMoneyInfo> helpHistoryMoneyInfoList) {
        this.helpHistoryMoneyInfoList = helpHistoryMoneyInfoList;
    }

    /**
     * Unlike the constructor, replacing the list calls notifyDataSetChanged, so RecyclerView asks
     * getItemCount again and rebinds all visible rows.
     */
    public void setHelpHistoryMoneyInfoList(List<HelpHistoryMoneyInfo> helpHistoryMoneyInfoList) {
        this.helpHistoryMoneyInfoList = helpHistoryMoneyInfoList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_history_info, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Position 0 maps to the last list entry: with 5 entries, positions 0 to 4 read indexes 4
        // down to 0.
        HelpHistoryMoneyInfo helpHistoryMoneyInfo = helpHistoryMoneyInfoList.get(helpHistoryMoneyInfoList.size() - 1 -position);
        // The amount is placed between fixed text, and the concatenation turns it into a string
        // whatever its type.
        holder.tv_help_money_item.setText("获得"+helpHistoryMoneyInfo.getHelpMoney()+"元");
        holder.tv_help_name_item.setText(helpHistoryMoneyInfo.getHelpName());
        holder.tv_help_time_item.setText(helpHistoryMoneyInfo.getHeleTime());
    }

    @Override
    public int getItemCount() {
        return helpHistoryMoneyInfoList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_help_money_item;
        TextView tv_help_name_item;
        TextView tv_help_time_item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_help_money_item = itemView.findViewById(R.id.tv_help_money_item);
            tv_help_name_item = itemView.findViewById(R.id.tv_help_name_item);
            tv_help_time_item = itemView.findViewById(R.id.tv_help_time_item);
        }
    }
}
