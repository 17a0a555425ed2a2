/*
 * onCreateView shows a starting balance, binds the seven amount tiles and selects the first one.
 * onResume refreshes the balance and the login bar. exportMoney checks sign-in and then balance
 * before asking GetWXPutMoneyServer to pay. The gold and choose fields carry the shown balance and
 * the selected tile between these steps, and back ends the hosting activity with an action code
 * for its caller.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.dialog.ExportFailedDialog;
import com.pelmebex.shortplay.ui.fragment.base.LoginWechatInfoFrgment;
import com.telredor.infos.TelreDorUserInfo;
import com.telredor.interfaces.TelreDorExportMoneyCallBack;
import com.telredor.interfaces.UserInfoCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.TelreDorExportMoneyActivity;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetUserInfoServer;
import com.telredor.server.GetWXPutMoneyServer;

/**
 * Withdraws gold as money to WeChat (10000 gold = 1 yuan): the balance (extra glodInfo, then the
 * wall's), the amounts to choose, the withdrawal; a withdrawal past the balance is refused. Its
 * result (extra com.short.action) sends the main page to the tab where gold is earned.
 */
public class ExportMoneyInfoFragment extends HostFragment {
    /**
     * Amounts in fen, one per tile in ITEMS at the same index; exportMoney multiplies by 100 for
     * the gold cost, so 30 fen costs 3000 gold.
     */
    static final int[] MONEY = {30, 50, 100, 500, 1000, 2000, 5000}; // 分
    /**
     * Must keep the same length and order as MONEY, because a tile's index selects its amount.
     */
    static final int[] ITEMS = {R.id.rl_export_gold_a_info, R.id.rl_export_gold_b_info, R.id.rl_export_gold_c_info,
            R.id.rl_export_gold_d_info, R.id.rl_export_gold_ee_info, R.id.rl_export_gold_ff_info, R.id.rl_export_gold_gg_info};
    View view;
    /**
     * The balance last shown, in gold, which exportMoney compares against the cost.
     */
    int gold;
    int choose = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.export_money_info, container, false);
        // glodInfo must be a decimal string, or parseInt below throws NumberFormatException.
        String glodInfo = (String) getParam("glodInfo", null);
        TelreDorUserInfo wallUser = TelreDorGlobal.getInstance().telreDorUserInfo;
        // The balance comes from the extra, else the wall user's integral capacity, else 0;
        // onResume later replaces it with a fresh value.
        showGold(glodInfo != null ? Integer.parseInt(glodInfo) : wallUser != null ? wallUser.getData().getIntegralCapacity() : 0);
        for (int i = 0; i < ITEMS.length; i++) {
            // Copied into an effectively final local so each lambda captures its own index.
            int index = i;
            view.findViewById(ITEMS[i]).setOnClickListener(v -> choose(index));
        }
        choose(0);
        view.findViewById(R.id.rl_export_money_btn).setOnClickListener(v -> exportMoney());
        // Action codes "0", "1" and "3" leave through back; the activity that reads the result
        // decides what each one opens.
        view.findViewById(R.id.rl_export_card_short_info).setOnClickListener(v -> back("0"));
        view.findViewById(R.id.rl_export_card_action_video).setOnClickListener(v -> back("1"));
        view.findViewById(R.id.rl_export_money_login).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), HostActivity.class);
            intent.putExtra("param_class", LoginWechatInfoFrgment.class);
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the bar hides after returning from the login page once
        // mgShortUserInfo is set.
        view.findViewById(R.id.rl_export_money_login).setVisibility(TelreDorGlobal.getInstance().mgShortUserInfo == null ? View.VISIBLE : View.GONE);
        // Fetches user info on each resume; success redraws the balance on the main thread, and on
        // error the previous balance stays.
        TelreDorDispatcher.dispatcher(new GetUserInfoServer(), new Object[]{getContext(), new UserInfoCallBack() {
            @Override
            public void onSuccess(TelreDorUserInfo userInfo) {
                view.post(() -> showGold(userInfo.getData().getIntegralCapacity()));
            }

            @Override
            public void onError() {
            }
        }, "one"});
    }

    public void showGold(int gold) {
        // The field and the texts are updated together, so exportMoney checks the same number the
        // user sees.
        this.gold = gold;
        ((TextView) view.findViewById(R.id.tv_money_info_gold)).setText("" + gold);
        ((TextView) view.findViewById(R.id.tv_mg_money_info_text)).setText("≈" + gold / 10000.0 + "元");
    }

    public void choose(int index) {
        choose = index;
        for (int i = 0; i < ITEMS.length; i++) {
            // Exactly one tile ends up selected.
            view.findViewById(ITEMS[i]).setSelected(i == index);
        }
    }

    public void exportMoney() {
        // Gold needed is fen times 100; for example, 50 fen needs 5000 gold.
        int need = MONEY[choose] * 100;
        if (TelreDorGlobal.getInstance().mgShortUserInfo == null) {
            // Without sign-in, this performs the login bar's click, which opens the login page
            // instead of withdrawing.
            view.findViewById(R.id.rl_export_money_login).performClick();
        } else if (gold < need) {
            // For example, 2000 gold against a 3000 cost reports 1000 missing.
            showFailed("金币不足，还差" + (need - gold) + "金币");
        } else {
            // Passes the activity and the amount in fen, then the constants as they stand; the
            // balance check above is only local, so the server can still refuse.
            TelreDorDispatcher.dispatcher(new GetWXPutMoneyServer(), getMActivity(), MONEY[choose], 2, 1, null, new TelreDorExportMoneyCallBack() {
                @Override
                public void onSuccess(String content) {
                    view.post(() -> {
                        // Deducts locally at once, and the next onResume replaces this with the
                        // server's balance.
                        showGold(gold - need);
                        Intent intent = new Intent(getContext(), TelreDorExportMoneyActivity.class);
                        // The result screen gets the amount in fen and channel 1.
                        intent.putExtra("exportMoneyCount", MONEY[choose]);
                        intent.putExtra("exportChannel", 1);
                        startActivity(intent);
                    });
                }

                @Override
                public void onError(String errorInfo) {
                    // The server's error text appears in the same dialog as a local shortfall.
                    view.post(() -> showFailed(errorInfo));
                }
            });
        }
    }

    /** Shows why the withdrawal failed; its button goes to the invite tab. */
    public void showFailed(String text) {
        ExportFailedDialog dialog = new ExportFailedDialog(getMActivity(), R.style.MgChapingBg_a);
        dialog.setExportFailedCallBack(new ExportFailedDialog.ExportFailedCallBack() {
            @Override
            public void onClick() {
                dialog.dismiss();
                back("3");
            }

            @Override
            public void onClose() {
                // Closing only dismisses the dialog, and the page stays open.
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setText(text);
    }

    public void back(String action) {
        // Sets RESULT_OK with the action code under com.short.action, then finishes, so the
        // caller's onActivityResult gets it.
        getMActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("com.short.action", action));
        getMActivity().finish();
    }
}
