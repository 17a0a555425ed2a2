/*
 * Static helpers for an Android app: initialization of the preference and resource holders, a
 * network check, showing and hiding the soft keyboard, and zip extraction. init must run before
 * hasNetwork or any SpUtils or SpSettings call, because those read the context stored by the two
 * attatch calls.
 */
package com.pelmebex.alib;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelmebex.alib.appbase.Res;
import com.pelmebex.alib.appbase.SpUtils;
import com.pelmebex.alib.common.FileUtils;
import com.pelmebex.alib.common.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Alib {

    public static void init(Context c){
        // Both holders keep this context statically; passing the application context avoids tying
        // it to one screen.
        SpUtils.attatch(c);
        Res.attatch(c);
    }

    /**
     * 手机是否联网
     */
    public static boolean hasNetwork() {
        // Uses the context given to Res.attatch; a null active network, such as in airplane mode,
        // gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) Res.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null)
            return networkInfo.isConnected();
        else
            return false;
    }

    /**
     * 打开软键盘
     */
    public static void openSoftKeyboard(View et) {
        if (et != null) {
            // The view is made focusable first so that requestFocus can succeed before the
            // keyboard is asked to show for it.
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et, 0);
        }
    }



    /**
     * 关闭软键盘
     **/
    public static void closeSoftKeyboard(Context context) {
        // Only an Activity has a current focus to take a window token from; other contexts are
        // ignored.
        if (context != null && context instanceof Activity) {
            if (((Activity) context).getCurrentFocus() == null)
                return;
            try {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The window token of the focused view identifies the window whose keyboard is
                // hidden; HIDE_NOT_ALWAYS leaves a keyboard the user opened explicitly.
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * 解压zip，结果总是返回 true
     */
    public static boolean unZipFile(String zipFile,
                                    String folderPath) {
        ZipInputStream inZip = null;
        String szName = "";
        try {
            inZip = new ZipInputStream(new FileInputStream(zipFile));
            ZipEntry zipEntry;
            // Entries are processed in archive order; directory entries are created with mkdirs
            // and file entries are written from the stream positioned at that entry.
            while ((zipEntry = inZip.getNextEntry()) != null) {
                szName = zipEntry.getName();
                // 跳过会解压到目标文件夹之外的条目
                if (!new File(folderPath, szName).getCanonicalPath()
                        .startsWith(new File(folderPath).getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (zipEntry.isDirectory()) {
                    new File(folderPath, szName).mkdirs();
                    continue;
                } else {
                    // A failed write stops extraction of all remaining entries; the caller cannot
                    // tell, since the result does not change.
                    if (!FileUtils.writeToFile(new File(folderPath, szName).getAbsolutePath(), inZip)) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also releases the file when an exception ends the loop early.
            IOUtils.close(inZip);
        }
        return true;
    }
}
