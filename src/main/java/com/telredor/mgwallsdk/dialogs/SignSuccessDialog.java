/*
 * Shows a seven-slot daily sign-in dialog: each slot gets a day label and coin amount from the
 * sign config, and the first slots are then redrawn as signed. Callers set the signed-day list,
 * the config and the click listener before the dialog is first shown, because onCreate reads those
 * fields once when it builds the view. onCreate inflates the layout, binds views through initView,
 * fills the header, paints all slots from the config and then overlays the signed state. The video
 * button passes the last config entry's coin data to the listener, and the close icon dismisses
 * the dialog.
 */
package com.telredor.mgwallsdk.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelmebex.shortplay.R;
import com.telredor.infos.DataBeanX;
import com.telredor.infos.DataBeanXX;
import com.telredor.infos.SignConfigInfo;

import java.util.List;

public class SignSuccessDialog extends Dialog {

    /**
     * Close icon; its click listener is attached in initView, not in onCreate.
     */
    ImageView iv_sign_success_dialog_close;

    /**
     * Shows the count of signed days, which is the size of signedDays rather than anything read
     * from its entries.
     */
    TextView tv_sign_success_count_day_b;

    /**
     * Video button whose click builds the payload for OnSignDialogClick.onSignClick.
     */
    RelativeLayout rl_sign_video_again_btn;

    TextView tv_mg_sign_again_gold_count;

    /**
     * Slot containers a to g hold config indices 0 to 6 in order; each background is switched
     * between the off and on drawables.
     */
    RelativeLayout rl_sign_success_day_a;

    RelativeLayout rl_sign_success_day_b;

    RelativeLayout rl_sign_success_day_c;

    RelativeLayout rl_sign_success_day_d;

    RelativeLayout rl_sign_success_day_e;

    RelativeLayout rl_sign_success_day_f;

    RelativeLayout rl_sign_success_day_g;

    /**
     * Day label per slot, written by the first pass in onCreate for each config entry that exists.
     */
    TextView tv_sign_success_day_a;

    TextView tv_sign_success_day_b;

    TextView tv_sign_success_day_c;

    TextView tv_sign_success_day_d;

    TextView tv_sign_success_day_e;

    TextView tv_sign_success_day_f;

    TextView tv_sign_success_day_g;

    /**
     * Coin text per slot: the first pass writes the entry's coin value, and the second pass
     * replaces it with the signed text and an orange colour.
     */
    TextView tv_sign_gold_day_count_a;

    TextView tv_sign_gold_day_count_b;

    TextView tv_sign_gold_day_count_c;

    TextView tv_sign_gold_day_count_d;

    TextView tv_sign_gold_day_count_e;

    TextView tv_sign_gold_day_count_f;

    TextView tv_sign_gold_day_count_g;

    /**
     * Per-slot logos, loaded through Glide only in the signed pass, so unsigned slots keep
     * whatever the layout declares.
     */
    ImageView iv_sign_success_logo_a;

    ImageView iv_sign_success_logo_b;

    ImageView iv_sign_success_logo_c;

    ImageView iv_sign_success_logo_d;

    ImageView iv_sign_success_logo_e;

    ImageView iv_sign_success_logo_f;

    ImageView iv_sign_success_logo_g;

    /**
     * Per-slot gold icons, also loaded only for signed slots.
     */
    ImageView iv_sign_success_gold_logo_a;

    ImageView iv_sign_success_gold_logo_b;

    ImageView iv_sign_success_gold_logo_c;

    ImageView iv_sign_success_gold_logo_d;

    ImageView iv_sign_success_gold_logo_e;

    ImageView iv_sign_success_gold_logo_f;

    ImageView iv_sign_success_gold_logo_g;
    /**
     * Only its size is read; null skips the header text and the signed pass.
     */
    List<DataBeanXX> signedDays;
    /**
     * May be null; the video button checks it before building the payload.
     */
    OnSignDialogClick onSignDialogClick;
    /**
     * Must be non-null with a non-empty data list by the time onCreate runs, and again when the
     * video button is tapped.
     */
    SignConfigInfo signConfigInfo;

    /**
     * Takes effect only if called before onCreate runs; later calls do not redraw the slots.
     */
    public void setSignedDays(List<DataBeanXX> signedDays) {
        this.signedDays = signedDays;
    }

