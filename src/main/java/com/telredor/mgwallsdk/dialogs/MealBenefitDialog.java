/*
 * Shows three meal reward slots, filled in order breakfast, lunch and dinner from a list of
 * MealsBean, and reports taps to a MealBenefitDialogCallback. The list must be set before the
 * dialog is first shown, because onCreate binds the views and then calls putData, which copies the
 * first three entries into the slot beans and their labels. Tapping a slot passes that slot's bean
 * to onShowAd, the main button passes the breakfast bean to onClickBtn, and the close icon calls
 * onClose. putMealStatus later switches each slot's status icon from a JSON reply keyed by the
 * beans' ids.
 */
package com.telredor.mgwallsdk.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.shortplay.R;
import com.telredor.infos.MealsBean;

import java.util.List;

import org.json.JSONObject;

public class MealBenefitDialog extends Dialog {
    private static final String TAG = "MealBenefitDialog";
    ImageView iv_meal_info_dialog_close;
    RelativeLayout rl_meal_benefit_cta;
    TextView tv_meal_benefit_title_logo_gold_count;
    TextView tv_meal_breakfast_gold_count;
    TextView tv_meal_benefit_content_breakfast_desc_a;
    TextView tv_meal_benefit_content_lunch_desc_a;
    TextView tv_meal_benefit_content_dinner_desc_a;
    TextView tv_meal_benefit_content_breakfast_desc_b;
    TextView tv_meal_benefit_content_lunch_desc_b;
    TextView tv_meal_benefit_content_dinner_desc_b;
    RelativeLayout rl_meal_benefit_content_breakfast;
    RelativeLayout rl_meal_benefit_content_lunch;
    RelativeLayout rl_meal_benefit_content_dinner;
    TextView tv_meal_lunch_gold_count;
    TextView tv_meal_dinner_gold_count;
    ImageView iv_meal_benefit_content_breakfast_status;
    ImageView iv_meal_benefit_content_lunch_status;
    ImageView iv_meal_benefit_content_dinner_status;
    /**
     * Set through setMealsBeanList. Index 0 is breakfast, 1 is lunch and 2 is dinner; entries
     * after index 2 are ignored.
     */
    List<MealsBean> mealsBeanList;
    /**
     * Filled by putData and each stays null while the list is null. Each bean is what its slot tap
     * sends and where putMealStatus gets its JSON key.
     */
    MealsBean breakfastBean;
    MealsBean lunchBean;
    MealsBean dinnerBean;
    MealBenefitDialogCallback mealBenefitDialogCallback;

    public interface MealBenefitDialogCallback {

        void onShowAd(Object value);

        void onClickBtn(Object value);

        void onClose();
    }

    public MealBenefitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setMealsBeanList(List<MealsBean> mealsBeanList) {
        this.mealsBeanList = mealsBeanList;
    }

    public void setMealBenefitDialogCallback(MealBenefitDialogCallback mealBenefitDialogCallback) {
        this.mealBenefitDialogCallback = mealBenefitDialogCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meal_benefit_dialog);
        iv_meal_info_dialog_close = findViewById(R.id.iv_meal_info_dialog_close);
        rl_meal_benefit_cta = findViewById(R.id.rl_meal_benefit_cta);
        tv_meal_benefit_title_logo_gold_count = findViewById(R.id.tv_meal_benefit_title_logo_gold_count);
        tv_meal_breakfast_gold_count = findViewById(R.id.tv_meal_breakfast_gold_count);
        tv_meal_benefit_content_breakfast_desc_a = findViewById(R.id.tv_meal_benefit_content_breakfast_desc_a);
        tv_meal_benefit_content_lunch_desc_a = findViewById(R.id.tv_meal_benefit_content_lunch_desc_a);
        tv_meal_benefit_content_dinner_desc_a = findViewById(R.id.tv_meal_benefit_content_dinner_desc_a);
        tv_meal_benefit_content_breakfast_desc_b = findViewById(R.id.tv_meal_benefit_content_breakfast_desc_b);
        tv_meal_benefit_content_lunch_desc_b = findViewById(R.id.tv_meal_benefit_content_lunch_desc_b);
        tv_meal_benefit_content_dinner_desc_b = findViewById(R.id.tv_meal_benefit_content_dinner_desc_b);
        tv_meal_lunch_gold_count = findViewById(R.id.tv_meal_lunch_gold_count);
        tv_meal_dinner_gold_count = findViewById(R.id.tv_meal_dinner_gold_count);
        rl_meal_benefit_content_breakfast = findViewById(R.id.rl_meal_benefit_content_breakfast);
        rl_meal_benefit_content_lunch = findViewById(R.id.rl_meal_benefit_content_lunch);
        rl_meal_benefit_content_dinner = findViewById(R.id.rl_meal_benefit_content_dinner);
        iv_meal_benefit_content_breakfast_status = findViewById(R.id.iv_meal_benefit_content_breakfast_status);
        iv_meal_benefit_content_lunch_status = findViewById(R.id.iv_meal_benefit_content_lunch_status);
        iv_meal_benefit_content_dinner_status = findViewById(R.id.iv_meal_benefit_content_dinner_status);

