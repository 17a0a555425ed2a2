/*
 * Shows search results, one SeriesInfoBean per search_info_item row, each with a rounded cover
 * image, a name and tags. Callers pass the result list to setData and the click handler to
 * setOnCustomClick. Both setters only store references, so the owner must notify the adapter after
 * giving it new data. On each bind, the cover URL is picked from the bean's covers and the name
 * and tags are parsed as HTML. A tap on the row's RelativeLayout passes the view, position and
 * bean to the listener.
 */
package com.pelmebex.shortplay.ui.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelmebex.shortplay.R;
import com.pelmebex.start.shortinfo.searcha.CoversBean;
import com.pelmebex.start.shortinfo.searcha.SeriesInfoBean;
import com.pelmebex.shortplay.utils.CustomRoundAngleImageView;

import java.util.List;

public class SearchInfoAdapter extends RecyclerView.Adapter<SearchInfoAdapter.ItemViewHolder> {
    public List<SeriesInfoBean> seriesInfoDTOList;
    public Context context;

    CustomClickListener customClickListener;

    public SearchInfoAdapter(Context context){
        this.context = context;
    }

    /**
     * There is no notify call here, and getItemCount reads this list directly, so the list must be
     * set before the RecyclerView asks for a count.
     */
    public void setData(List<SeriesInfoBean> seriesInfoDTOList) {
        this.seriesInfoDTOList = seriesInfoDTOList;
    }

    public void setOnCustomClick(CustomClickListener customClickListener){
        this.customClickListener = customClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("UseCompatLoadingForDrawables") View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_info_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SeriesInfoBean seriesInfoBean = seriesInfoDTOList.get(position);
        String url = null;
        // Picks the first cover whose style is 2: for styles [1, 2, 2], the URL of the second
        // cover is used. If no cover matches, url stays null and null is what Glide is given.
        for(int i = 0; i < seriesInfoBean.getCovers().size(); i++){
            CoversBean coversBean = seriesInfoBean.getCovers().get(i);
            if(coversBean.getStyle() == 2){
                url = coversBean.getUrl();
                break;
            }
        }
        Glide.with(holder.itemView.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                .into(holder.iv_mg_short_search_cover_item);

        // 富文本显示
        Spanned spannedName = Html.fromHtml(seriesInfoBean.getSeriesName());

        // The name and tags are parsed with Html.fromHtml, so markup in them shows as styling
        // rather than as literal tags.
        holder.tv_mg_short_search_info_item_name.setText(spannedName);
        Spanned spannedTags = Html.fromHtml(seriesInfoBean.getTags());

        holder.tv_mg_short_search_info_item_type.setText(spannedTags);


        holder.rl_mg_short_recommend_search_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setOnCustomClick has to run
                // before any row can be tapped. The position passed is the value captured when
                // this row was bound.
                customClickListener.onClick(view,position,seriesInfoBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return seriesInfoDTOList.size();
    }
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        CustomRoundAngleImageView iv_mg_short_search_cover_item;
        TextView tv_mg_short_search_info_item_name;
        TextView tv_mg_short_search_info_item_type;
        RelativeLayout rl_mg_short_recommend_search_item;

        ItemViewHolder(View view) {
            super(view);
            iv_mg_short_search_cover_item = view.findViewById(R.id.iv_mg_short_search_cover_item);
            tv_mg_short_search_info_item_name = view.findViewById(R.id.tv_mg_short_search_info_item_name);
            tv_mg_short_search_info_item_type = view.findViewById(R.id.tv_mg_short_search_info_item_type);
            rl_mg_short_recommend_search_item = view.findViewById(R.id.rl_mg_short_recommend_search_item);
        }
    }


    public interface CustomClickListener{
        void onClick(View view,int position, SeriesInfoBean seriesInfoBean);
    }
}
