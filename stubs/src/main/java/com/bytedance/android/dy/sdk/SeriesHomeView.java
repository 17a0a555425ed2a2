package com.bytedance.android.dy.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.android.dy.sdk.api.series.ISeriesHomeLayout;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeLayoutConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the DouYin content SDK stand-in (outside SDK): the series home. One content box holds, in this order,
 * the header (title and channel tabs), the grid of series covers, the empty note and the "continue watching" bar.
 * The channels are the catalogue's; the host's own series ids (channel1_series_id..) take a channel's place.
 */
class SeriesHomeView implements ISeriesHomeLayout {
    private final Context context;
    private final FrameLayout root;
    private final LinearLayout tabs;
    private final GridLayout grid;
    private final TextView empty;
    private final TextView resume;
    private final List<List<Catalogue.Series>> channels = new ArrayList<>();

    SeriesHomeView(Context context, SeriesHomeLayoutConfig config) {
        this.context = context;
        DouYinVideoSDK sdk = DouYinVideoSDK.getInstance();
        TextView title = Ui.text(context, "短剧", 20);
        title.setVisibility(config != null && config.hideTitle ? View.GONE : View.VISIBLE);
        tabs = Ui.box(context, LinearLayout.HORIZONTAL);
        HorizontalScrollView tabStrip = new HorizontalScrollView(context);
        tabStrip.addView(tabs);
        LinearLayout header = Ui.box(context, LinearLayout.VERTICAL);
        header.addView(title);
        header.addView(tabStrip);
        grid = new GridLayout(context);
        grid.setColumnCount(3);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(grid);
        empty = Ui.text(context, "暂无短剧", 14);
        resume = Ui.text(context, "", 14);
        resume.setOnClickListener(v -> ContentActivity.open(context, ContentActivity.SERIES, sdk.lastSeries.id, true));
        LinearLayout content = Ui.box(context, LinearLayout.VERTICAL);
        content.setBackgroundColor(Ui.bg());
        content.addView(header);
        content.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(empty);
        content.addView(resume);
        root = new FrameLayout(context);
        root.addView(content);

        JSONObject own = config == null ? null : config.series;
        for (int k = 0; k < sdk.catalogue.channels.size(); k++) {
            JSONArray ids = own == null ? null : own.optJSONArray("channel" + (k + 1) + "_series_id");
            List<Catalogue.Series> list = new ArrayList<>();
            JSONArray from = ids != null ? ids : sdk.catalogue.channels.get(k);
            for (int i = 0; i < from.length(); i++) {
                Catalogue.Series s = sdk.catalogue.find(from.optLong(i));
                if (s != null) {
                    list.add(s);
                }
            }
            int index = channels.size();
            channels.add(list);
            tabs.addView(Ui.text(context, sdk.catalogue.channelNames.get(k), 16));
            tabs.getChildAt(index).setOnClickListener(v -> select(index));
        }
        select(0);
        onResume();
    }

    private void select(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Ui.ACCENT : Ui.fg());
        }
        grid.removeAllViews();
        for (Catalogue.Series s : channels.get(index)) {
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            grid.addView(cell(context, s), params);
        }
        empty.setVisibility(channels.get(index).isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A series cover (its colour, episode count), title and category; a tap opens the player on it. */
    static View cell(Context context, Catalogue.Series s) {
        LinearLayout cell = Ui.box(context, LinearLayout.VERTICAL);
        TextView cover = Ui.text(context, "全" + s.episodes + "集", 12);
        cover.setTextColor(Color.WHITE);
        cover.setBackgroundColor(s.color);
        cover.setGravity(Gravity.BOTTOM | Gravity.END);
        cell.addView(cover, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Ui.dp(context, 140)));
        cell.addView(Ui.text(context, s.title, 14));
        cell.addView(Ui.text(context, s.category, 12));
        cell.setOnClickListener(v -> ContentActivity.open(context, ContentActivity.SERIES, s.id, true));
        return cell;
    }

    @Override
    public View getView() {
        return root;
    }

    @Override
    public void onStart() {
    }

    /** Shows the series watched last in the "continue watching" bar. */
    @Override
    public void onResume() {
        Catalogue.Series last = DouYinVideoSDK.getInstance().lastSeries;
        resume.setVisibility(last == null ? View.GONE : View.VISIBLE);
        if (last != null) {
            resume.setText("继续观看《" + last.title + "》第" + DouYinVideoSDK.getInstance().seriesInfo(last).wathchedIndex + "集");
        }
    }

    /** Nothing plays on the home, so pausing, stopping and closing it leave nothing to stop. */
    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
