/*
 * Feeds a RecyclerView with reward rows taken from one of two lists: UserGoldInfo records, given
 * through setData1, or UserExportCardInfo records, given through setData2. Both onBindViewHolder
 * and getItemCount test the gold list first. Whenever it is non-null, only the gold list is shown
 * and the export card list is ignored. Each row inflates reward_object_item and fills the count,
 * time and name text views held by ItemViewHolder. The setters only swap the list reference, so
 * the caller must notify the adapter afterwards for a change to be redrawn.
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
import com.pelmebex.shortplay.ui.fragment.infos.UserExportCardInfo;
import com.pelmebex.shortplay.ui.fragment.infos.UserGoldInfo;

import java.util.List;

public class MgReardObjInfoAdapter extends RecyclerView.Adapter<MgReardObjInfoAdapter.ItemViewHolder> {
    public List<UserGoldInfo> userGoldInfoList;
    public List<UserExportCardInfo> userExportCardInfoList;
    /**
     * Setting a non-null gold list makes it take priority over any export card list in every later
     * bind and count.
     */
    public void setData1(List<UserGoldInfo> userInfoList) {
        this.userGoldInfoList = userInfoList;
    }

    public void setData2(List<UserExportCardInfo> userExportCardInfoList) {
        this.userExportCardInfoList = userExportCardInfoList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.reward_object_item, parent, false);
        return new ItemViewHolder(view);
    }



    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if(userGoldInfoList != null) {
            // Gold rows are read back to front, so the last list entry is at the top: with 3
            // entries, position 0 reads index 2 and position 2 reads index 0.
            UserGoldInfo userInfo = userGoldInfoList.get(userGoldInfoList.size() - 1 - position);
            // String concatenation turns each value into text, so the CharSequence form of setText
            // is used whatever type the getter returns.
            holder.tv_reward_obj_item_count.setText(""+userInfo.getRewardGoldCount());
            holder.tv_reward_obj_item_time.setText(""+userInfo.getRewardGoldTime());
            holder.tv_reward_obj_item_name.setText(""+userInfo.getRewardGoldName());
        }else{
            // Export card rows keep list order, unlike the gold branch, so position 0 reads index
            // 0.
            UserExportCardInfo userExportCardInfo = userExportCardInfoList.get(position);
            holder.tv_reward_obj_item_count.setText(""+userExportCardInfo.getRewardExportCardCount());
            holder.tv_reward_obj_item_time.setText(""+userExportCardInfo.getRewardExportCardTime());
            holder.tv_reward_obj_item_name.setText(""+userExportCardInfo.getRewardExportCardName());
        }

    }

    @Override
    public int getItemCount() {
        if(userGoldInfoList != null) {
            return userGoldInfoList.size();
        }else{
            return userExportCardInfoList.size();
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_reward_obj_item_time;
        TextView tv_reward_obj_item_name;
        TextView tv_reward_obj_item_count;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_reward_obj_item_time = itemView.findViewById(R.id.tv_reward_obj_item_time);
            tv_reward_obj_item_name = itemView.findViewById(R.id.tv_reward_obj_item_name);
            tv_reward_obj_item_count = itemView.findViewById(R.id.tv_reward_obj_item_count);
        }
    }

}
