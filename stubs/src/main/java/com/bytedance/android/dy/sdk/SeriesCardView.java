package com.bytedance.android.dy.sdk;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bytedance.android.dy.sdk.api.card.ICardView;

import java.util.List;

/** Part of the DouYin content SDK stand-in (outside SDK): a card of series covers in a row. */
class SeriesCardView extends HorizontalScrollView implements ICardView {
    SeriesCardView(Context context, List<Catalogue.Series> series) {
        super(context);
        LinearLayout row = Ui.box(context, LinearLayout.HORIZONTAL);
        for (Catalogue.Series s : series) {
            row.addView(SeriesHomeView.cell(context, s), new LinearLayout.LayoutParams(Ui.dp(context, 110), LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addView(row);
    }
}
