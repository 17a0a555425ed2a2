/*
 * Computes gold reward amounts for the "home", "float", "back" and "series" red packet types,
 * using the red packet config list held in TelreDorGlobal. Each picks the first config entry with
 * that type code and draws a random amount from its inclusive min–max range. Home rewards also
 * depend on the user's integral capacity and on today's gold, summed from the history. History
 * sums match entries by a date substring and skip actionType 2.
 */
package com.telredor.utils.adconfig.info;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.telredor.infos.DataBeanXXX;
import com.telredor.infos.GoldHistoryInfo;
import com.telredor.infos.init.RedPackageConfigListBean;
import com.telredor.model.TelreDorGlobal;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class AdConfigInfo {

    private static final String TAG = AdConfigInfo.class.getSimpleName();
    public static AdConfigInfo instance;
    /**
     * Lazily creates the shared instance. The second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static AdConfigInfo getInstance(){
        if (instance == null) {
            synchronized (AdConfigInfo.class) {
                if (instance == null) {
                    instance = new AdConfigInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Home reward: the fixed amount when isFirst is 1. Otherwise a random amount in range, but
     * only when integral capacity is at least 10000 and today's gold is at least 5000; else a flat
     * 5000. Any exception, such as a missing home entry or a null capacity, returns 100.
     */
    public int getGoldInfo(Context context, GoldHistoryInfo goldHistoryInfo) {
       try{
           List<RedPackageConfigListBean> redPackageConfigList = TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRedPackageConfigList();

           RedPackageConfigListBean home = null;

           for(RedPackageConfigListBean configListBean : redPackageConfigList){
               if (configListBean.getTypeCode().equals("home")){
                   home = configListBean;
                   break;
               }
           }

           if (home.getIsFirst() == 1){
               return home.getFixedAmount();
           }

           Integer integralCapacity = TelreDorGlobal.getInstance().telreDorUserInfo.getData().getIntegralCapacity();

           if ((integralCapacity >= 10000) && (showTodayGold(goldHistoryInfo.getData()) >= 5000)){
               Random random = new Random();
               int min = home.getMinAmount();
               int max = home.getMaxAmount();

               // The nextInt bound is exclusive, so the +1 makes max reachable: min 100 and max
               // 300 give 100 to 300 inclusive. If max is below min the bound is zero or negative,
               // nextInt throws, and the catch returns 100.
               int value = (min + random.nextInt(max - min + 1));

               return value;
           }else{
               return 5000;
           }

       }catch (Exception e){
           return 100;
       }

    }

    /**
     * Float reward, drawn from the float entry's inclusive range. Nothing is caught here, so a
     * missing entry or a max below min throws to the caller.
     */
    public int getXFCGoldInfo(Context context, GoldHistoryInfo goldHistoryInfo) {
        List<RedPackageConfigListBean> redPackageConfigList = TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRedPackageConfigList();

        RedPackageConfigListBean home = null;

        for(RedPackageConfigListBean configListBean : redPackageConfigList){
            if (configListBean.getTypeCode().equals("float")){
                home = configListBean;
                break;
            }
        }

        Random random = new Random();
        int min = home.getMinAmount();
        int max = home.getMaxAmount();

        int value = (min + random.nextInt(max - min + 1));

        return value;

    }

    /**
     * Back reward: same as the float one but for the back entry, and likewise uncaught.
     */
    public int getExitGoldInfo(Context context, GoldHistoryInfo goldHistoryInfo) {
        List<RedPackageConfigListBean> redPackageConfigList = TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRedPackageConfigList();

        RedPackageConfigListBean home = null;

        for(RedPackageConfigListBean configListBean : redPackageConfigList){
            if (configListBean.getTypeCode().equals("back")){
                home = configListBean;
                break;
            }
        }

        Random random = new Random();
        int min = home.getMinAmount();
        int max = home.getMaxAmount();

        int value = (min + random.nextInt(max - min + 1));

        return value;

    }

    /**
     * Series reward: the fixed amount when isFirst is 1, otherwise random in range. It is uncaught
     * like the float reward.
     */
    public int getShortGoldInfo(Context context, GoldHistoryInfo goldHistoryInfo) {
        List<RedPackageConfigListBean> redPackageConfigList = TelreDorGlobal.getInstance().initAdConfigInfo.getData().getRedPackageConfigList();

        RedPackageConfigListBean home = null;

        for(RedPackageConfigListBean configListBean : redPackageConfigList){
            if (configListBean.getTypeCode().equals("series")){
                home = configListBean;
                break;
            }
        }

        if (home.getIsFirst() == 1){
            return home.getFixedAmount();
        }

        Random random = new Random();
        int min = home.getMinAmount();
        int max = home.getMaxAmount();

        int value = (min + random.nextInt(max - min + 1));

        return value;
    }

    /**
     * Sums integralValue over entries whose createTime contains today's date as yyyy-MM-dd,
     * skipping actionType 2. For example, today's entries of 300, 200 and 100, where the 100 has
     * actionType 2, give 500. A null history gives 0.
     */
    public int showTodayGold(List<DataBeanXXX> history){

        String todayString = "";
        int goldNum = 0;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        todayString = simpleDateFormat.format(date);
        Log.d(TAG, "showTodayGold: todayTime:"+todayString);


        if (history != null) {
            for (DataBeanXXX dataBean : history) {
                // This is a substring match, so createTime must carry the date in the same
                // yyyy-MM-dd form.
                if (dataBean.getCreateTime().contains(todayString)) {
                    if (dataBean.getActionType() != 2) {
                        goldNum += dataBean.getIntegralValue();
                    }
                }
            }
        }else{
            Log.d(TAG, "showTodayGold: history is null");
        }


        return goldNum;
    }

    /**
     * Same sum as showTodayGold, but for yesterday's date. LocalDate needs API 26, so on older
     * devices this always returns 0.
     */
    public int showYesterdayGold(List<DataBeanXXX> history){

        String yesterdayGold = "";
        int goldNum = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate yesterday = LocalDate.now().minusDays(1);
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            yesterdayGold = yesterday.format(formatter);
            Log.d(TAG, "showYesterdayGold: yesterdayGold:"+goldNum);

            if (history != null) {
                for (DataBeanXXX dataBean : history) {
                    if (dataBean.getCreateTime().contains(yesterdayGold)) {
                        if (dataBean.getActionType() != 2) {
                            goldNum += dataBean.getIntegralValue();
                        }
                    }
                }
            }else{
                Log.d(TAG, "showTodayGold: history is null");
            }
        }

        return goldNum;
    }
}
