package com.telredor.model;

import com.telredor.infos.DataBeanXXXXX;
import com.telredor.infos.MgShortUserInfo;
import com.telredor.infos.TelreDorUserInfo;
import com.telredor.infos.init.InitAdConfigInfo;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the wall and the app share while the process runs: ad config, users, downloads. */
public class TelreDorGlobal {
    private static final TelreDorGlobal instance = new TelreDorGlobal();

    public InitAdConfigInfo initAdConfigInfo;
    public TelreDorUserInfo telreDorUserInfo;
    public MgShortUserInfo mgShortUserInfo;
    public List<String> apkSuccessFiles = new ArrayList<>();
    public Map<String, Object> lanmeLorAdInfoMap = new HashMap<>();
    public List<DataBeanXXXXX> packageNameList = new ArrayList<>();
    public String parentId;
    public String channelId;
    public String douyinAppId;

    public static TelreDorGlobal getInstance() {
        return instance;
    }

    /** Restores the downloaded APKs that SDKCache.setApkSueessPath kept. */
    public void init() {
        apkSuccessFiles.clear();
        String paths = SDKCache.getInstance().getValue(SDKCache.APK_SUCCESS_PATH);
        try {
            JSONArray array = new JSONArray(paths.isEmpty() ? "[]" : paths);
            for (int i = 0; i < array.length(); i++) apkSuccessFiles.add(array.getString(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
