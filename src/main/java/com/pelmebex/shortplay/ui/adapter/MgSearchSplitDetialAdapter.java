/*
 * Shows one row per element of the nested list inside a SplitDetailInfo. Each row has a withdrawal
 * time, the source user's nickname with an adjusted id, the withdrawn amount and the reward
 * amount. Every count and bind walks getData().getList() on the held object, so updateData's
 * replacement is what later binds read.
 */
package com.pelmebex.shortplay.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.infos.SplitDetailInfo;

public class MgSearchSplitDetialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    SplitDetailInfo splitDetailInfo;
    Context context;



    public MgSearchSplitDetialAdapter(Context context, SplitDetailInfo splitDetailInfo) {
        this.splitDetailInfo = splitDetailInfo;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.mg_search_split_detial_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // split(" ")[0] keeps only the text before the first space. A time written as "day time"
        // therefore shows just the day part, and a value with no space is shown whole, directly
        // after the label.
        itemViewHolder.tv_split_detial_item_date.setText("提现时间"+splitDetailInfo.getData().getList().get(i).getRewardTime().split(" ")[0]);
        int uid=splitDetailInfo.getData().getList().get(i).getFromUserId();
        // The displayed id is the stored from-user id plus 10000. For example, id 25 appears as
        // "nickname(10025)".
        uid=uid + 10000;
        itemViewHolder.tv_split_detial_item_nice_name.setText(splitDetailInfo.getData().getList().get(i).getFromUserNickname()+"(" + uid+")");
        // Both amounts are divided by 100 as doubles. A withdrawal of 300 shows "3.0" and a reward
        // of 15 shows "0.15".
        itemViewHolder.tv_split_detial_export_money.setText(""+splitDetailInfo.getData().getList().get(i).getWithdrawAmount().doubleValue()/100);
        itemViewHolder.tv_split_detial_today_money.setText(""+splitDetailInfo.getData().getList().get(i).getRewardAmount().doubleValue()/100);

    }



    @Override
    public int getItemCount() {
        // getData() and its list must be non-null. An empty list shows no rows.
        return splitDetailInfo.getData().getList().size();
    }

    /**
     * This only swaps the reference. The caller must notify the adapter for the rows to refresh.
     */
    public void updateData(SplitDetailInfo splitDetailInfo) {
        this.splitDetailInfo = splitDetailInfo;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_split_detial_item_date;

        TextView tv_split_detial_item_nice_name;

        TextView tv_split_detial_export_money;

        TextView tv_split_detial_today_money;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_split_detial_item_nice_name = itemView.findViewById(R.id.tv_split_detial_item_nice_name);
            tv_split_detial_item_date = itemView.findViewById(R.id.tv_split_detial_item_date);
            tv_split_detial_export_money = itemView.findViewById(R.id.tv_split_detial_export_money);
            tv_split_detial_today_money = itemView.findViewById(R.id.tv_split_detial_today_money);
        }
    }
}
