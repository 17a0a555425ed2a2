/*
 * Requests the withdrawal records through TelreDorDispatcher and sets a WithdrawalAecordAdapter
 * over the result once it arrives; the list stays empty until then, and stays empty on error.
 */
package com.pelmebex.shortplay.ui.activitys;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.adapter.WithdrawalAecordAdapter;
import com.telredor.infos.ExportGoldMoneyInfo;
import com.telredor.interfaces.RequestObjCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.HostBaseActivity;
import com.telredor.server.GetExportGoldMoneyInfoServer;

/** The signed-in user's withdrawal records, newest first. */
public class WithdrawalAecordActivity extends HostBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_aecord);
        RecyclerView list = findViewById(R.id.cyc_aecord_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        TelreDorDispatcher.dispatcher(new GetExportGoldMoneyInfoServer(), new Object[]{this, new RequestObjCallBack() {
            @Override
            public void onSuccess(Object object) {
                // Posted to the list so the adapter is set on the main thread; the cast means a
                // reply of another type throws ClassCastException.
                list.post(() -> list.setAdapter(new WithdrawalAecordAdapter(WithdrawalAecordActivity.this, (ExportGoldMoneyInfo) object)));
            }

            @Override
            public void onError(String errorMsg) {
            }
        }});
    }
}
