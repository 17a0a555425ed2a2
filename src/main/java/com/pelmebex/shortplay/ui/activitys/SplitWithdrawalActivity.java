/*
 * Shows the user's available balance and lets them pick a payout type, then submits a withdrawal
 * of the whole balance through TelreDorDispatcher. The MgInviteInfoBean passed in by the caller is
 * the shared state: setData renders it, the submit button reads its balance, and each refresh
 * replaces it. A successful request posts to the main-looper handler, which refreshes the bean and
 * opens TelreDorExportMoneyActivity for a result. When that screen returns, the bean is refreshed
 * again. Leaving by the back row or the back key hands the latest bean back to the caller with
 * RESULT_OK.
 */
package com.pelmebex.shortplay.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmebex.shortplay.R;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.interfaces.TelreDorExportMoneyCallBack;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.HostBaseActivity;
import com.telredor.mgwallsdk.MgSearchInviteInfoCallback;
import com.telredor.mgwallsdk.TelreDorExportMoneyActivity;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetSearchInviteInfoServer;
import com.telredor.server.GetWXPutMoneyServer;

public class SplitWithdrawalActivity extends HostBaseActivity {
    private static final String TAG = "SplitWithdrawalActivity";

    RelativeLayout rl_income_detail_info_back;
    TextView tv_withdrawal_aecord_list;
    ImageView iv_export_weixin_logo_unselect;
    ImageView iv_export_zfb_logo_unselect;
    ImageView iv_export_yhk_logo_unselect;

    TextView tv_export_weixin_logo_unselect_text;
    TextView tv_export_zfb_logo_unselect_text;
    TextView tv_export_yhk_logo_unselect_text;

    TextView tv_export_type_desc;

    TextView tv_split_weixin_account;

    TextView tv_split_withdrawal_count;

    RelativeLayout rl_split_account_desc;

    RelativeLayout rl_export_money_btn;

    RelativeLayout rl_split_choose_weixin;
    RelativeLayout rl_split_choose_zfb;
    RelativeLayout rl_split_choose_yhk;

    RelativeLayout rl_split_withdrawal_zfb_info;
    EditText edit_zfb_name;
    EditText edit_zfb_phone;
    EditText edit_zfb_sfz;
    EditText edit_zfb_account;

    //微信提现1,支付宝提现2,银行卡提现3
    int exportMoneyType = 1;

    TextView tv_zfb_edit_desc;

    TextView tv_zfb_name_desc;
    TextView tv_zfb_phone_desc;
    TextView tv_zfb_sfz_desc;
    TextView tv_zfb_account_desc;


