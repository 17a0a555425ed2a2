/*
 * Lists withdrawal records from an ExportGoldMoneyInfo. Each row shows a fixed description with
 * the current user's nickname, the record's creation time and its amount. The amount is converted
 * from hundredths and shown as a whole number when it has no fraction, otherwise with two
 * decimals.
 */
package com.pelmebex.shortplay.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;
import com.telredor.infos.ExportGoldMoneyInfo;
import com.telredor.model.TelreDorGlobal;

import java.text.DecimalFormat;

public class WithdrawalAecordAdapter extends RecyclerView.Adapter<WithdrawalAecordAdapter.WithdrawalAecordHolder> {

    Context context;

    ExportGoldMoneyInfo exportGoldMoneyInfo;

    public WithdrawalAecordAdapter(Context context, ExportGoldMoneyInfo exportGoldMoneyInfo) {
        this.context = context;
        this.exportGoldMoneyInfo = exportGoldMoneyInfo;
    }


    @NonNull
    @Override
    public WithdrawalAecordAdapter.WithdrawalAecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.aecord_item, viewGroup, false);
        return new WithdrawalAecordAdapter.WithdrawalAecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawalAecordAdapter.WithdrawalAecordHolder itemViewHolder, int i) {

        // The nickname comes from the global user-info singleton, not from the record, so every
        // row shows the same name. That user data must already be loaded when rows bind.
        itemViewHolder.tv_aecord_item_desc.setText("微信到账--" + TelreDorGlobal.getInstance().mgShortUserInfo.getData().getNickname());
        itemViewHolder.tv_aecord_item_time.setText(exportGoldMoneyInfo.getData().get(i).getCreateTime());
        // Dividing by 100.0 forces floating-point division, so 1205 becomes 12.05 rather than 12.
        double doCount = exportGoldMoneyInfo.getData().get(i).getAmount() / 100.0;

        // The tolerance absorbs tiny floating-point error. For example, 500 gives 5.0, which
        // passes the test and is printed as "5".
        if (Math.abs(doCount - Math.round(doCount)) < 0.000000001) {//如果为小数点后全为0，则为整数
            itemViewHolder.tv_aecord_item_count.setText(((int) doCount) + "");
        } else {//否则保留两位小数
            // "0.00" always prints two decimals using DecimalFormat's default half-even rounding,
            // so 1205 gives "12.05" and 1250 gives "12.50".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            itemViewHolder.tv_aecord_item_count.setText(decimalFormat.format(doCount) + "");
        }


    }


    @Override
    public int getItemCount() {
        // getData() must be non-null. An empty list shows no rows.
        return exportGoldMoneyInfo.getData().size();
    }

    static class WithdrawalAecordHolder extends RecyclerView.ViewHolder {

        TextView tv_aecord_item_desc;

        TextView tv_aecord_item_time;

        TextView tv_aecord_item_count;

        TextView tv_aecord_item_status;

        public WithdrawalAecordHolder(@NonNull View itemView) {
            super(itemView);
            tv_aecord_item_desc = itemView.findViewById(R.id.tv_aecord_item_desc);
            tv_aecord_item_time = itemView.findViewById(R.id.tv_aecord_item_time);
            tv_aecord_item_count = itemView.findViewById(R.id.tv_aecord_item_count);
            tv_aecord_item_status = itemView.findViewById(R.id.tv_aecord_item_status);
        }
    }
}
