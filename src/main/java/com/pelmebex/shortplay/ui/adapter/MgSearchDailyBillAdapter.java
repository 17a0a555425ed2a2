/*
 * Shows one row per entry in the data list of a DailyBillInfo, with the entry's creation time,
 * user count and daily reward. Both getItemCount and onBindViewHolder read that list through the
 * held DailyBillInfo each time they run. After updateData swaps the object, later binds see the
 * new data.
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
import com.telredor.infos.DailyBillInfo;

public class MgSearchDailyBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    DailyBillInfo dailyBillInfo;
    Context context;



    public MgSearchDailyBillAdapter(Context context, DailyBillInfo dailyBillInfo) {
        this.dailyBillInfo = dailyBillInfo;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.mg_search_bill_daily_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The "" prefix turns each value into a string, so a null object value would appear as the
        // text "null".
        itemViewHolder.tv_daily_bill_item_date.setText(""+dailyBillInfo.getData().get(i).getCreateTime());
        itemViewHolder.tv_daily_bill_today_user.setText(""+dailyBillInfo.getData().get(i).getUserCount());
        // The reward is divided by 100 as a double and printed with Double.toString, so 1234 shows
        // "12.34" and 100 shows "1.0".
        itemViewHolder.tv_bill_daily_today_money.setText(""+dailyBillInfo.getData().get(i).getDailyReward().doubleValue()/100);

    }



    @Override
    public int getItemCount() {
        // getData() must not be null here. An empty list simply produces no rows.
        return dailyBillInfo.getData().size();
    }

    /**
     * Only the reference is replaced. The caller has to notify the adapter, for example with
     * notifyDataSetChanged, before the list redraws with the new data.
     */
    public void updateData(DailyBillInfo dailyBillInfo) {
        this.dailyBillInfo = dailyBillInfo;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_daily_bill_item_date;

        TextView tv_bill_daily_today_money;

        TextView tv_daily_bill_today_user;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_daily_bill_item_date = itemView.findViewById(R.id.tv_daily_bill_item_date);
            tv_bill_daily_today_money = itemView.findViewById(R.id.tv_bill_daily_today_money);
            tv_daily_bill_today_user = itemView.findViewById(R.id.tv_daily_bill_today_user);
        }
    }
}
