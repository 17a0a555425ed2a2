/*
 * Checks that a newly added home-screen widget shows the app's name.
 */
package com.brasazo.duanju;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class MyAppWidgetProviderTest {
    @Test
    public void aNewWidgetShowsTheAppsName() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The shadow manager inflates the provider's layout for a new widget id, as adding the
        // widget would.
        int id = widgets.createWidget(MyAppWidgetProvider.class, R.layout.widget_layout);
        // The cast expects the layout's root to be a single TextView.
        TextView view = (TextView) widgets.getViewFor(id);
        assertEquals("短剧", view.getText().toString());
    }
}
