/*
 * Loads the order list once in onCreate by dispatching GetTelreDorOrderInfoServer with {activity,
 * userId, callback}, then draws it in a RecyclerView. runOnUiThread moves drawing onto the main
 * thread, whatever thread the success callback uses. showOrders builds a new inline adapter over
 * the received list each time it runs.
 */
package com.telredor.mgwallsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.databinding.ActivityTelreDorOrderInfoBinding;
import com.telredor.infos.DataBeanXXXXXX;
import com.telredor.infos.TelreDorOrderInfo;
import com.telredor.interfaces.TelreDorOrderInfoCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.server.GetTelreDorOrderInfoServer;

import java.util.List;

/** Order detail: the wall user's (extra userId) exchange orders, or "no orders". */
public class TelreDorOrderInfoActivity extends HostBaseActivity {
    /**
     * Set in onCreate before the request is dispatched, so showOrders always finds it.
     */
    ActivityTelreDorOrderInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTelreDorOrderInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivTelreDorOrderInfoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Set before any adapter, since a RecyclerView lays out nothing without a layout manager.
        binding.cycMgOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        // The userId extra goes through unchanged and is null if the intent lacks it.
        TelreDorDispatcher.dispatcher(new GetTelreDorOrderInfoServer(), new Object[]{this, getIntent().getStringExtra("userId"), new TelreDorOrderInfoCallBack() {
            @Override
            public void onSuccess(TelreDorOrderInfo telreDorOrderInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOrders(telreDorOrderInfo.getData());
                    }
                });
            }

            // An error changes nothing on screen.
            @Override
            public void onError(String errorMsg) {
            }
        }});
    }

    /**
     * Runs on the main thread. The empty label shows only when there are no rows, e.g. 0 orders
     * show it and 3 orders hide it.
     */
    void showOrders(List<DataBeanXXXXXX> orders) {
        binding.tvTelreDorOrderNo.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter reads the list by index, so it works on the list as given, not a copy.
        binding.cycMgOrderInfo.setAdapter(new RecyclerView.Adapter<OrderHolder>() {
            @NonNull
            @Override
            public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new OrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mg_wall_order_info_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
                // Each row shows the three strings as sent, with no formatting.
                DataBeanXXXXXX order = orders.get(position);
                holder.tv_order_info_name_item.setText(order.getGoodsName());
                holder.tv_order_info_date_item.setText(order.getCreateTime());
                holder.tv_order_info_status_item.setText(order.getStatus());
            }

            @Override
            public int getItemCount() {
                return orders.size();
            }
        });
    }

    /**
     * Caches the three TextViews once per inflated row, so binding skips lookups.
     */
    static class OrderHolder extends RecyclerView.ViewHolder {
        TextView tv_order_info_name_item;
        TextView tv_order_info_date_item;
        TextView tv_order_info_status_item;

        OrderHolder(@NonNull View itemView) {
            super(itemView);
            tv_order_info_name_item = itemView.findViewById(R.id.tv_order_info_name_item);
            tv_order_info_date_item = itemView.findViewById(R.id.tv_order_info_date_item);
            tv_order_info_status_item = itemView.findViewById(R.id.tv_order_info_status_item);
        }
    }
}
