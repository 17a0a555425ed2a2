/*
 * Shows a history list of ShortInfo entries in a RecyclerView. Each row, inflated from
 * history_info_item, gets a rounded cover image loaded by Glide, an episode count and a name. Row
 * taps go to an optional CustomClickListener registered through setOnCustomClickListener, together
 * with the row position. The list passed to the constructor is used directly as the data for both
 * binding and counting.
 */
package com.pelmebex.shortplay.ui.fragment.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelmebex.shortplay.R;
import com.pelmebex.start.interfaces.ShortInfo;

import java.util.List;

public class MgShortCenterHistoryAdapter extends RecyclerView.Adapter<MgShortCenterHistoryAdapter.ItemViewHolder> {
    public List<ShortInfo> shortInfos;

    CustomClickListener customClickListener;

    /**
     * The list reference is stored as given, so changes the caller makes to it show only after the
     * adapter is notified.
     */
    public MgShortCenterHistoryAdapter(List<ShortInfo> shortInfos) {
        this.shortInfos = shortInfos;
    }

    public void setOnCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_info_item, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ShortInfo shortInfo = shortInfos.get(position);

        // Glide loads the coverUrlHeight image asynchronously into the row's ImageView and rounds
        // its corners with a 20 pixel radius.
        Glide.with(holder.itemView.getContext())
                .load(shortInfo.coverUrlHeight())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(holder.iv_history_item_cover);

        // The episode count is placed between fixed Chinese text on both sides.
        holder.tv_mg_short_history_count.setText("全"+shortInfo.shortCount()+"集");
        holder.tv_history_short_name.setText(shortInfo.shortName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, and without one a tap does nothing. The position
                // passed on is the one captured when this row was bound.
                if (customClickListener != null) {
                    customClickListener.onClick(view, position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // 返回数据集的大小
        return shortInfos.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView  iv_history_item_cover;
        TextView  tv_mg_short_history_count;
        TextView  tv_history_short_name;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_history_item_cover = itemView.findViewById(R.id.iv_history_item_cover);
            tv_mg_short_history_count = itemView.findViewById(R.id.tv_mg_short_history_count);
            tv_history_short_name = itemView.findViewById(R.id.tv_history_short_name);
        }
    }

    public interface CustomClickListener{
        void onClick(View view, int position);
    }

}
