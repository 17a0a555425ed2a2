/*
 * Lists UserSuiPianInfo rewards in a RecyclerView using reward_suipian_info_item rows, each with a
 * count, a name and a time. The constructor supplies the list once. Every bind reads it back to
 * front, so the last entry is shown at the top.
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
import com.pelmebex.shortplay.ui.fragment.infos.UserSuiPianInfo;

import java.util.List;

public class RewardSuipianAdapter extends RecyclerView.Adapter<RewardSuipianAdapter.ItemViewHolder> {
    List<UserSuiPianInfo> userSuiPianInfoList;
    public RewardSuipianAdapter(List<UserSuiPianInfo> userSuiPianInfoList) {
        this.userSuiPianInfoList = userSuiPianInfoList;
    }

    @Override
    public RewardSuipianAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reward_suipian_info_item, parent, false);
        return new RewardSuipianAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardSuipianAdapter.ItemViewHolder holder, int position) {
        // Reverse indexing: with 4 entries, position 0 reads index 3 and position 3 reads index 0.
        // getItemCount returns the same size, so every index stays in range.
        UserSuiPianInfo userSuiPianInfo = userSuiPianInfoList.get(userSuiPianInfoList.size() - 1 - position);
        // Only the count is turned into a string by concatenation. The name and time are passed to
        // setText as they come.
        holder.tv_reward_suipian_item_count.setText(""+userSuiPianInfo.getRewardSuiPianCount());
        holder.tv_reward_suipian_item_name.setText(userSuiPianInfo.getRewardSuiPianName());
        holder.tv_reward_suipian_item_time.setText(userSuiPianInfo.getRewardSuiPianTime());

    }

    @Override
    public int getItemCount() {
        return userSuiPianInfoList.size();
    }
    /**
     * Looks up the three text views once per inflated row, so binding only has to set text.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_reward_suipian_item_name;
        TextView tv_reward_suipian_item_time;
        TextView tv_reward_suipian_item_count;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_reward_suipian_item_name = itemView.findViewById(R.id.tv_reward_suipian_item_name);
            tv_reward_suipian_item_time = itemView.findViewById(R.id.tv_reward_suipian_item_time);
            tv_reward_suipian_item_count = itemView.findViewById(R.id.tv_reward_suipian_item_count);
        }
    }
}
