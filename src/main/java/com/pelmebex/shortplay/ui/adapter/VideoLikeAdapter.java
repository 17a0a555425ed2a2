/*
 * Shows a list of ShortInfo items as cards with a rounded cover image and a name, in list order.
 * Each row's click is forwarded with its position to the CustomClickListener set through
 * setOnCustomClickListener. VideoHistoryAdapter also uses that interface for its click callback.
 */
package com.pelmebex.shortplay.ui.adapter;

import android.content.Context;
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

public class VideoLikeAdapter extends RecyclerView.Adapter<VideoLikeAdapter.ItemViewHolder> {

    Context context;
    List<ShortInfo> shortInfoList;

    public void setOnCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    /**
     * Row clicks call this without a null check, so it must be set before any row can be tapped.
     */
    CustomClickListener customClickListener;

    public VideoLikeAdapter(Context context, List<ShortInfo> shortInfoList) {
        this.context = context;
        this.shortInfoList = shortInfoList;
    }

    @NonNull
    @Override
    public VideoLikeAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.mg_video_like_item, viewGroup, false);
        return new VideoLikeAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoLikeAdapter.ItemViewHolder itemViewHolder, int i) {
        // Row i maps straight to list index i, unlike VideoHistoryAdapter's reversed order.
        final ShortInfo shortInfo = shortInfoList.get(i);
        // Glide rounds the cover's corners with a 20-pixel radius before showing it.
        Glide.with(itemViewHolder.itemView.getContext()).load(shortInfo.coverUrlHeight()).apply(
                RequestOptions.bitmapTransform(new RoundedCorners(20))).into(itemViewHolder.mg_video_like_cover);
        itemViewHolder.tv_mg_video_like_name.setText(shortInfo.shortName());
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position the row had when it was bound.
                customClickListener.onClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return shortInfoList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView mg_video_like_cover;

        TextView tv_mg_video_like_name;

        TextView tv_mg_video_like_count;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mg_video_like_cover = itemView.findViewById(R.id.mg_video_like_cover);
            tv_mg_video_like_name = itemView.findViewById(R.id.tv_mg_video_like_name);
            tv_mg_video_like_count = itemView.findViewById(R.id.tv_mg_video_like_count);
        }
    }

    public interface CustomClickListener {
        void onClick(View view, int position);
    }
}