    /**
     * Same timing rule as setSignedDays: onCreate reads this once, but the video button reads it
     * again on each tap.
     */
    public void setSignConfig(SignConfigInfo signConfigInfo) {
        this.signConfigInfo = signConfigInfo;
    }

    public void setOnSignDialogClick(OnSignDialogClick onSignDialogClick) {
        this.onSignDialogClick = onSignDialogClick;
    }

    /**
     * onSignClick gets an Object that this dialog always fills with a two-element Object[]; the
     * receiver has to cast it.
     */
    public interface OnSignDialogClick {
        void onSignClick(Object coin);

        void onSignClose();
    }

    public SignSuccessDialog(Context context) {
        super(context);
    }

    /**
     * themeResId is passed straight to Dialog to style the window.
     */
    public SignSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, since findViewById on a Dialog looks inside the content view
        // set here and would return null without it.
        setContentView(R.layout.sign_dialog);
        initView();
        if (signedDays != null) {
            // Shows how many days are signed, taken as the size of signedDays. An empty list
            // shows 0.
            tv_sign_success_count_day_b.setText(signedDays.size() + "");
            // Reads signConfigInfo without a null check, so setSignConfig must be called before
            // the dialog is first shown when setSignedDays was given a list. An empty config list
            // makes size() - 1 equal -1 and get throws IndexOutOfBoundsException.
            tv_mg_sign_again_gold_count.setText("看视频再领" + signConfigInfo.getData().get(signConfigInfo.getData().size() - 1).getRealCoin() + "金币");
        }
        // The listener reads signConfigInfo when tapped, not when attached, so a config swapped
        // after onCreate changes the payload but not the displayed amount.
        rl_sign_video_again_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSignDialogClick != null) {
                    // Element 0 is the last config entry's coin value, and element 1 is that
                    // entry's id with the suffix showCoin appended. For example, if the last entry
                    // has coin 50 and id 7, the payload is {50, "7showCoin"}; an empty data list
                    // throws before the listener is called.
                    Object coin = new Object[]{signConfigInfo.getData().get(signConfigInfo.getData().size() - 1).getRealCoin(), signConfigInfo.getData().get(signConfigInfo.getData().size() - 1).getId() + "showCoin"};
                    onSignDialogClick.onSignClick(coin);
                }
            }
        });
        // Unlike the signedDays block above, this line always runs, so a null signConfigInfo
        // throws here even when no signed days were set.
        List<DataBeanX> data = signConfigInfo.getData();
        // The first pass paints every slot that has a config entry as unsigned. Entries past index
        // 6 are ignored, and with fewer than seven entries the remaining slots keep their layout
        // defaults.
        for (int i = 0; i < data.size(); i++) {
            DataBeanX dataBeanX = data.get(i);
            // The index picks the slot by position: i of 0 fills slot a and i of 6 fills slot g,
            // with a fixed day label for each.
            if (i == 0) {
                rl_sign_success_day_a.setBackgroundResource(R.drawable.sign_success_off_bg);
                tv_sign_success_day_a.setText("第一天");
                tv_sign_gold_day_count_a.setText(dataBeanX.getRealCoin() + "");
            } else if (i == 1) {
                rl_sign_success_day_b.setBackgroundResource(R.drawable.sign_success_off_bg);
                tv_sign_success_day_b.setText("第二天");
                tv_sign_gold_day_count_b.setText(dataBeanX.getRealCoin() + "");
            } else if (i == 2) {
                rl_sign_success_day_c.setBackgroundResource(R.drawable.sign_success_off_bg);
                tv_sign_success_day_c.setText("第三天");
                tv_sign_gold_day_count_c.setText(dataBeanX.getRealCoin() + "");
            } else if (i == 3) {
                rl_sign_success_day_d.setBackgroundResource(R.drawable.sign_success_off_bg);
                tv_sign_success_day_d.setText("第四天");
                tv_sign_gold_day_count_d.setText(dataBeanX.getRealCoin() + "");
            } else if (i == 4) {
                rl_sign_success_day_e.setBackgroundResource(R.drawable.sign_success_off_bg);
                tv_sign_success_day_e.setText("第五天");
                tv_sign_gold_day_count_e.setText(dataBeanX.getRealCoin() + "");
            } else if (i == 5) {
                rl_sign_success_day_f.setBackgroundResource(R.drawable.sign_success_off_bg);
                tv_sign_success_day_f.setText("第六天");
                tv_sign_gold_day_count_f.setText(dataBeanX.getRealCoin() + "");
            } else if (i == 6) {
                rl_sign_success_day_g.setBackgroundResource(R.drawable.sign_success_off_bg);
                tv_sign_success_day_g.setText("第七天");
                tv_sign_gold_day_count_g.setText(dataBeanX.getRealCoin() + "");
            }
        }
        // Second pass must come after the first: it overwrites the background, icons and coin text
        // of the first signedDays.size() slots to mark them as signed. Only the count of
        // signedDays matters here, not its contents, and a size above 7 marks all seven slots.
        for (int i = 0; signedDays != null && i < signedDays.size(); i++) {
            // The loop condition checks signedDays for null on each pass, so a null list skips the
            // loop instead of throwing.
            if (i == 0) {
                rl_sign_success_day_a.setBackgroundResource(R.drawable.sign_success_on_bg);
                Glide.with(getContext()).load(R.mipmap.sign_success_on_logo).into(iv_sign_success_logo_a);
                Glide.with(getContext()).load(R.mipmap.gold_logo).into(iv_sign_success_gold_logo_a);
                // Marks the slot as signed with an orange coin text. This replaces the coin amount
                // written in the first pass, so a signed slot no longer shows its reward.
                tv_sign_gold_day_count_a.setTextColor(Color.parseColor("#FF8D1A"));
                tv_sign_gold_day_count_a.setText("已签到");
            } else if (i == 1) {
                rl_sign_success_day_b.setBackgroundResource(R.drawable.sign_success_on_bg);
                Glide.with(getContext()).load(R.mipmap.sign_success_on_logo).into(iv_sign_success_logo_b);
                Glide.with(getContext()).load(R.mipmap.gold_logo).into(iv_sign_success_gold_logo_b);
                tv_sign_gold_day_count_b.setTextColor(Color.parseColor("#FF8D1A"));
                tv_sign_gold_day_count_b.setText("已签到");
            } else if (i == 2) {
                rl_sign_success_day_c.setBackgroundResource(R.drawable.sign_success_on_bg);
                Glide.with(getContext()).load(R.mipmap.sign_success_on_logo).into(iv_sign_success_logo_c);
                Glide.with(getContext()).load(R.mipmap.gold_logo).into(iv_sign_success_gold_logo_c);
                tv_sign_gold_day_count_c.setTextColor(Color.parseColor("#FF8D1A"));
                tv_sign_gold_day_count_c.setText("已签到");
            } else if (i == 3) {
                rl_sign_success_day_d.setBackgroundResource(R.drawable.sign_success_on_bg);
                Glide.with(getContext()).load(R.mipmap.sign_success_on_logo).into(iv_sign_success_logo_d);
                Glide.with(getContext()).load(R.mipmap.gold_logo).into(iv_sign_success_gold_logo_d);
                tv_sign_gold_day_count_d.setTextColor(Color.parseColor("#FF8D1A"));
                tv_sign_gold_day_count_d.setText("已签到");
            } else if (i == 4) {
                rl_sign_success_day_e.setBackgroundResource(R.drawable.sign_success_on_bg);
                Glide.with(getContext()).load(R.mipmap.sign_success_on_logo).into(iv_sign_success_logo_e);
                Glide.with(getContext()).load(R.mipmap.gold_logo).into(iv_sign_success_gold_logo_e);
                tv_sign_gold_day_count_e.setTextColor(Color.parseColor("#FF8D1A"));
                tv_sign_gold_day_count_e.setText("已签到");
            } else if (i == 5) {
                rl_sign_success_day_f.setBackgroundResource(R.drawable.sign_success_on_bg);
                Glide.with(getContext()).load(R.mipmap.sign_success_on_logo).into(iv_sign_success_logo_f);
                Glide.with(getContext()).load(R.mipmap.gold_logo).into(iv_sign_success_gold_logo_f);
                tv_sign_gold_day_count_f.setTextColor(Color.parseColor("#FF8D1A"));
                tv_sign_gold_day_count_f.setText("已签到");
            } else if (i == 6) {
                rl_sign_success_day_g.setBackgroundResource(R.drawable.sign_success_on_bg);
                Glide.with(getContext()).load(R.mipmap.sign_success_on_logo).into(iv_sign_success_logo_g);
                Glide.with(getContext()).load(R.mipmap.gold_logo).into(iv_sign_success_gold_logo_g);
                tv_sign_gold_day_count_g.setTextColor(Color.parseColor("#FF8D1A"));
                tv_sign_gold_day_count_g.setText("已签到");
            }
        }
    }


    /**
     * Called from onCreate right after setContentView. It is public but needs the content view in
     * place, or every lookup yields null and later setText calls throw.
     */
    public void initView() {
        iv_sign_success_dialog_close = findViewById(R.id.iv_sign_success_dialog_close);
        tv_sign_success_count_day_b = findViewById(R.id.tv_sign_success_count_day_b);
        rl_sign_video_again_btn = findViewById(R.id.rl_sign_video_again_btn);
        tv_mg_sign_again_gold_count = findViewById(R.id.tv_mg_sign_again_gold_count);
        rl_sign_success_day_a = findViewById(R.id.rl_sign_success_day_a);
        rl_sign_success_day_b = findViewById(R.id.rl_sign_success_day_b);
        rl_sign_success_day_c = findViewById(R.id.rl_sign_success_day_c);
        rl_sign_success_day_d = findViewById(R.id.rl_sign_success_day_d);
        rl_sign_success_day_e = findViewById(R.id.rl_sign_success_day_e);
        rl_sign_success_day_f = findViewById(R.id.rl_sign_success_day_f);
        rl_sign_success_day_g = findViewById(R.id.rl_sign_success_day_g);
        tv_sign_success_day_a = findViewById(R.id.tv_sign_success_day_a);
        tv_sign_success_day_b = findViewById(R.id.tv_sign_success_day_b);
        tv_sign_success_day_c = findViewById(R.id.tv_sign_success_day_c);
        tv_sign_success_day_d = findViewById(R.id.tv_sign_success_day_d);
        tv_sign_success_day_e = findViewById(R.id.tv_sign_success_day_e);
        tv_sign_success_day_f = findViewById(R.id.tv_sign_success_day_f);
        tv_sign_success_day_g = findViewById(R.id.tv_sign_success_day_g);
        tv_sign_gold_day_count_a = findViewById(R.id.tv_sign_gold_day_count_a);
        tv_sign_gold_day_count_b = findViewById(R.id.tv_sign_gold_day_count_b);
        tv_sign_gold_day_count_c = findViewById(R.id.tv_sign_gold_day_count_c);
        tv_sign_gold_day_count_d = findViewById(R.id.tv_sign_gold_day_count_d);
        tv_sign_gold_day_count_e = findViewById(R.id.tv_sign_gold_day_count_e);
        tv_sign_gold_day_count_f = findViewById(R.id.tv_sign_gold_day_count_f);
        tv_sign_gold_day_count_g = findViewById(R.id.tv_sign_gold_day_count_g);
        iv_sign_success_logo_a = findViewById(R.id.iv_sign_success_logo_a);
        iv_sign_success_logo_b = findViewById(R.id.iv_sign_success_logo_b);
        iv_sign_success_logo_c = findViewById(R.id.iv_sign_success_logo_c);
        iv_sign_success_logo_d = findViewById(R.id.iv_sign_success_logo_d);
        iv_sign_success_logo_e = findViewById(R.id.iv_sign_success_logo_e);
        iv_sign_success_logo_f = findViewById(R.id.iv_sign_success_logo_f);
        iv_sign_success_logo_g = findViewById(R.id.iv_sign_success_logo_g);
        iv_sign_success_gold_logo_a = findViewById(R.id.iv_sign_success_gold_logo_a);
        iv_sign_success_gold_logo_b = findViewById(R.id.iv_sign_success_gold_logo_b);
        iv_sign_success_gold_logo_c = findViewById(R.id.iv_sign_success_gold_logo_c);
        iv_sign_success_gold_logo_d = findViewById(R.id.iv_sign_success_gold_logo_d);
        iv_sign_success_gold_logo_e = findViewById(R.id.iv_sign_success_gold_logo_e);
        iv_sign_success_gold_logo_f = findViewById(R.id.iv_sign_success_gold_logo_f);
        iv_sign_success_gold_logo_g = findViewById(R.id.iv_sign_success_gold_logo_g);
        // Tapping the close icon only dismisses the dialog; nothing in this class calls the
        // listener's onSignClose.
        iv_sign_success_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