    /**
     * Balance and invite data taken from the caller's intent extra and replaced on each successful
     * refresh. The balance is held in hundredths, so setData divides by 100 for display.
     */
    MgInviteInfoBean mgInviteInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_withdrawal);

        // The extra must be present: setData runs right after this and dereferences the bean, so a
        // missing extra ends in a NullPointerException.
        mgInviteInfoBean = (MgInviteInfoBean) getIntent().getSerializableExtra("mgInviteInfoBean");

        // initView must run before setData, because setData writes into the views that initView
        // looks up.
        initView();
        setData();
    }

    public void initView() {
        rl_split_choose_weixin = findViewById(R.id.rl_split_choose_weixin);
        rl_split_choose_zfb = findViewById(R.id.rl_split_choose_zfb);
        rl_split_choose_yhk = findViewById(R.id.rl_split_choose_yhk);

        iv_export_weixin_logo_unselect = findViewById(R.id.iv_export_weixin_logo_unselect);
        iv_export_zfb_logo_unselect = findViewById(R.id.iv_export_zfb_logo_unselect);
        iv_export_yhk_logo_unselect = findViewById(R.id.iv_export_yhk_logo_unselect);

        tv_export_weixin_logo_unselect_text = findViewById(R.id.tv_export_weixin_logo_unselect_text);
        tv_export_zfb_logo_unselect_text = findViewById(R.id.tv_export_zfb_logo_unselect_text);
        tv_export_yhk_logo_unselect_text = findViewById(R.id.tv_export_yhk_logo_unselect_text);

        tv_export_type_desc = findViewById(R.id.tv_export_type_desc);

        tv_split_weixin_account = findViewById(R.id.tv_split_weixin_account);

        tv_split_withdrawal_count = findViewById(R.id.tv_split_withdrawal_count);

        rl_split_account_desc = findViewById(R.id.rl_split_account_desc);

        rl_split_withdrawal_zfb_info = findViewById(R.id.rl_split_withdrawal_zfb_info);
        edit_zfb_name = findViewById(R.id.edit_zfb_name);
        edit_zfb_phone = findViewById(R.id.edit_zfb_phone);
        edit_zfb_sfz = findViewById(R.id.edit_zfb_sfz);
        edit_zfb_account = findViewById(R.id.edit_zfb_account);

        rl_export_money_btn = findViewById(R.id.rl_export_money_btn);

        tv_zfb_edit_desc = findViewById(R.id.tv_zfb_edit_desc);

        rl_income_detail_info_back = findViewById(R.id.rl_income_detail_info_back);
        tv_withdrawal_aecord_list = findViewById(R.id.tv_withdrawal_aecord_list);

        tv_zfb_name_desc = findViewById(R.id.tv_zfb_name_desc);
        tv_zfb_phone_desc = findViewById(R.id.tv_zfb_phone_desc);
        tv_zfb_sfz_desc = findViewById(R.id.tv_zfb_sfz_desc);
        tv_zfb_account_desc = findViewById(R.id.tv_zfb_account_desc);

        tv_withdrawal_aecord_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(view.getContext(), WithdrawalAecordActivity.class));
            }
        });

        rl_income_detail_info_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the current bean, which may have been refreshed after a withdrawal, so
                // the caller can show the updated balance. onBackPressed does the same.
                Intent intent = new Intent();
                intent.putExtra("mgInviteInfoBean", mgInviteInfoBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        rl_split_choose_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting type 1 restyles all three rows so only this one looks selected and
                // shows the account line. It also hides the zfb input block, because this type
                // sends no extra details.
                exportMoneyType = 1;

                rl_split_account_desc.setVisibility(View.VISIBLE);

                rl_split_choose_weixin.setBackgroundResource(R.drawable.split_withdrawal_choose_type_bg_select);
                rl_split_choose_zfb.setBackgroundResource(R.drawable.split_withdrawal_choose_type_bg_unselect);
                rl_split_choose_yhk.setBackgroundResource(R.drawable.split_withdrawal_choose_type_bg_unselect);

                iv_export_weixin_logo_unselect.setImageResource(R.drawable.export_weixin_logo_select);
                iv_export_zfb_logo_unselect.setImageResource(R.drawable.export_zfb_logo_unselect);
                iv_export_yhk_logo_unselect.setImageResource(R.drawable.export_yhk_logo_unselect);

                tv_export_weixin_logo_unselect_text.setTextColor(Color.parseColor("#ed5a24"));
                tv_export_zfb_logo_unselect_text.setTextColor(Color.parseColor("#8a8a8a"));
                tv_export_yhk_logo_unselect_text.setTextColor(Color.parseColor("#8a8a8a"));

                tv_export_type_desc.setText("实时到账，手续费6%");

                rl_split_withdrawal_zfb_info.setVisibility(View.GONE);
            }
        });

        rl_split_choose_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 hides the account line and shows the four input fields whose values
                // exportZFB sends along.
                rl_split_account_desc.setVisibility(View.GONE);

                exportMoneyType = 2;

                rl_split_choose_weixin.setBackgroundResource(R.drawable.split_withdrawal_choose_type_bg_unselect);
                rl_split_choose_zfb.setBackgroundResource(R.drawable.split_withdrawal_choose_type_bg_select);
                rl_split_choose_yhk.setBackgroundResource(R.drawable.split_withdrawal_choose_type_bg_unselect);

                iv_export_weixin_logo_unselect.setImageResource(R.drawable.export_weixin_logo_unselect);
                iv_export_zfb_logo_unselect.setImageResource(R.drawable.export_zfb_logo_select);
                iv_export_yhk_logo_unselect.setImageResource(R.drawable.export_yhk_logo_unselect);

                tv_export_weixin_logo_unselect_text.setTextColor(Color.parseColor("#8a8a8a"));
                tv_export_zfb_logo_unselect_text.setTextColor(Color.parseColor("#ed5a24"));
                tv_export_yhk_logo_unselect_text.setTextColor(Color.parseColor("#8a8a8a"));

                tv_export_type_desc.setText("实时到账，手续费6%");

                rl_split_withdrawal_zfb_info.setVisibility(View.VISIBLE);
                tv_zfb_edit_desc.setText("支付宝账号填写");
                tv_zfb_account_desc.setText("支付宝账号");

                edit_zfb_name.setHint("请输入姓名");
                edit_zfb_account.setHint("请输入支付宝账号");
            }
        });

        rl_split_choose_yhk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row never changes exportMoneyType or the row styles. It only hides the
                // account line and shows a toast, so the type chosen before stays active for
                // submit.
                rl_split_account_desc.setVisibility(View.GONE);

                Toast.makeText(view.getContext(), "暂不支持银行卡提现", Toast.LENGTH_SHORT).show();
            }
        });

        rl_export_money_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch withdraws the full available balance. The balance times 1.0 is cast
                // back to int, so the amount sent stays in the same hundredths units, for example
                // 1234 stays 1234.
                if (exportMoneyType == 1) {
                    exportWx((int) (mgInviteInfoBean.getData().getAvailableBalance() * 1.0), exportMoneyType, null);
                } else if (exportMoneyType == 2) {
                    exportZFB((int) (mgInviteInfoBean.getData().getAvailableBalance() * 1.0));
                } else if (exportMoneyType == 3) {
                    exportYHK((int) (mgInviteInfoBean.getData().getAvailableBalance() * 1.0));
                }
            }
        });
    }

    public void setData() {
        Log.d(TAG, "setData: " + mgInviteInfoBean.getData().getAvailableBalance());

        // Dividing as a double turns hundredths into the shown amount, for example 1234 becomes
        // "12.34" and 500 becomes "5.0".
        tv_split_withdrawal_count.setText("" + (mgInviteInfoBean.getData().getAvailableBalance().doubleValue() / 100));

        // The displayed id is the user's id offset by 10000, for example id 57 shows as 10057 next
        // to the nickname.
        int uid = TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId() + 10000;
        tv_split_weixin_account.setText(TelreDorGlobal.getInstance().mgShortUserInfo.getData().getNickname() + "(" + uid + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1008 is the request code used when starting TelreDorExportMoneyActivity.
        if (requestCode == 1008) {
            // Refreshes whatever result code the export screen returned, so the shown balance
            // reflects the finished withdrawal.
            searchDatialInfo();
        }
    }

    /**
     * Checks that all four fields are non-empty in the order name, phone, sfz, account, and stops
     * at the first empty one with a toast. It then sends the four strings, in that order, to
     * exportWx with the current type. The amount is recomputed from the bean's balance.
     */
    public void exportZFB(int moneyCount) {
        if (edit_zfb_name.getText().toString().equals("")) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edit_zfb_phone.getText().toString().equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edit_zfb_sfz.getText().toString().equals("")) {
            Toast.makeText(this, "请输入身份证", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edit_zfb_account.getText().toString().equals("")) {
            Toast.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
            return;
        }

        Object[] objects = new Object[]{
                edit_zfb_name.getText().toString(),
                edit_zfb_phone.getText().toString(),
                edit_zfb_sfz.getText().toString(),
                edit_zfb_account.getText().toString()
        };

        exportWx((int) (mgInviteInfoBean.getData().getAvailableBalance() * 1.0), exportMoneyType, objects);
    }


    /**
     * Uses the same checks, order and array layout as exportZFB. Only the message shown for an
     * empty account field differs.
     */
    public void exportYHK(int moneyCount) {
        if (edit_zfb_name.getText().toString().equals("")) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edit_zfb_phone.getText().toString().equals("")) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edit_zfb_sfz.getText().toString().equals("")) {
            Toast.makeText(this, "请输入身份证", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edit_zfb_account.getText().toString().equals("")) {
            Toast.makeText(this, "请输入银行卡账号", Toast.LENGTH_SHORT).show();
            return;
        }

        Object[] objects = new Object[]{
                edit_zfb_name.getText().toString(),
                edit_zfb_phone.getText().toString(),
                edit_zfb_sfz.getText().toString(),
                edit_zfb_account.getText().toString()
        };

        exportWx((int) (mgInviteInfoBean.getData().getAvailableBalance() * 1.0), exportMoneyType, objects);
    }

    /**
     * This is the submit path for every type: objects is null for type 1 and holds the four input
     * strings for the others. Nothing is sent when the balance is zero or less; a toast reports
     * the shortfall instead.
     */
    public void exportWx(int moneyCount, int exportChannel, Object[] objects) {
        Log.d(TAG, "exportWx: moneyCount:" + moneyCount);

        if (mgInviteInfoBean.getData().getAvailableBalance() > 0) {
            GetWXPutMoneyServer getWXPutMoneyServer = new GetWXPutMoneyServer();
            // Both callbacks only post message codes, 1010 on success and 1021 on error, so all UI
            // work happens in handler on the main looper.
            TelreDorDispatcher.dispatcher(getWXPutMoneyServer, this,
                    moneyCount, 1, exportChannel, objects, new TelreDorExportMoneyCallBack() {
                        @Override
                        public void onSuccess(String content) {
                            handler.sendEmptyMessage(1010);
                        }

                        @Override
                        public void onError(String errorInfo) {
                            handler.sendEmptyMessage(1021);
                        }
                    });
        } else {
            Toast.makeText(this, "提现余额不足", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Runs on the main looper so callback results can touch views. Code 1010 refreshes the bean
     * and opens the export screen, 1002 adopts a refreshed bean and redraws, and 1021 shows a
     * failure toast. Any other code is ignored.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1010) {
                // The refresh's 1002 message can only be handled after this method returns, so the
                // amount put in the intent below still comes from the bean as it was before the
                // refresh.
                searchDatialInfo();

                Intent intent = new Intent(SplitWithdrawalActivity.this, TelreDorExportMoneyActivity.class);
                intent.putExtra("exportMoneyCount", (int) (mgInviteInfoBean.getData().getAvailableBalance() + 0.0));
                intent.putExtra("tixianType", 0);
                intent.putExtra("exportType", 2);
                intent.putExtra("exportChannel", exportMoneyType);
                intent.putExtra("merchantTradeNo", "100");
                // Request code 1008 is what onActivityResult checks before triggering another
                // refresh.
                startActivityForResult(intent, 1008);
            } else if (msg.what == 1002) {
                // The new bean replaces the old one before setData redraws the balance and account
                // line from it.
                mgInviteInfoBean = (MgInviteInfoBean) msg.obj;
                setData();
            } else if (msg.what == 1021) {
                Toast.makeText(SplitWithdrawalActivity.this, "提现失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void searchDatialInfo() {
        GetSearchInviteInfoServer getSearchInviteInfoServer = new GetSearchInviteInfoServer();

        // Queries by the raw user id, not the id plus 10000 that is displayed. The answer comes
        // back through mgSearchInviteInfoCallback.
        TelreDorDispatcher.dispatcher(getSearchInviteInfoServer, this, "" + TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId(), mgSearchInviteInfoCallback);
    }


    /**
     * Wraps a successful result in a 1002 message so the bean swap and redraw run on the main
     * looper. Errors are dropped, which leaves the old bean and display in place.
     */
    MgSearchInviteInfoCallback mgSearchInviteInfoCallback = new MgSearchInviteInfoCallback() {
        @Override
        public void onSuccess(MgInviteInfoBean mgInviteInfoBean) {
            Message message = new Message();
            message.what = 1002;
            message.obj = mgInviteInfoBean;
            handler.sendMessage(message);
        }

        @Override
        public void onError(String s) {

        }
    };

    @Override
    public void onBackPressed() {
        // Sends back the latest bean so the caller's balance matches any withdrawal made on this
        // screen.
        Intent intent = new Intent();
        Log.d(TAG, "onBackPressed: " + mgInviteInfoBean.getData().getAvailableBalance());
        intent.putExtra("mgInviteInfoBean", mgInviteInfoBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
