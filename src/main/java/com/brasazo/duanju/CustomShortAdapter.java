/*
 * Binds a list of ShortInfo items to grid cells, and each cell loads its item's cover image with
 * Glide and reports taps to one CustomClickListener. The caller builds the adapter with a list,
 * sets the listener, then hands it to a RecyclerView. The list is kept by reference, and its size
 * is the item count.
 */
package com.brasazo.duanju;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmebex.start.interfaces.ShortInfo;

import java.util.List;

public class CustomShortAdapter extends RecyclerView.Adapter<CustomShortAdapter.ItemViewHolder> {


    // 定义一个 CustomClickListener 接口
    public interface CustomClickListener {
        void onClick(View view, int position);
    }

    private List<ShortInfo> list;

    /**
     * Must be set before any cell is tapped, because a tap with no listener set throws
     * NullPointerException.
     */
    CustomClickListener customClickListener;


    public CustomShortAdapter(List<ShortInfo> list) {
        this.list = list;
    }

    public void setOnCustomClickListener(CustomClickListener listener) {
        this.customClickListener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself. The parent is still
        // passed so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_short_adapter, parent, false);
        return new CustomShortAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ShortInfo shortInfo = list.get(position);
        // Loads coverUrlHeight() into the cell, and Glide ties the request to the item view's
        // context.
        Glide.with(holder.itemView.getContext())
                .load(shortInfo.coverUrlHeight())
                .into(holder.iv_short_cover);

        holder.rl_custom_item_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one this cell was bound with, and the caller gets it back as an
                // index into list.
                customClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_short_cover;
        RelativeLayout rl_custom_item_bg;

        ItemViewHolder(View itemView) {
            super(itemView);
            iv_short_cover = itemView.findViewById(R.id.iv_short_cover);
            rl_custom_item_bg = itemView.findViewById(R.id.rl_custom_item_bg);
        }
    }
}
