/*
 * Builds each SmartTabLayout tab as a centred TextView titled with the adapter's page title, sized
 * to fit its text and filling the strip's height. The constructor converts the indicator width
 * from dp to pixels once, and getIndicatorWidth returns that stored value.
 */
package com.pelmebex.shortplay.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CustomTabProvider implements SmartTabLayout.TabProvider {
	private final int indicatorWidth;
	private final Context context;
	
    public CustomTabProvider(Context context, int indicatorWidthInDp){
        this.context = context;
		// Example: 20 dp on a density of 3.0 gives 60 pixels. The int cast truncates any fraction.
		indicatorWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorWidthInDp,
				context.getResources().getDisplayMetrics());
    }
	
	@Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
		
		TextView tabItem = new TextView(context);
		tabItem.setText(adapter.getPageTitle(position));
		tabItem.setGravity(Gravity.CENTER);
		// Padding is in pixels, while setTextSize(14) uses sp.
		tabItem.setPadding(20, 0, 20, 0);
		tabItem.setTextSize(14);

		LinearLayout.LayoutParams layoutParams = new
		LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		tabItem.setLayoutParams(layoutParams);
		
		return tabItem;	
    }
	
	public int getIndicatorWidth() {
		return indicatorWidth;
	}


}
