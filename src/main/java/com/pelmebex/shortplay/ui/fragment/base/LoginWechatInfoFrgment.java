/*
 * Runs the login screen. Two links open the agreement pages in WebViewFragment. Once the agreement
 * box is ticked, the login button dispatches GetUserWXInfoServer with the activity and a callback.
 * Success stores the user in TelreDorGlobal, where CenterFragment reads it on resume, and closes
 * the activity.
 */
package com.pelmebex.shortplay.ui.fragment.base;

import android.content.Intent;
import android.widget.Toast;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostBindingFragment;
import com.pelmebex.shortplay.databinding.LoginWechatInfoBinding;
import com.pelmebex.shortplay.ui.fragment.WebViewFragment;
import com.telredor.infos.MgShortUserInfo;
import com.telredor.interfaces.InsertWxUserInfoCallback;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetUserWXInfoServer;

/**
 * WeChat login: once the user agrees to the terms, the app server's WeChat user
 * (GetUserWXInfoServer) becomes the signed-in user of the invite, income and withdrawal pages.
 */
public class LoginWechatInfoFrgment extends HostBindingFragment<LoginWechatInfoBinding> {

    @Override
    public void onInit() {
        super.onInit();
        mBinding.tvChDescb.setOnClickListener(v -> openWeb("服务协议", "http://docs.example/mc/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html"));
        mBinding.tvChDesce.setOnClickListener(v -> openWeb("隐私协议", "http://docs.example/mc/%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE_20250427110558.html"));
        mBinding.rlLoginWxAction.setOnClickListener(v -> {
            // Nothing is dispatched until the box is checked.
            if (!mBinding.cbSureXieyi.isChecked()) {
                Toast.makeText(getContext(), "请先阅读并同意服务协议和隐私协议", Toast.LENGTH_SHORT).show();
                return;
            }
            TelreDorDispatcher.dispatcher(new GetUserWXInfoServer(), new Object[]{getMActivity(), new InsertWxUserInfoCallback() {
                @Override
                public void onSuccess(MgShortUserInfo mgShortUserInfo) {
                    // Posted to the root view so the global is set and the toast shown on the UI
                    // thread, whatever thread the callback arrives on.
                    mBinding.getRoot().post(() -> {
                        TelreDorGlobal.getInstance().mgShortUserInfo = mgShortUserInfo;
                        Toast.makeText(getMActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                        // Finishing this activity returns to the page that opened login.
                        getMActivity().finish();
                    });
                }

                @Override
                public void onError(String msg) {
                    // msg is not shown, and the screen stays open for another try.
                    mBinding.getRoot().post(() -> Toast.makeText(getMActivity(), "登录失败", Toast.LENGTH_SHORT).show());
                }
            }});
        });
    }

    private void openWeb(String title, String url) {
        // Opens WebViewFragment in a new HostActivity, with the webUrl and titleName keys it
        // reads.
        Intent intent = new Intent(getContext(), HostActivity.class);
        intent.putExtra("param_class", WebViewFragment.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("titleName", title);
        startActivity(intent);
    }
}
