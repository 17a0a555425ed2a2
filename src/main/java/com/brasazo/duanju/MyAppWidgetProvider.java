/*
 * Home-screen widget that shows the app name. Tapping the name sends an update broadcast for that
 * widget back to this provider, so the tap makes onUpdate redraw it. onUpdate just applies
 * updateAppWidget to each id it receives.
 */
package com.brasazo.duanju;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class MyAppWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is drawn on its own. An empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {
        String appName = context.getString(R.string.app_name);
        // 构建小部件视图
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        views.setTextViewText(R.id.widget_name, appName);

        // 构建刷新小部件的广播
        Intent intent = new Intent(context, MyAppWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        // Using the widget id as the request code keeps one PendingIntent per widget. Otherwise
        // FLAG_UPDATE_CURRENT would let one widget's extras replace another's. Android 12 and
        // later need a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // 点击小部件时刷新
        views.setOnClickPendingIntent(R.id.widget_name, pendingIntent);
        // 更新小部件
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
