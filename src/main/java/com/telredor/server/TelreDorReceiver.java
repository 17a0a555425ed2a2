package com.telredor.server;

import android.app.ActivityManager;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.telredor.core.adapter.TelreDorFileProvider;
import com.telredor.model.TelreDorGlobal;
import com.telredor.model.SDKCache;

import java.io.File;
import java.util.List;

public class TelreDorReceiver extends BroadcastReceiver {
    private static final String TAG = "TelreDorReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            String action = intent.getAction();
            Log.d(TAG, "onReceive: "+action);
            // A null action makes isEmpty throw; the outer catch absorbs it.
            if(!action.isEmpty() && action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                Log.d(TAG, "onReceive: " + action);
                // If the extra is missing, the id is -1, and that value is passed on unchanged.
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                getDownloadPercent(context,downId);
                Object object = TelreDorGlobal.getInstance().lanmeLorAdInfoMap.get(downId+"");
            }else if(!action.isEmpty() && action.equals(Intent.ACTION_VIEW)){
                long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                getDownloadPercent(context,downId);
            }else if(!action.isEmpty() && action.equals(Intent.ACTION_PACKAGE_ADDED)){
                // substring(8) strips the 8-character "package:" scheme, e.g. "package:com.x"
                // becomes "com.x".
                String packageName = intent.getDataString().substring(8);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, this computes no percentage. It resolves the downloaded file's path from
     * the first matching row, records it and starts the install. An IllegalArgumentException is
     * wrapped in a RuntimeException, which onReceive's catch then absorbs.
     */
    public void getDownloadPercent(Context context, long downloadId){
        try {
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // 获取该ID在系统中的下载信息
            Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId));

            if (cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                if (path.startsWith("file://")) {
                    String filePath = path.substring("file://".length());
                    TelreDorGlobal.getInstance().apkSuccessFiles.add(filePath);
                    // The whole list is persisted after each addition, so the cache always mirrors
                    // the in-memory list.
                    SDKCache.getInstance().setApkSueessPath(TelreDorGlobal.getInstance().apkSuccessFiles);
                    installApk(context, new File(filePath));
                } else if (path.startsWith("content://")) {
                    Uri resultUri = Uri.parse(path);
                    // A content URI is resolved to a path by querying the MediaStore DATA column
                    // through the ContentResolver.
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    Cursor cursor1 = context.getContentResolver().query(resultUri, filePathColumn, null, null, null);
                    if (cursor1 != null && cursor1.moveToFirst()) {
                        int columnIndex = cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        String filePath = cursor1.getString(columnIndex);
                        TelreDorGlobal.getInstance().apkSuccessFiles.add(filePath);
                        SDKCache.getInstance().setApkSueessPath(TelreDorGlobal.getInstance().apkSuccessFiles);
                        cursor1.close();
                        installApk(context, new File(filePath));
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(e);
        }
    }

    public void installApk(Context context, File file) {
        try {
            // The current process name serves both as the package to look up and as the prefix of
            // the provider authority. A lookup failure is caught below and only printed.
            String packageName = getAppProcessName(context);
            Log.d(TelreDorReceiver.TAG, packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            int targetSdkVersion = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo.targetSdkVersion;
            // Below Android M, the installer receives a plain file URI. From M on, it receives a
            // provider content URI with a read grant so the installer can open it.
            if (targetSdkVersion < Build.VERSION_CODES.M) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            } else {
                Log.d(TAG, "installApk: bbbbbbbbbbbbbb");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // This authority must match a provider declared by the app for getUriForFile to
                // produce a URI.
                String authority = packageName + ".telreDorFileProvider";
                Log.d(TAG, "installApk: authority:" + authority);
                Uri contentUri = TelreDorFileProvider.getUriForFile(context, authority, file);
               if(contentUri!=null){
                   Log.d(TAG, "installApk: ccccccccccc");
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   intent.setDataAndType(contentUri,"application/vnd.android.package-archive");
               }else{
                   Log.d(TAG, "installApk: ddddddddddddd");
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                   intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
               }
            }
            // The activity start needs FLAG_ACTIVITY_NEW_TASK, because a receiver's context is not
            // an Activity. Every branch above sets that flag.
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the name of the running process whose pid matches this one, or "" when none matches.
     */
    public String getAppProcessName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        int pid = android.os.Process.myPid();

        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }

        return "";
    }
}
