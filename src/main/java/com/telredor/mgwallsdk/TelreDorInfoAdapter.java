/*
 * Builds the wallet screen as a RecyclerView with a fixed set of rows, chosen by position: the
 * coin balance and withdraw row, the sign-in streak row, the daily benefits row and the task list
 * row. The host fills slots 0 to 3 of the shared Object list through the set* methods, and each
 * setter redraws the whole list. onBindViewHolder checks each slot's type before using it, so a
 * slot that has not yet been replaced by real data leaves its row as inflated. Taps are not
 * handled here; each one is passed to OnClickCallBack as an int code plus a payload. The sign row
 * stores its SignConfigInfo in a field that the daily benefits row and the sign buttons later
 * read, so which rows have been bound affects what is shown.
 */
package com.telredor.mgwallsdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.fragment.base.LoginWechatInfoFrgment;
import com.telredor.infos.DailyBenefitsInfo;
import com.telredor.infos.DataBeanX;
import com.telredor.infos.TelreDorTaskInfo;
import com.telredor.infos.TelreDorUserInfo;
import com.telredor.infos.SignConfigInfo;
import com.telredor.infos.VideoRedInfo;
import com.telredor.model.TelreDorGlobal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/***
 * 适配器
 * **/
public class TelreDorInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds one item per row, kept by slot: 0 user info, 1 sign config, 2 daily benefits, 3 task
     * info. The setters replace items by index and never add, so the caller must pass a list that
     * is already long enough. Until then a slot may hold any placeholder, such as the String or
     * VideoRedInfo that setSignStatus checks for.
     */
    List<Object> list;

    Context context;
    OnClickCallBack onClickCallBack;
    private static final String TAG = "TelreDorInfoAdapter";

    /**
     * Shared sign-in state. It is set only when the sign row at position 1 binds. The daily
     * benefits row reads it when it binds, and both sign buttons read it when tapped. It stays
     * null until the sign row has bound at least once.
     */
    SignConfigInfo signConfigInfo;

    String videoRedStatus;

    /**
     * Stores the given list itself, so the setters below change the caller's list in place.
     */
    public TelreDorInfoAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }


    /**
     * Must be set before most taps. Only the video button and the sign row button check the
     * callback for null.
     */
    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    /***
     * 0  金币item
     * 1 签到金币
     * 2  每日福利
     * 3 任务金币
     * */


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType. Types 0 to 2 each get their own layout, while type
        // 3 and the fallback type 4 both inflate the task list layout.
        if (viewType == 0) {  //钱包 金币数量，和提现
            View mg_gold_info_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.mg_wall_gold_center, parent, false);
            return new TelreDorCenterInfo(mg_gold_info_item);
        } else if (viewType == 1) {//签到金币
            View mg_gold_info_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.mg_wall_sign_day_info, parent, false);
            return new TelreDorSignDayInfo(mg_gold_info_item);
        } else if (viewType == 2) {  //每日福利款
            Log.d(TAG, "onCreateViewHolder: " + viewType);
            View mg_gold_info_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_benefits, parent, false);
            return new TelreDorDailyBenefitsInfo(mg_gold_info_item);
        } else {  //任务列表
            Log.d(TAG, "onCreateViewHolder: " + viewType);
            View mg_gold_info_item = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_gold_info, parent, false);
            return new TelreDorTaskGoldInfo(mg_gold_info_item);
        }
    }

    /***
     * list  是 Object
     * **/
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, then checks the item's class. If a slot still holds a
        // placeholder, the row keeps its inflated layout and gets no listeners.
        if (holder instanceof TelreDorCenterInfo) {  //金币数量，提现
            Log.d(TAG, "onBindViewHolder: TelreDorCenterInfo");
            TelreDorCenterInfo telreDorCenterInfo = ((TelreDorCenterInfo) holder);
            if (list.get(position)instanceof TelreDorUserInfo) {
                TelreDorUserInfo telreDorUserInfo = (TelreDorUserInfo) list.get(position);
                telreDorCenterInfo.tv_mg_wall_gold_count.setText("" + telreDorUserInfo.getData().getIntegralCapacity());

                // Converts coins to money at 10000 coins per unit, rounded half up to two places.
                // For example, 12355 gives 1.2355, which rounds to 1.24, and 25000 gives 2.50;
                // toPlainString keeps the trailing zero.
                BigDecimal money = new BigDecimal(telreDorUserInfo.getData().getIntegralCapacity()).divide(new BigDecimal("10000"),2, RoundingMode.HALF_UP);
                telreDorCenterInfo.tv_mg_wall_money_count.setText(money.toPlainString());

                // Tapping the exchange text sends code 2 with {wallUserId, coin count as a String}
                // and does no login check, unlike the gold area below.
                telreDorCenterInfo.tv_mg_gold_info_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object[] objects = new Object[2];
                        objects[0] = telreDorUserInfo.getData().getWallUserId();
                        objects[1] = telreDorUserInfo.getData().getIntegralCapacity() + "";
                        onClickCallBack.onClick(2, objects);
                    }
                });
                telreDorCenterInfo.rl_mg_gold_info_gold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: aaaaaaaaa");
                        // The gold area sends the same code 2 payload only when a short-play user
                        // is present in TelreDorGlobal. Otherwise it opens the login screen. The
                        // try block means that a failure inside the callback is only printed.
                        if (TelreDorGlobal.getInstance().mgShortUserInfo != null) {
                            try {
                                Object[] objects = new Object[2];
                                objects[0] = telreDorUserInfo.getData().getWallUserId();
                                objects[1] = telreDorUserInfo.getData().getIntegralCapacity() + "";
                                onClickCallBack.onClick(2, objects);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // HostActivity is given the fragment class to show through the
                            // "param_class" extra; a Class object is Serializable, so it fits
                            // putExtra.
                            Intent intent = new Intent(v.getContext(), HostActivity.class);
                            intent.putExtra("param_class", LoginWechatInfoFrgment.class);
                            v.getContext().startActivity(intent);
                        }
                    }
                });
                telreDorCenterInfo.rl_tixian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TelreDorGlobal.getInstance().mgShortUserInfo != null) {
                            try {
                                // Code 100 is the withdraw request and carries no payload. The
                                // same login gate applies.
                                onClickCallBack.onClick(100, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Intent intent = new Intent(v.getContext(), HostActivity.class);
                            intent.putExtra("param_class", LoginWechatInfoFrgment.class);
                            v.getContext().startActivity(intent);
                        }
                    }
                });
            }
        } else if (holder instanceof TelreDorDailyBenefitsInfo) {  //每日福利款
            try {
                Log.d(TAG, "onBindViewHolder: TelreDorDailyBenefitsInfo");
                if (list.get(position) instanceof DailyBenefitsInfo) {
                    DailyBenefitsInfo dailyBenefitsInfo = (DailyBenefitsInfo) list.get(position);
                    TelreDorDailyBenefitsInfo telreDorDailyBenefitsInfo = (TelreDorDailyBenefitsInfo) holder;
                    // Builds the progress label from the video amount out of 10. An amount of 3
                    // gives "看视频赚金币(3/10)".
                    String text_gold = "看视频赚金币(" + dailyBenefitsInfo.getData().getVideo().getAmount() + "/10)";
                    telreDorDailyBenefitsInfo.tv_task_name_video_item.setText(text_gold);
                    telreDorDailyBenefitsInfo.tv_task_gold_count.setText("金币+" + dailyBenefitsInfo.getData().getVideo().getLuckValue());

                    // Uses the first sign day's coins. This works only if the sign row has already
                    // bound and set the field; otherwise this text keeps the layout's value. It
                    // also needs at least one entry in the sign data.
                    if (signConfigInfo != null) {
                        telreDorDailyBenefitsInfo.tv_task_sign_gold_count.setText("金币+" + signConfigInfo.getData().get(0).getRealCoin());
                    }
                    // The red packet reward is the sum of all six lucky values. For example,
                    // 10+20+30+40+50+60 shows "金币+210".
                    int total_red_gold = dailyBenefitsInfo.getData().getLucky().getLuckOne() + dailyBenefitsInfo.getData().getLucky().getLuckTwo()
                            + dailyBenefitsInfo.getData().getLucky().getLuckThree() + dailyBenefitsInfo.getData().getLucky().getLuckFour()
                            + dailyBenefitsInfo.getData().getLucky().getLuckFive() + dailyBenefitsInfo.getData().getLucky().getLuckSix();
                    telreDorDailyBenefitsInfo.tv_task_red_gold_count.setText("金币+" + total_red_gold);
                    // A null sign config counts as not signed, so the label reads "去签到" until the
                    // sign row binds.
                    if (signConfigInfo != null && signConfigInfo.getDaySignStatus()) {
                        telreDorDailyBenefitsInfo.tv_day_benefits_sign_cta.setText("已签到");
                    } else {
                        telreDorDailyBenefitsInfo.tv_day_benefits_sign_cta.setText("去签到");
                    }
                    telreDorDailyBenefitsInfo.rl_daily_benefits_video_cta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onClickCallBack != null) {
                                // Code 6 carries the video object from this item, captured at bind
                                // time.
                                onClickCallBack.onClick(6, dailyBenefitsInfo.getData().getVideo());
                            }
                        }
                    });
                    telreDorDailyBenefitsInfo.rl_daily_benefits_red_cta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Code 3 carries the whole lucky object, the same one whose six values
                            // were summed above.
                            onClickCallBack.onClick(3, dailyBenefitsInfo.getData().getLucky());
                        }
                    });
                    telreDorDailyBenefitsInfo.rl_daily_benefits_sign_cta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sign-in from this row sends code 4 only if today is not yet signed.
                            // Otherwise it shows a toast; before the sign config arrives it does nothing.
                            if (signConfigInfo == null) return;
                            if (!signConfigInfo.getDaySignStatus()) {
                                onClickCallBack.onClick(4, 0);
                            } else {
                                Toast.makeText(v.getContext(), "今日已签到，请明天再来", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
                    telreDorDailyBenefitsInfo.rl_daily_benefits_subsidy_cta.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Code 8 carries the meals object for the subsidy button.
                            onClickCallBack.onClick(8, dailyBenefitsInfo.getData().getMeals());
                        }
                    });
                }

            } catch (Exception e) {
                // The whole row is bound inside this try, so a null nested object stops binding
                // partway. Texts and listeners set before the failure stay in place.
                e.printStackTrace();
            }

        } else if (holder instanceof TelreDorSignDayInfo) {
            Log.d(TAG, "onBindViewHolder: TelreDorSignDayInfo...............");
            TelreDorSignDayInfo telreDorSignDayInfo = (TelreDorSignDayInfo) holder;
            if (list.get(position) instanceof SignConfigInfo) {
                // This is the only place the shared field is updated. After setSignConfig replaces
                // slot 1, the field takes the new object only once this row rebinds.
                signConfigInfo = (SignConfigInfo) list.get(position);
                // The yesterday flag drives the first day's status text. The today flag drives the
                // button label.
                if (signConfigInfo.getYesterdaySignStatus()) {
                    telreDorSignDayInfo.tv_sign_day_count_status_a.setText("已签");
                } else {
                    telreDorSignDayInfo.tv_sign_day_count_status_a.setText("未签");
                }
                if (signConfigInfo.getDaySignStatus()) {
                    telreDorSignDayInfo.tv_mg_wall_sign_action.setText("已签");
                } else {
                    telreDorSignDayInfo.tv_mg_wall_sign_action.setText("签到");
                }
                // The sign data must have at least six entries. Fewer throws
                // IndexOutOfBoundsException, which this branch does not catch. Days one to six
                // fill the views b to g in order.
                DataBeanX dataBeanXOne = signConfigInfo.getData().get(0);//第一天
                DataBeanX dataBeanXTow = signConfigInfo.getData().get(1);//第二天
                DataBeanX dataBeanXThree = signConfigInfo.getData().get(2);//第三天
                DataBeanX dataBeanXFour = signConfigInfo.getData().get(3);//第四天
                DataBeanX dataBeanXfive = signConfigInfo.getData().get(4);//第五天
                DataBeanX dataBeanXSix = signConfigInfo.getData().get(5);//第六天
                telreDorSignDayInfo.tv_sign_day_count_b.setText("" + dataBeanXOne.getRealCoin());
                telreDorSignDayInfo.tv_sign_day_count_c.setText("" + dataBeanXTow.getRealCoin());
                telreDorSignDayInfo.tv_sign_day_count_d.setText("" + dataBeanXThree.getRealCoin());
                telreDorSignDayInfo.tv_sign_day_count_e.setText("" + dataBeanXFour.getRealCoin());
                telreDorSignDayInfo.tv_sign_day_count_f.setText("" + dataBeanXfive.getRealCoin());
                telreDorSignDayInfo.tv_sign_day_count_g.setText("" + dataBeanXSix.getRealCoin());
                telreDorSignDayInfo.rl_mg_wall_sign_action.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "onClick: aaaaaaaaaaaaa");
                        if (onClickCallBack != null) {
                            // Reads the shared field at tap time, not the object bound here. A
                            // flag set later by setSignStatus on the same object is therefore seen
                            // even before the rebind. The payload is always day one's entry.
                            if (!signConfigInfo.getDaySignStatus()) {
                                // Signing from this row sends code 1; the fragment signs the next
                                // day of the streak. The tap is ignored when no callback is set.
                                onClickCallBack.onClick(1, dataBeanXOne);
                            } else {
                                // A tap on an already signed day only shows a toast and sends
                                // nothing.
                                Toast.makeText(v.getContext(), "今日已签到，请明天再来", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof TelreDorTaskGoldInfo) {
            Log.d(TAG, "onBindViewHolder: TelreDorTaskGoldInfo");
            TelreDorTaskGoldInfo telreDorTaskGoldInfo = (TelreDorTaskGoldInfo) holder;
            // A new vertical layout manager is attached on every bind, even when the slot holds no
            // task info yet.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, OrientationHelper.VERTICAL, false);
            telreDorTaskGoldInfo.cyc_task_gold.setLayoutManager(linearLayoutManager);
            if (list.get(position) instanceof TelreDorTaskInfo) {
                TelreDorTaskInfo telreDorTaskInfo = (TelreDorTaskInfo) list.get(position);
                // The task list row shows the task data through TelreDorDailyBenefitsAdapter.
                TelreDorDailyBenefitsAdapter telreDorDailyBenefitsAdapter = new TelreDorDailyBenefitsAdapter(context, telreDorTaskInfo.getData());
                // Each bind creates a new nested adapter over the task data, so this row shows
                // fresh data after every notifyDataSetChanged.
                telreDorTaskGoldInfo.cyc_task_gold.setAdapter(telreDorDailyBenefitsAdapter);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so it is normally 4. Any extra slot becomes type 4
        // and uses the task layout.
        return list.size();
    }

    /**
     * Needs the list to have at least two items. The whole list is redrawn, and the shared field
     * picks up the new object when row 1 binds.
     */
    public void setSignConfig(SignConfigInfo signConfigInfo) {
        Log.d(TAG, "setSignConfig: setSignConfig");
        list.set(1, signConfigInfo);
        this.notifyDataSetChanged();
    }

    public void setSignStatus(){

        // Marks today as signed on the object already in slot 1, in place, then redraws so both
        // sign labels change. A String or VideoRedInfo placeholder is only logged and nothing is
        // redrawn.
        if (this.list.get(1)instanceof SignConfigInfo){
            SignConfigInfo signConfigInfo1= (SignConfigInfo) this.list.get(1);
            signConfigInfo1.setDaySignStatus(true);
            this.notifyDataSetChanged();
        }else if (this.list.get(1)instanceof String){
            Log.d(TAG, "setSignStatus:  list  is String");
        }else if (this.list.get(1)instanceof VideoRedInfo){
            Log.d(TAG, "setSignStatus: VideoRedInfo");
        }

    }

    /**
     * Replaces slot 2. It needs at least three items, or set throws IndexOutOfBoundsException.
     */
    public void setDailyBenefits(DailyBenefitsInfo dailyBenefitsInfo) {
        list.set(2, dailyBenefitsInfo);
        this.notifyDataSetChanged();
    }

    /**
     * Replaces slot 0 and redraws, so the coin and money texts and their click payloads are
     * rebuilt from the new user info.
     */
    public void setGoldInfo(TelreDorUserInfo telreDorUserInfo) {
        list.set(0, telreDorUserInfo);
        this.notifyDataSetChanged();
    }

    public void setTaskInfo(TelreDorTaskInfo telreDorTaskInfo) {

        // Task info is taken only when the list holds exactly four items. Any other size drops it
        // without redrawing.
        if (list.size() == 4) {
            list.set(3, telreDorTaskInfo);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the string. No notify is called, so no row is redrawn by this call.
     */
    public void setVideoRedStatus(String content) {
        Log.d(TAG, "setVideoRedStatus: ");
        videoRedStatus = content;

    }

    @Override
    public int getItemViewType(int position) {
        // Maps positions 0 to 3 to the same number. Any later position maps to 4.
        if (position == 0) {
            return 0;
        } else if (position == 1) {  //签到
            return 1;
        } else if (position == 2) {  //每日福利
            return 2;
        }else if (position == 3) {  //任务列表
            return 3;
        } else {  //任务列表
            return 4;
        }
    }


    /**
     * Holds the coin count, money and exchange texts, plus the withdraw and gold tap areas, looked
     * up once when the holder is created.
     */
    static class TelreDorCenterInfo extends RecyclerView.ViewHolder {
        TextView tv_mg_wall_gold_count;  //金币数量
        TextView tv_mg_gold_info_text;  //金币兑换
        TextView tv_mg_wall_money_count;
        RelativeLayout rl_tixian;
        RelativeLayout rl_mg_gold_info_gold;

        public TelreDorCenterInfo(@NonNull View itemView) {
            super(itemView);
            tv_mg_wall_gold_count = itemView.findViewById(R.id.tv_mg_wall_gold_count);
            tv_mg_gold_info_text = itemView.findViewById(R.id.tv_mg_gold_info_text);
            tv_mg_wall_money_count = itemView.findViewById(R.id.tv_mg_wall_money_count);
            rl_tixian = itemView.findViewById(R.id.rl_tixian);
            rl_mg_gold_info_gold = itemView.findViewById(R.id.rl_mg_gold_info_gold);
        }
    }

    /**
     * Holds a text for the maximum game reward and four game images, looked up once by id.
     */
    static class TelreDorGameGoldInfo extends RecyclerView.ViewHolder {    //游戏赚 金币
        TextView tv_game_gold_max;  //最高可赚多少
        ImageView iv_game_gold_item_a;  //第一个游戏
        ImageView iv_game_gold_item_b;  //第二个游戏
        ImageView iv_game_gold_item_c;  //第三个游戏
        ImageView iv_game_gold_item_d;  //第四个游戏

        public TelreDorGameGoldInfo(@NonNull View itemView) {
            super(itemView);
            tv_game_gold_max = itemView.findViewById(R.id.tv_game_gold_max);
            iv_game_gold_item_a = itemView.findViewById(R.id.iv_game_gold_item_a);
            iv_game_gold_item_b = itemView.findViewById(R.id.iv_game_gold_item_b);
            iv_game_gold_item_c = itemView.findViewById(R.id.iv_game_gold_item_c);
            iv_game_gold_item_d = itemView.findViewById(R.id.iv_game_gold_item_d);
        }
    }

    /**
     * Holds seven video image slots, looked up once by id.
     */
    static class TelreDorLookVideoGoldInfo extends RecyclerView.ViewHolder { //广告 金币
        ImageView iv_wall_look_video_one;
        ImageView iv_wall_look_video_two;
        ImageView iv_wall_look_video_three;
        ImageView iv_wall_look_video_four;
        ImageView iv_wall_look_video_five;
        ImageView iv_wall_look_video_six;
        ImageView iv_wall_look_video_seven;

        public TelreDorLookVideoGoldInfo(@NonNull View itemView) {
            super(itemView);
            iv_wall_look_video_one = itemView.findViewById(R.id.iv_wall_look_video_one);
            iv_wall_look_video_two = itemView.findViewById(R.id.iv_wall_look_video_two);
            iv_wall_look_video_three = itemView.findViewById(R.id.iv_wall_look_video_three);
            iv_wall_look_video_four = itemView.findViewById(R.id.iv_wall_look_video_four);
            iv_wall_look_video_five = itemView.findViewById(R.id.iv_wall_look_video_five);
            iv_wall_look_video_six = itemView.findViewById(R.id.iv_wall_look_video_six);
            iv_wall_look_video_seven = itemView.findViewById(R.id.iv_wall_look_video_seven);

        }
    }

    /**
     * Holds a single banner image view.
     */
    static class TelreDorBannerAdInfo extends RecyclerView.ViewHolder { //广告图片
        ImageView iv_mg_wall_banner;

        public TelreDorBannerAdInfo(@NonNull View itemView) {
            super(itemView);
            iv_mg_wall_banner = itemView.findViewById(R.id.iv_mg_wall_banner);

        }
    }

    /**
     * Holds the short-play logo and its top container.
     */
    static class TelreDorShortInfo extends RecyclerView.ViewHolder { //短剧 登陆 样式
        ImageView iv_jifen_short_logo;
        LinearLayout ll_jifen_short_top;

        public TelreDorShortInfo(@NonNull View itemView) {
            super(itemView);
            iv_jifen_short_logo = itemView.findViewById(R.id.iv_jifen_short_logo);
            ll_jifen_short_top = itemView.findViewById(R.id.ll_jifen_short_top);

        }
    }

    /**
     * Wraps the nested RecyclerView that onBindViewHolder fills with the task adapter.
     */
    static class TelreDorTaskGoldInfo extends RecyclerView.ViewHolder { //任务金币列表

        RecyclerView cyc_task_gold;

        public TelreDorTaskGoldInfo(@NonNull View itemView) {
            super(itemView);
            cyc_task_gold = itemView.findViewById(R.id.cyc_task_gold);

        }
    }

    /**
     * Holds a nested list and an info text for welfare redemption.
     */
    static class TelreDorWelfareRedemptionInfo extends RecyclerView.ViewHolder { //每日福利 兑换
        RecyclerView cyc_welfare_redmption;
        TextView tv_daily_welfare_info;

        public TelreDorWelfareRedemptionInfo(@NonNull View itemView) {
            super(itemView);
            cyc_welfare_redmption = itemView.findViewById(R.id.cyc_welfare_redmption);
            tv_daily_welfare_info = itemView.findViewById(R.id.tv_daily_welfare_info);
        }
    }

    /**
     * Holds the daily benefits row: four reward areas, their coin texts, the tap areas bound to
     * codes 6, 3, 4 and 8, and the sign label.
     */
    static class TelreDorDailyBenefitsInfo extends RecyclerView.ViewHolder { //每日福利
        RelativeLayout rl_daily_benefits_subsidy_gold;
        //补贴领取
        RelativeLayout rl_daily_benefits_sign_gold;
        //点击签到
        RelativeLayout rl_daily_benefits_red_gold;
        //拆红包领金币
        RelativeLayout rl_daily_benefits_video_gold;
        //看视频赚金币
        TextView tv_task_gold_count;
        //看视频 领取多少金币
        RelativeLayout rl_daily_benefits_video_cta;

        TextView tv_task_sign_gold_count;  //签到领取多少金币
        TextView tv_task_red_gold_count;
        TextView tv_task_subsidy_gold_count;
        RelativeLayout rl_daily_benefits_red_cta;  //拆红包的按钮
        RelativeLayout rl_daily_benefits_sign_cta;  //签到的 按钮
        RelativeLayout rl_daily_benefits_subsidy_cta;  //补贴的 按钮
        TextView tv_task_name_video_item;  //看视频赚金币
        TextView tv_day_benefits_sign_cta;

        /**
         * Every lookup runs once, when the holder is created. Binding then only sets texts and
         * listeners on these cached views.
         */
        public TelreDorDailyBenefitsInfo(@NonNull View itemView) {
            super(itemView);
            rl_daily_benefits_subsidy_gold = itemView.findViewById(R.id.rl_daily_benefits_subsidy_gold);
            rl_daily_benefits_sign_gold = itemView.findViewById(R.id.rl_daily_benefits_sign_gold);
            rl_daily_benefits_red_gold = itemView.findViewById(R.id.rl_daily_benefits_red_gold);
            rl_daily_benefits_video_gold = itemView.findViewById(R.id.rl_daily_benefits_video_gold);
            tv_task_gold_count = itemView.findViewById(R.id.tv_task_gold_count);
            rl_daily_benefits_video_cta = itemView.findViewById(R.id.rl_daily_benefits_video_cta);
            tv_task_sign_gold_count = itemView.findViewById(R.id.tv_task_sign_gold_count);
            tv_task_red_gold_count = itemView.findViewById(R.id.tv_task_red_gold_count);
            tv_task_subsidy_gold_count = itemView.findViewById(R.id.tv_task_subsidy_gold_count);
            rl_daily_benefits_red_cta = itemView.findViewById(R.id.rl_daily_benefits_red_cta);
            rl_daily_benefits_sign_cta = itemView.findViewById(R.id.rl_daily_benefits_sign_cta);
            rl_daily_benefits_subsidy_cta = itemView.findViewById(R.id.rl_daily_benefits_subsidy_cta);
            tv_task_name_video_item = itemView.findViewById(R.id.tv_task_name_video_item);
            tv_day_benefits_sign_cta = itemView.findViewById(R.id.tv_day_benefits_sign_cta);
        }
    }

    /**
     * Holds the sign streak row: seven day texts, a yesterday status text, and the sign button
     * with its label.
     */
    static class TelreDorSignDayInfo extends RecyclerView.ViewHolder {  //签到item界面
        TextView tv_sign_day_count_a;
        TextView tv_sign_day_count_b;
        TextView tv_sign_day_count_c;
        TextView tv_sign_day_count_d;
        TextView tv_sign_day_count_e;
        TextView tv_sign_day_count_f;
        TextView tv_sign_day_count_g;
        RelativeLayout rl_mg_wall_sign_action;
        TextView tv_mg_wall_sign_action;
        TextView tv_sign_day_count_status_a;

        public TelreDorSignDayInfo(@NonNull View itemView) {
            super(itemView);
            tv_sign_day_count_a = itemView.findViewById(R.id.tv_sign_day_count_a);
            tv_sign_day_count_b = itemView.findViewById(R.id.tv_sign_day_count_b);
            tv_sign_day_count_c = itemView.findViewById(R.id.tv_sign_day_count_c);
            tv_sign_day_count_d = itemView.findViewById(R.id.tv_sign_day_count_d);
            tv_sign_day_count_e = itemView.findViewById(R.id.tv_sign_day_count_e);
            tv_sign_day_count_f = itemView.findViewById(R.id.tv_sign_day_count_f);
            tv_sign_day_count_g = itemView.findViewById(R.id.tv_sign_day_count_g);
            rl_mg_wall_sign_action = itemView.findViewById(R.id.rl_mg_wall_sign_action);
            tv_mg_wall_sign_action = itemView.findViewById(R.id.tv_mg_wall_sign_action);
            tv_sign_day_count_status_a = itemView.findViewById(R.id.tv_sign_day_count_status_a);
        }
    }

    /**
     * Receives every tap from this adapter as a code and a payload: 1 sign row (day one's entry),
     * 2 gold {userId, coins}, 3 lucky, 4 sign from benefits (Integer 0), 6 video, 8 meals, 100
     * withdraw (null).
     */
    public interface OnClickCallBack {
        void onClick(int index, Object content);

        void onShortInfo();
    }
}
