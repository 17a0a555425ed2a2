/*
 * Builds a feed of series rows mixed with red-envelope ad rows. The constructor and addData copy
 * SeriesInfoDTO lists into one List<Object>, inserting the string "ad" so every sixth slot of a
 * batch is an ad. onBindViewHolder tells the two kinds apart with instanceof and fills the same
 * row layout for both. Row taps go to the optional CustomClickListener: onClickRecommend with the
 * series, or onAdClick.
 */
package com.pelmebex.shortplay.ui.fragment.shouye;

import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmebex.shortplay.R;
import com.pelmebex.start.shortinfo.SeriesInfoDTO;
import com.pelmebex.start.shortinfo.searcha.CoversBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OtherFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "OtherFragmentAdapter";
    /**
     * Holds SeriesInfoDTO items and String "ad" markers in display order.
     */
    List<Object> seriesInfoDTOList;
    /**
     * Optional; both click handlers check it for null first.
     */
    CustomClickListener customClickListener;

    public void setOnCustomClickListener(CustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    public interface CustomClickListener {

        void onClickRecommend(SeriesInfoDTO recommend);

        void onClickHistoryKeyword(String keyword);

        void onClick(View view, int position, String info);

        void onAdClick();
    }

    /**
     * With 12 items, i=6 inserts "ad" at index 5 and i=12 at index 11, giving D0–D4, ad, D5–D9,
     * ad, D10, D11. The bound uses the fixed input size, so n items get n/6 markers, rounded down.
     */
    public OtherFragmentAdapter(List<SeriesInfoDTO> dataList) {
        seriesInfoDTOList = new ArrayList<>();
        seriesInfoDTOList.addAll(dataList);
        for (int i = 1; i < dataList.size() + 1; i++) {
            if (i != 0 && i % 6 == 0) {
                seriesInfoDTOList.add(i - 1, "ad");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_short_item, parent, false);
        return new OtherHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OtherHolder otherHolder = (OtherHolder) holder;
        if (seriesInfoDTOList.get(position) instanceof SeriesInfoDTO) {
            SeriesInfoDTO shortInfo = (SeriesInfoDTO) seriesInfoDTOList.get(position);
            String shortUrl = null;
            // Takes the first cover with style 2; if none matches, Glide is given a null URL.
            for (int i = 0; i < shortInfo.getCovers().size(); i++) {
                CoversBean coversDTO = shortInfo.getCovers().get(i);
                if (coversDTO.getStyle() == 2) {
                    shortUrl = coversDTO.getUrl();
                    break;
                }
            }
            Log.d(TAG, "onBindViewHolder: " + shortUrl);
            Glide.with(holder.itemView.getContext())
                    .load(shortUrl)
                    .into(otherHolder.iv_other_short_cover);

            // The name and the intro may contain HTML markup.
            Spanned seriesName = Html.fromHtml(shortInfo.getSeriesName());
            otherHolder.iv_other_short_name.setText(seriesName);
            otherHolder.iv_other_short_jianjie.setText(Html.fromHtml(shortInfo.getIntro()));

            // Reset on each series bind, since a recycled holder may keep GONE from an ad bind.
            otherHolder.rl_mg_short_cover_reward_complate.setVisibility(View.VISIBLE);
            // 随机生成一个范围在3000到5000之间的整数
            int random3To5 = new Random().nextInt(2001) + 3000;
            // Redrawn on every bind, so a rebound row can show a different amount.
            otherHolder.tv_mg_short_cover_reward_complate.setText("看完必得" + random3To5 + "金币");
            // Captures this bind's shortInfo; the next bind of the holder replaces it.
            otherHolder.rl_other_short_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null) {
                        customClickListener.onClickRecommend(shortInfo);
                    }
                }
            });
        } else {
            // Hides the badge that a previous series bind may have shown.
            otherHolder.rl_mg_short_cover_reward_complate.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).load(R.mipmap.red_envelope_item_bg_a).into(otherHolder.iv_other_short_cover);
            otherHolder.iv_other_short_name.setText("送你一个大红包");
            otherHolder.iv_other_short_jianjie.setText("看视频后立马得到");
            // The listener goes on the row container, replacing one left by a previous series bind.
            otherHolder.rl_other_short_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customClickListener != null){
                        customClickListener.onAdClick();
                    }
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        // Counts ad markers too, not just series.
        return seriesInfoDTOList.size();
    }

    /**
     * Looks up its views once per inflated row; later binds reuse them.
     */
    static class OtherHolder extends RecyclerView.ViewHolder {
        ImageView iv_other_short_cover;
        TextView iv_other_short_name;
        TextView iv_other_short_jianjie;
        RelativeLayout rl_other_short_cover;
        TextView tv_mg_short_cover_reward_complate;
        RelativeLayout rl_mg_short_cover_reward_complate;

        public OtherHolder(View itemView) {
            super(itemView);
            iv_other_short_cover = itemView.findViewById(R.id.iv_other_short_cover);
            iv_other_short_name = itemView.findViewById(R.id.iv_other_short_name);
            iv_other_short_jianjie = itemView.findViewById(R.id.iv_other_short_jianjie);
            rl_other_short_cover = itemView.findViewById(R.id.rl_other_short_cover);
            tv_mg_short_cover_reward_complate = itemView.findViewById(R.id.tv_mg_short_cover_reward_complate);
            rl_mg_short_cover_reward_complate = itemView.findViewById(R.id.rl_mg_short_cover_reward_complate);

        }
    }
    /**
     * Marks ads within the new batch alone, so the every-sixth pattern restarts at the batch start
     * instead of continuing from existing rows.
     */
    public void addData(List<SeriesInfoDTO> dataList){
        List<Object> objectList = new ArrayList<>();
        objectList.addAll(dataList);
        // Unlike the constructor, the bound reads the growing list: with 36 items, six markers
        // raise the size to 42, so i reaches 42 and a seventh marker lands at index 41.
        for (int i = 1; i < objectList.size() + 1; i++) {
            if (i != 0 && i % 6 == 0) {
                objectList.add(i - 1, "ad");
            }
        }
        seriesInfoDTOList.addAll(objectList);
    }

}
