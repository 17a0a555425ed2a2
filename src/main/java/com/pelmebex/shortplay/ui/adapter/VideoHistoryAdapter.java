/*
 * Binds a mixed list of watch-history entries and feed ads into one row layout. Each row reads its
 * element from the opposite end of the list. Ad rows fill the cover, title and description from
 * the ad, label the count view, report the show and route clicks to the ad. History rows fill the
 * same views from the HistoryShortInfo and forward clicks, with the list index, to the listener
 * set through setOnCustomClickListener. The list is read directly on every bind, so updateData's
 * replacement takes effect on the next bind.
 */
package com.pelmebex.shortplay.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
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
import com.pelmebex.shortplay.ui.fragment.infos.HistoryShortInfo;
import com.lanmelor.main.info.MgAdInteractionListener;
import com.lanmelor.main.info.LanmeLorFeedAd;

import java.util.List;

/**
 * The list mixes HistoryShortInfo entries and LanmeLorFeedAd ads. Any other element type fails the
 * cast in onBindViewHolder.
 */
public class VideoHistoryAdapter extends RecyclerView.Adapter<VideoHistoryAdapter.ItemViewHolder> {

    Context context;
    List<Object> shortInfoList;
    /**
     * Typed as VideoLikeAdapter's interface, not the CustomClickListener declared at the bottom of
     * this class, so callers must pass that type to setOnCustomClickListener.
     */
    VideoLikeAdapter.CustomClickListener customClickListener;

    public void setOnCustomClickListener(VideoLikeAdapter.CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }
    public VideoHistoryAdapter(Context context, List<Object> shortInfoList) {
        this.context = context;
        this.shortInfoList = shortInfoList;
    }

    @NonNull
    @Override
    public VideoHistoryAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.video_history_item, viewGroup, false);
        return new VideoHistoryAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHistoryAdapter.ItemViewHolder itemViewHolder, int i) {

        // items are shown newest first, in reverse list order
        if (shortInfoList.get(shortInfoList.size() - 1 - i) instanceof LanmeLorFeedAd) {
            // With 5 elements, row 0 binds index 4 and row 4 binds index 0, so appending an
            // element puts it at the top.
            final LanmeLorFeedAd lanmeLorFeedAd = (LanmeLorFeedAd) shortInfoList.get(shortInfoList.size() - 1 - i);
            // Every callback in the listener installed here is empty, so show, click, dislike,
            // render and download-dialog events cause no action in this adapter.
            lanmeLorFeedAd.setMgInteractionListener(new MgAdInteractionListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onClicked() {

                }

                @Override
                public void onDislikeClicked() {

                }

                @Override
                public void onRenderSuccess() {


                }

                @Override
                public void onRenderFail(String msg) {

                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });

            // Both branches load the cover through Glide with RoundedCorners(20), which rounds the
            // bitmap's corners with a 20-pixel radius.
            Glide.with(itemViewHolder.itemView.getContext()).load(lanmeLorFeedAd.imageUrl()).apply(
                    RequestOptions.bitmapTransform(new RoundedCorners(20))).into(itemViewHolder.iv_video_history_item_cover);
            // Concatenating with "" hands Html.fromHtml the text "null" instead of null when the
            // title is missing. Any HTML markup in the title is shown as styled text rather than
            // raw tags.
            Spanned video_history_item_title=Html.fromHtml(""+lanmeLorFeedAd.getTitle());
            itemViewHolder.tv_video_history_item_name.setText(video_history_item_title);

            Spanned video_history_desc=Html.fromHtml(""+lanmeLorFeedAd.getDesc());
            itemViewHolder.tv_video_history_desc.setText(video_history_desc);
            // Only the ad branch writes this view.
            itemViewHolder.tv_video_history_item_name_count.setText("去完成");
            // uploadShow runs on every bind, so scrolling a row away and back calls it again for
            // the same ad.
            lanmeLorFeedAd.uploadShow();
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ad rows give the click to the ad object and never reach customClickListener.
                    lanmeLorFeedAd.doClick();
                }
            });
        } else {


            final HistoryShortInfo shortInfo = (HistoryShortInfo) shortInfoList.get(shortInfoList.size() - 1 - i);
            Glide.with(itemViewHolder.itemView.getContext()).load(shortInfo.getCoverUrlHeight()).apply(
                    RequestOptions.bitmapTransform(new RoundedCorners(20))).into(itemViewHolder.iv_video_history_item_cover);
            Spanned video_history_item_title=Html.fromHtml(""+shortInfo.getShortName());
            itemViewHolder.tv_video_history_item_name.setText(video_history_item_title);

            Spanned video_history_desc=Html.fromHtml(""+shortInfo.getShortIntro());
            itemViewHolder.tv_video_history_desc.setText(video_history_desc);
            // customClickListener is called without a null check, so setOnCustomClickListener must
            // be called before a history row can be tapped. The index used is the one computed
            // when the row was bound.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the list index of the row's element, shortInfoList.get(size - 1 - i).
                    customClickListener.onClick(v,shortInfoList.size() - 1 - i);

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Each element, ad or history entry, takes one row.
        return shortInfoList.size();
    }

    /**
     * Only the reference is replaced. The caller must notify the adapter so the reversed indexing
     * is recomputed against the new size.
     */
    public void updateData(List<Object> shortInfoList) {
        this.shortInfoList =shortInfoList;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_video_history_item_cover;

        TextView tv_video_history_item_name;
        TextView tv_video_history_desc;

        TextView tv_video_history_item_name_count;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_video_history_item_cover = itemView.findViewById(R.id.iv_video_history_item_cover);
            tv_video_history_item_name_count = itemView.findViewById(R.id.tv_video_history_item_name_count);
            tv_video_history_item_name = itemView.findViewById(R.id.tv_video_history_item_name);
            tv_video_history_desc = itemView.findViewById(R.id.tv_video_history_desc);
        }
    }
    public interface CustomClickListener {
        void onClick(View view, int position);
    }

}
