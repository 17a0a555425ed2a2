/*
 * Shows a prompt with an action area and a close icon. Tapping the action first reveals a spinning
 * waiting overlay and then notifies the listener, which ends the wait by calling closeWaiting. The
 * listener is called without a null check, so it must be set before the user can tap. closeWaiting
 * relies on the rotation created by showWaiting, so it must come after at least one showWaiting
 * call.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.shortplay.R;

import java.util.Map;

public class RewardVideoSign extends Dialog {
    private static final String TAG = "RewardVideoSign";

    RewardVideoOnClickListener rewardVideoOnClickListener;
    Context context;
    RelativeLayout rl_reward_video_sign_action;
    ImageView iv_reward_video_sign_close;
    RelativeLayout rl_mg_reward_video_waiting;
    ImageView iv_mg_reward_video_waiting;
    /**
     * Spinner animation, created anew by each showWaiting call.
     */
    ObjectAnimator rotation;
    public RewardVideoSign(Context context, int stytleId) {
        super(context,stytleId);
        this.context = context;
    }

    public void setRewardVideoOnClickListener(RewardVideoOnClickListener rewardVideoOnClickListener){
        this.rewardVideoOnClickListener = rewardVideoOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_video_sign);
        initView();
    }


    public void initView(){
        rl_reward_video_sign_action = findViewById(R.id.rl_reward_video_sign_action);
        iv_reward_video_sign_close = findViewById(R.id.iv_reward_video_sign_close);
        rl_mg_reward_video_waiting = findViewById(R.id.rl_mg_reward_video_waiting);
        iv_mg_reward_video_waiting = findViewById(R.id.iv_mg_reward_video_waiting);
        iv_reward_video_sign_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rewardVideoOnClickListener.onClose();
            }
        });
        rl_reward_video_sign_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay is shown before the listener runs, so it is already visible during
                // whatever work the listener starts.
                showWaiting();
                rewardVideoOnClickListener.Click();
            }
        });
    }

    public void showWaiting(){
        rl_mg_reward_video_waiting.setVisibility(View.VISIBLE);
        // 创建ObjectAnimator来改变ImageView的rotation属性
        rotation = ObjectAnimator.ofFloat(iv_mg_reward_video_waiting, "rotation", 0f, 360f);
        // One full turn from 0 to 360 degrees every 200 ms at a constant speed, looping until
        // closeWaiting cancels it.
        rotation.setDuration(200); // 设置每次旋转的时间
        rotation.setRepeatCount(ObjectAnimator.INFINITE); // 设置无限重复
        rotation.setInterpolator(new LinearInterpolator()); // 使用匀速插值器
        rotation.start();
    }

    public  void closeWaiting(){
        rotation.cancel();
        rl_mg_reward_video_waiting.setVisibility(View.GONE);
    }


    public interface RewardVideoOnClickListener{
        public void Click();
        public void onRewardSuccess(Map<String,Object> map);
        public void onClose();
    }
}