        // 填充数据
        putData();

        // Unlike the button and close listeners below, these three call the callback without a
        // null check, so a callback must be set before a slot is tapped. With a null list they
        // pass a null bean.
        rl_meal_benefit_content_breakfast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mealBenefitDialogCallback.onShowAd(breakfastBean);
            }
        });
        rl_meal_benefit_content_lunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mealBenefitDialogCallback.onShowAd(lunchBean);
            }
        });
        rl_meal_benefit_content_dinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mealBenefitDialogCallback.onShowAd(dinnerBean);
            }
        });

        // Sends breakfastBean whichever slot was tapped before, since the button has no slot of
        // its own.
        rl_meal_benefit_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mealBenefitDialogCallback != null) {
                    mealBenefitDialogCallback.onClickBtn(breakfastBean);
                }
            }
        });
        // 关闭
        iv_meal_info_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mealBenefitDialogCallback != null) {
                    mealBenefitDialogCallback.onClose();
                }
            }
        });
    }

    /**
     * Needs the views bound by onCreate, so calling it before the dialog is created reaches null
     * TextViews. A non-null list with fewer than three entries makes get throw
     * IndexOutOfBoundsException, and the slots filled before the throw stay filled.
     */
    public void putData() {
        // 判断数据是否为空
        if (mealsBeanList != null) {
            // 早餐 breakfast
            breakfastBean = mealsBeanList.get(0);
            // Concatenating with "" turns the value into a String, so the CharSequence overload of
            // setText shows it as text. An int passed bare would select setText(int), which treats
            // the number as a resource id.
            tv_meal_breakfast_gold_count.setText("" + breakfastBean.getLuckValue());
            tv_meal_benefit_content_breakfast_desc_a.setText("" + breakfastBean.getName());
            // A start of 7 and an end of 9 give the label "7点-9点".
            tv_meal_benefit_content_breakfast_desc_b.setText(breakfastBean.getStartTime() + "点-" + breakfastBean.getEndTime() + "点");
            // 午餐 lunch
            lunchBean = mealsBeanList.get(1);
            tv_meal_lunch_gold_count.setText("" + lunchBean.getLuckValue());
            tv_meal_benefit_content_lunch_desc_a.setText("" + lunchBean.getName());
            tv_meal_benefit_content_lunch_desc_b.setText(lunchBean.getStartTime() + "点-" + lunchBean.getEndTime() + "点");
            // 晚餐 dinner
            dinnerBean = mealsBeanList.get(2);
            tv_meal_dinner_gold_count.setText("" + dinnerBean.getLuckValue());
            tv_meal_benefit_content_dinner_desc_a.setText("" + dinnerBean.getName());
            tv_meal_benefit_content_dinner_desc_b.setText(dinnerBean.getStartTime() + "点-" + dinnerBean.getEndTime() + "点");

        }
    }

    /**
     * Expects content shaped like
     * {"data":{"<breakfastId>":true,"<lunchId>":false,"<dinnerId>":true}}, with one boolean per
     * bean id. For example, ids b, l and d mapped to true, false and true set the icons on, off
     * and on. It must run after putData has set the beans and after onCreate has bound the views.
     */
    public void putMealStatus(String content) {
        try {
            Log.d(TAG, "putMealStatus: content:" + content);
            JSONObject jsonObject = new JSONObject(content);
            JSONObject jsonData = jsonObject.getJSONObject("data");
            boolean breakfast = jsonData.getBoolean(breakfastBean.getId());
            if (breakfast) {
                iv_meal_benefit_content_breakfast_status.setImageResource(R.mipmap.meal_status_on);
            } else {
                iv_meal_benefit_content_breakfast_status.setImageResource(R.mipmap.meal_status_off);
            }
            boolean lunch = jsonData.getBoolean(lunchBean.getId());
            if (lunch) {
                iv_meal_benefit_content_lunch_status.setImageResource(R.mipmap.meal_status_on);
            } else {
                iv_meal_benefit_content_lunch_status.setImageResource(R.mipmap.meal_status_off);
            }
            boolean dinner = jsonData.getBoolean(dinnerBean.getId());
            if (dinner) {
                iv_meal_benefit_content_dinner_status.setImageResource(R.mipmap.meal_status_on);
            } else {
                iv_meal_benefit_content_dinner_status.setImageResource(R.mipmap.meal_status_off);
            }
        } catch (Exception e) {
            // A parse error, a missing key or a null bean stops the method at the failing slot.
            // Icons already set keep their new state, later icons keep their old one, and the
            // error is only printed.
            e.printStackTrace();
        }
    }

}
