/*
 * Shows a three-column grid of short series fetched page by page from MgspSdk, and opens the SDK's
 * play page for a tapped item. onCreate starts the first request at once with the refresh spinner
 * showing, and each pull-to-refresh raises page and requests again. The SDK success callback hands
 * the list to handler, which runs on the main thread. The handler stops the spinner and installs a
 * fresh CustomShortAdapter, so the grid holds only the most recent page.
 */
package com.brasazo.duanju;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelmebex.start.MgspSdk;
import com.pelmebex.start.interfaces.LanmeLorShortInfoListener;
import com.pelmebex.start.interfaces.ShortInfo;

import java.util.List;

public class CustomShortActivity extends AppCompatActivity {

    private static final String TAG = "CustomShortActivity";
    RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 1-based page number sent with every request. It only grows, so after two pulls the grid
     * shows page 3.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_short);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        swipeRefreshLayout.setEnabled(true);
        // The spinner is turned on before the first load so the initial fetch shows progress. The
        // error callback and the handler turn it off again.
        swipeRefreshLayout.setRefreshing(true);
        loadData();


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh moves on to the next page rather than reloading the current one.
                page++;
                loadData();
            }
        });

    }

    public void loadData() {
        // Asks for 18 items per page, which is six full rows of the 3-column grid, with an empty
        // string as the last argument. On success the list is passed to handler instead of
        // touching views inside the callback.
        MgspSdk.get().reqeustShortInfo(this, page, 18, "", new LanmeLorShortInfoListener() {
            @Override
            public void onShortInfoSuccess(List<ShortInfo> obj) {
                Message message = new Message();
                message.obj = obj;
                handler.sendMessage(message);
            }

            @Override
            public void onShortError(String error) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pull-to-refresh is enabled again each time the activity returns to the front.
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Main-looper handler. msg.obj must be the List<ShortInfo> from onShortInfoSuccess, because
     * the unchecked cast relies on loadData being its only sender.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            List<ShortInfo> shortInfoList = (List<ShortInfo>) msg.obj;
            Log.d(TAG, "onShortInfoSuccess: shortInfoList:" + shortInfoList.size());

            recyclerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);

            // 创建适配器并设置数据
            CustomShortAdapter adapter = new CustomShortAdapter(shortInfoList);
            // 设置点击事件监听器
            adapter.setOnCustomClickListener(new CustomShortAdapter.CustomClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // shortInfoList is the list captured from this message, so position indexes
                    // the same list the adapter shows.
                    Log.d(TAG, "onClick: " + position + ":" + shortInfoList.get(position).shortSeriesId());
                    MgspSdk.get().openPlayletPlayPage(view.getContext(), shortInfoList.get(position).shortSeriesId());
                }
            });
            // 设置适配器
            recyclerView.setAdapter(adapter);
        }
    };
}
