/*
 * Binds a list of reward-task entries to rows that show an icon, a title, a coin amount and a
 * call-to-action button. A tap on the button either launches an installed app or starts the
 * entry's conversion. Each bind picks the button label in order: the entry's own button text, then
 * the install label if checkApk finds a finished download for that URL, then the open label if the
 * package is already installed. A tap reads that label back to choose the action, so the label
 * text also acts as state. toAction lazily creates one shared DownLoadManager, and downloads
 * started from its last branch are recorded in TelreDorGlobal under the download id.
 */
package com.telredor.mgwallsdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmebex.shortplay.R;
import com.telredor.infos.DataBeanXXXXX;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.model.TelreDorGlobal;
import com.telredor.utils.AppUtil;
import com.telredor.utils.DownLoadManager;
import com.telredor.utils.MD5;

import java.io.File;
import java.util.List;

public class TelreDorDailyBenefitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TelreDorDailyBenefitsAdap";
    Context context;
    List<DataBeanXXXXX> list;
    /**
     * Holds the five row views, looked up once when the holder is created, so binding does not
     * repeat findViewById.
     */
    static class DailyBenefitsInfo extends RecyclerView.ViewHolder{
        ImageView iv_daily_benfits_item_logo;
        TextView tv_task_name_item;
        TextView tv_task_gold_count;
        TextView tv_day_benefits_cta;
        RelativeLayout rl_daily_benefits_cta;
        public DailyBenefitsInfo(@NonNull  View itemView) {
            super(itemView);
            iv_daily_benfits_item_logo =itemView.findViewById(R.id.iv_daily_benfits_item_logo);
            tv_task_name_item=itemView.findViewById(R.id.tv_task_name_item);
            tv_task_gold_count=itemView.findViewById(R.id.tv_task_gold_count);
            tv_day_benefits_cta=itemView.findViewById(R.id.tv_day_benefits_cta);
            rl_daily_benefits_cta=itemView.findViewById(R.id.rl_daily_benefits_cta);
        }
    }

    public TelreDorDailyBenefitsAdapter(Context context, List<DataBeanXXXXX> list){
        this.context=context;
        this.list=list;
    }

    /**
     * Created on the first toAction call and reused after that; its downloadId is read just after
     * a download starts, to key the global map.
     */
    DownLoadManager downLoadManager;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_benefits_item, parent, false);
        return new DailyBenefitsInfo(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DailyBenefitsInfo dailyBenefitsInfo=(DailyBenefitsInfo)holder;
        // Only values starting with "http" are loaded. Otherwise no load starts and the image view
        // is left as the recycled holder had it.
        if (list.get(position).getAdBaseInfo().getAppIconUrl()!=null && list.get(position).getAdBaseInfo().getAppIconUrl().toString().startsWith("http")){
            String url=list.get(position).getAdBaseInfo().getAppIconUrl().toString();
            Glide.with(context)
                    .load(url)
                    .into(dailyBenefitsInfo.iv_daily_benfits_item_logo);
        }
        // With a coin of 50 the text becomes "金币+50". The else branches clear the text because
        // holders are reused between positions.
        if (list.get(position).getWallAds().getCoin()!=null) {
            dailyBenefitsInfo.tv_task_gold_count.setText("金币+"+list.get(position).getWallAds().getCoin());
        }else{
            dailyBenefitsInfo.tv_task_gold_count.setText("");
        }
        if (list.get(position).getAdBaseInfo().getAdTitle()!=null) {
            dailyBenefitsInfo.tv_task_name_item.setText(list.get(position).getAdBaseInfo().getAdTitle());
        }else{
            dailyBenefitsInfo.tv_task_name_item.setText("");
        }
        if (list.get(position).getWallAds().getBtn()!=null) {
            // checkApk returns a non-empty path only when the download is recorded as successful
            // and the file is still on disk.
            String apkfilname=checkApk(context,list.get(position).getAdConversionInfo().getAppDownloadUrl());
            if (apkfilname.isEmpty()==false) {
                dailyBenefitsInfo.tv_day_benefits_cta.setText("去安装");
            }else{
                dailyBenefitsInfo.tv_day_benefits_cta.setText(list.get(position).getWallAds().getBtn());
            }
            // Runs after the download check, so an installed package overrides the install label.
            if (list.get(position).getAdBaseInfo().getAppPackageName()!=null && AppUtil.isAppInstalled(context,list.get(position).getAdBaseInfo().getAppPackageName().toString())){
                dailyBenefitsInfo.tv_day_benefits_cta.setText("去打开");
            }
        }else{
            dailyBenefitsInfo.tv_day_benefits_cta.setText("");
        }



        // A new listener is set on every bind, replacing the one from the position this holder
        // showed before.
        dailyBenefitsInfo.rl_daily_benefits_cta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the displayed label, so this string must match the one set when the
                // package was found installed.
                if (dailyBenefitsInfo.tv_day_benefits_cta.getText().toString().equals("去打开")){
                    AppUtil.openAppByPackageName(v.getContext(),list.get(position).getAdBaseInfo().getAppPackageName().toString());
                }else {
                    toAction(v.getContext(), list.get(position));
                    // The click report is sent after toAction returns, even if toAction caught an
                    // exception.
                    TelreDorDispatcher.dispatcherResult("uploadClick", list.get(position).getAdBaseInfo().getConvUrl().getClick());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    //检查下载记录及文件是否存在
    public String checkApk(Context context,String Url){
        try {
            String mDestinationFileName = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/lanmelor/" + MD5.getMD5(Url.getBytes()) + ".apk";
            Log.d(TAG, "checkApk: "+mDestinationFileName);
            // This URI is only logged and is not used in the result.
            Uri mDestinationUri = Uri.withAppendedPath(Uri.fromFile(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)), "lanmelor/" + MD5.getMD5(Url.getBytes()) + ".apk");
            Log.d(TAG, "checkApk: mDestinationUri:"+mDestinationUri.getPath());
            Log.d(TAG, "checkApk: apksuccessFileSize:"+TelreDorGlobal.getInstance().apkSuccessFiles.size());
            for(int i=0;i<TelreDorGlobal.getInstance().apkSuccessFiles.size();i++){
                Log.d(TAG, "checkApk: apksuccessFileSize:"+TelreDorGlobal.getInstance().apkSuccessFiles.get(i));
            }
            // Membership is an exact string match, so entries in apkSuccessFiles must use this
            // same path format.
            if (TelreDorGlobal.getInstance().apkSuccessFiles.contains(mDestinationFileName)) {
                File file = new File(mDestinationFileName);
                if (file.exists()) {
                    Log.d(TAG, "checkApk: 历史文件存在");
                    return mDestinationFileName;
                }
            }else {
                Log.d(TAG, "checkApk: 历史文件不存在");
                return "";
            }
        }catch (Exception e){
            e.printStackTrace();

        }
        return "";
    }
    /**
     * Chooses the conversion from the entry's fields. Operation type 1 always downloads. Otherwise
     * the deeplink is tried first, then the H5 page, then a non-empty download URL.
     */
    public void toAction(Context context, DataBeanXXXXX value) {

        try {
            int operType=value.getAdBaseInfo().getAdOperationType();
            // Default name passed to the download manager when the entry has no app name.
            String packageName="teerwerwerwerwe";
            if (value.getAdBaseInfo().getAppName()!=null){
                packageName=value.getAdBaseInfo().getAppName().toString();
            }
            if (downLoadManager == null) {
                downLoadManager = new DownLoadManager();
            }
            if (operType==1){
                //走下载
                Log.d(TAG, "toAction: aaaaaaaaaaa");
                downLoadManager.createDownLoadManager(context, value.getAdConversionInfo().getAppDownloadUrl(), packageName);
                Toast.makeText(context, "正在下载...", Toast.LENGTH_SHORT).show();
            }else{
                //走deeplink
                Log.d(TAG, "toAction: bbbbbbbbbbb");
                // A deeplink takes precedence over the H5 URL when both are present.
                if (value.getAdConversionInfo().getDeeplinkUrl()!=null){
                    Log.d(TAG, "toAction: ccccccccccc");
                    if (value.getAdBaseInfo().getAppPackageName()!=null) {
                        value.getAdBaseInfo().getAppPackageName().toString();
                    }
                    // If starting the deeplink throws, for example because no activity handles it,
                    // the code opens the H5 URL instead. An exception from that fallback reaches
                    // the outer catch.
                    try {
                        Uri uri = Uri.parse(value.getAdConversionInfo().getDeeplinkUrl().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // NEW_TASK lets startActivity work even when the context is not an
                        // Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }catch (Exception e){
                        //走网页
                        Uri uri = Uri.parse(value.getAdConversionInfo().getH5Url().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                }else if(value.getAdConversionInfo().getH5Url()!=null){
                    Log.d(TAG, "toAction: ddddddddddddddddd");
                    Uri uri = Uri.parse(value.getAdConversionInfo().getH5Url().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }else if(!value.getAdConversionInfo().getAppDownloadUrl().isEmpty()){
                    //走下载
                    Log.d(TAG, "toAction: eeeeeeeeeeeeeeee");
                    downLoadManager.createDownLoadManager(context, value.getAdConversionInfo().getAppDownloadUrl(), packageName);
                    Toast.makeText(context, "正在下载...", Toast.LENGTH_SHORT).show();
                    // The key is the download id as a string, for example "42", read right after
                    // createDownLoadManager has set it.
                    TelreDorGlobal.getInstance().lanmeLorAdInfoMap.put("" + downLoadManager.downloadId, value);
                    TelreDorGlobal.getInstance().packageNameList.add(value);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null getter result or a null URL, is printed and logged, and
            // the tap then has no visible effect.
            e.printStackTrace();
            Log.d(TAG, "toAction: ignored");
        }
    }
}
