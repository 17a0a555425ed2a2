/*
 * Shows the signed-in user's invitation statistics and routes taps on its panels to the detail,
 * income, share or customer-service screens. Each onResume with a logged-in user asks the
 * dispatcher for invite info. The callback posts the result to a main-looper Handler, which stores
 * it in mgInviteInfoBean and fills the three text views. The detail and income panels use that
 * stored bean to choose where to go: with no bean they open the login host screen instead. An
 * endless pulse animation on the invite button starts once the views are bound.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.activitys.InvitationDetailsActivity;
import com.pelmebex.shortplay.ui.activitys.MyIncomeActivity;
import com.pelmebex.shortplay.ui.activitys.ShareInfoPhotoActivity;
import com.pelmebex.shortplay.ui.adapter.InviteInfoNewUserAdapter;
import com.pelmebex.shortplay.ui.dialog.AddUserQQDialog;
import com.pelmebex.shortplay.ui.fragment.base.LoginWechatInfoFrgment;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.MgSearchInviteInfoCallback;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetSearchInviteInfoServer;

public class InviteInfoFragment extends HostFragment {
    RecyclerView cyc_yaoqing_new_user_info;

    RelativeLayout rl_invite_logo_right, rl_invite_add_user_right;

    RelativeLayout rl_invite_money_info, rl_share_info_list;

    AddUserQQDialog addUserQQDialog;

    TextView tv_yaoqing_user_count,tv_yaoqing_user_count_money,tv_yaoqing_user_count_money_export;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mg_invite_info, container, false);
        initView(view);
        return view;
    }

    ImageView iv_mg_invite_btn;

    public void initView(View view) {


        iv_mg_invite_btn = view.findViewById(R.id.iv_mg_invite_btn);

        cyc_yaoqing_new_user_info = view.findViewById(R.id.cyc_yaoqing_new_user_info);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        cyc_yaoqing_new_user_info.setLayoutManager(linearLayoutManager);

        InviteInfoNewUserAdapter adapter = new InviteInfoNewUserAdapter();
        cyc_yaoqing_new_user_info.setAdapter(adapter);

        rl_invite_money_info = view.findViewById(R.id.rl_invite_money_info);
        rl_share_info_list = view.findViewById(R.id.rl_share_info_list);

        rl_invite_logo_right = view.findViewById(R.id.rl_invite_logo_right);

        tv_yaoqing_user_count = view.findViewById(R.id.tv_yaoqing_user_count);
        tv_yaoqing_user_count_money = view.findViewById(R.id.tv_yaoqing_user_count_money);
        tv_yaoqing_user_count_money_export = view.findViewById(R.id.tv_yaoqing_user_count_money_export);


        rl_invite_add_user_right = view.findViewById(R.id.rl_invite_add_user_right);

        rl_invite_add_user_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, and the field keeps only the latest one,
                // which the permission callback below later asks to save its image.
                addUserQQDialog = new AddUserQQDialog(getContext(), R.style.MgChapingBg_a);
                addUserQQDialog.show();
            }
        });

        rl_invite_logo_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openKefu();
            }
        });

        rl_share_info_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is null until the first successful search has reached the handler, so
                // before that, or with no logged-in user, this tap opens the login host screen.
                if (mgInviteInfoBean != null) {
                    Intent intent = new Intent(v.getContext(), InvitationDetailsActivity.class);
                    intent.putExtra("mgInviteInfoBean", mgInviteInfoBean);
                    startActivity(intent);
                } else {
                    // The login screen is a generic HostActivity told which fragment class to show
                    // through the "param_class" extra, and it is started from the view's context
                    // rather than through the fragment.
                    Intent intent = new Intent(v.getContext(), HostActivity.class);
                    intent.putExtra("param_class", LoginWechatInfoFrgment.class);
                    v.getContext().startActivity(intent);
                }
            }
        });

        rl_invite_money_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mgInviteInfoBean != null) {
                    Intent intent = new Intent(v.getContext(), MyIncomeActivity.class);
                    intent.putExtra("mgInviteInfoBean", mgInviteInfoBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(v.getContext(), HostActivity.class);
                    intent.putExtra("param_class", LoginWechatInfoFrgment.class);
                    v.getContext().startActivity(intent);
                }
            }
        });

        iv_mg_invite_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the two panels above, this button checks the global logged-in user rather
                // than the fetched bean, so sharing works before any invite info has arrived.
                if (TelreDorGlobal.getInstance().mgShortUserInfo != null) {
                    startActivity(new Intent(v.getContext(), ShareInfoPhotoActivity.class));
                } else {
                    Intent intent = new Intent(v.getContext(), HostActivity.class);
                    intent.putExtra("param_class", LoginWechatInfoFrgment.class);
                    v.getContext().startActivity(intent);
                }
            }
        });

        // Runs last so iv_mg_invite_btn is already assigned when the animator's listener first
        // reads it.
        showdonghua();

    }

    @Override
    public void onHostRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onHostRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results carrying code 1008 are forwarded, and only to a dialog that has been opened
        // at least once; otherwise the result is dropped.
        if (requestCode == 1008) {
            if (addUserQQDialog != null) {
                addUserQQDialog.saveImage();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search needs the user's id, so it is skipped when nobody is logged in; it reruns on
        // every resume, so the figures refresh after returning from other screens.
        if (TelreDorGlobal.getInstance().mgShortUserInfo != null) {
            searchDatialInfo();
        }
    }

    // 联系客服
    public void openKefu() {
        Uri uri = Uri.parse("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed app can open the link, and the tap then
        // does nothing instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(getMActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    public void onHostActivityResult(int requestCode, int resultCode, Intent data) {
        super.onHostActivityResult(requestCode, resultCode, data);
    }

    // 初始化Handler
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1002 is the code onSuccess sets, so only search results reach setInfo.
            if (msg.what == 1002) {
                // Each result replaces the previous bean, which the click listeners then pass on
                // to the next screen.
                mgInviteInfoBean = (MgInviteInfoBean) msg.obj;
                setInfo();
            }
        }
    };

    MgInviteInfoBean mgInviteInfoBean;

    public void setInfo() {
        // With no bean or no data block, the text views keep whatever they showed before.
        if (mgInviteInfoBean != null && mgInviteInfoBean.getData() != null) {


            tv_yaoqing_user_count.setText("" + mgInviteInfoBean.getData().getTeamTotalCount());
            // The cast applies before the division, so a raw 1234 shows as "12.34"; integer
            // division would show "12". A round value such as 1200 shows as "12.0".
            tv_yaoqing_user_count_money.setText("" + (double) mgInviteInfoBean.getData().getTotalCommission() / 100);
            tv_yaoqing_user_count_money_export.setText("" + (double)mgInviteInfoBean.getData().getAvailableBalance() / 100);


        }
    }


    // 开启动画，带有反弹效果
    public void showdonghua() {
        // 创建一个 ValueAnimator，动画的起始值为 1.0f，放大到 1.2f，再返回到 1.0f 形成循环效果
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        animator.setDuration(1000); // 动画时长为 1000 毫秒
        // 在动画更新时调用，读取动画当前值并设置 ImageView 的缩放比例
        animator.addUpdateListener(animation -> {
            float scaleValue = (float) animation.getAnimatedValue();
            iv_mg_invite_btn.setScaleX(scaleValue);
            iv_mg_invite_btn.setScaleY(scaleValue);
        });
        // 启动动画
        animator.start();
    }

    public void searchDatialInfo() {
        // Called only after onResume has confirmed a logged-in user. The arguments go as a
        // positional Object array: the activity, the user id turned into a string by
        // concatenation, and the callback that receives the result.
        TelreDorDispatcher.dispatcher(new GetSearchInviteInfoServer(), new Object[]{getMActivity(), "" + TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId(), mgSearchInviteInfoCallback});
    }

    MgSearchInviteInfoCallback mgSearchInviteInfoCallback = new MgSearchInviteInfoCallback() {
        @Override
        public void onSuccess(MgInviteInfoBean bean) {
            // Handing the bean to the main-looper handler means setInfo and every view update run
            // on the main thread.
            Message message = new Message();
            message.what = 1002;
            message.obj = bean;
            handler.sendMessage(message);
        }

        @Override
        public void onError(String message) {

        }
    };
}
