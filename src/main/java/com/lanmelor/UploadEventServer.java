/*
 * Turns ad lifecycle events into tracking requests. excute registers this instance with
 * LanmeLorDispatcher for the upload events. excuteResult then routes each event to an upload
 * method, which reads the matching URL list from the first ad of a DataDTO. Each upload method
 * builds one request id for the whole list, passes every URL through fillMacros and dispatches the
 * result to a new UploadUrlServer, which sends it. Static fields hold click coordinates, price,
 * SLD and acceleration values that fillMacros reads at fill time, and failed sends come back as
 * "uploadResert" carrying their attempt count.
 */
package com.lanmelor;

import android.util.Log;

import com.lanmelor.infos.DataDTO;
import com.lanmelor.main.LanmeLorDispatcher;
import com.lanmelor.model.SDKCache;
import com.lanmelor.start.LanmeLorLogUtil;

import java.util.Iterator;
import java.util.List;

/**
 * 各种事件上报：监听上报事件，填充宏后逐个请求对应的监测链接
 */
public class UploadEventServer extends BaseAdRenderer{
    /**
     * Touch coordinates for the click placeholders. They are static, so every instance and every
     * later event sees the last values written, and a field never set turns its placeholder into
     * an empty string.
     */
    static public String clickDownX = "";
    static public String clickDownY = "";
    static public String clickUpX = "";
    static public String clickUpY = "";
    /**
     * Second set of coordinates, filled into the placeholders whose names end in 1.
     */
    static public String clickDownX1 = "";
    static public String clickDownY1 = "";
    static public String clickUpX1 = "";
    static public String clickUpY1 = "";
    /**
     * Set by excuteResult from the second element of a win or fail notice payload and kept until
     * the next notice, so __PRICE__ in any later URL of any event also gets this value.
     */
    static public String price = "";
    /**
     * Filled into __SLD__ and starts empty like the other macro fields.
     */
    static public String sld = "";
    /**
     * Per-axis values filled into __X_MAX_ACC__, __Y_MAX_ACC__ and __Z_MAX_ACC__.
     */
    static public String xMaxAcc = "";
    static public String yMaxAcc = "";
    static public String zMaxAcc = "";
    /**
     * Routes one dispatched event to its upload method by exact name. Most events carry a bare
     * DataDTO and are cast directly, so a payload of another type throws ClassCastException here.
     * An event name not listed is logged and otherwise ignored.
     */
    @Override
    public void excuteResult(String event, Object data) {
        super.excuteResult(event, data);
        Log.d("LanmeLorUpLoadServer", "excuteResult: "+event);
        if (event.equals("uploadShow")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            uploadShow((DataDTO) data);
        }else if(event.equals("uploadClick")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            uploadClick((DataDTO) data);
        }else if (event.equals("uploadStartPlay")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            uploadStartPlay((DataDTO) data);
        }else if (event.equals("uploadEndPlay")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            uploadEndPlay((DataDTO) data);
        }else if (event.equals("uploadStartDown")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            uploadStartDown((DataDTO) data);
        }else if (event.equals("uploadEndDown")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            uploadEndDown((DataDTO) data);
        }else if (event.equals("uploadStartInstall")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            uploadStartInstall((DataDTO) data);
        }else if (event.equals("uploadEndInstall")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            uploadEndInstall((DataDTO) data);
        }else if (event.equals("uploadStartActive")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            // The "uploadStartActive" event maps to the activation URL list.
            uploadActivation((DataDTO) data);
        }else if (event.equals("uploadWinNotice")) {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "excuteResult: "+event);
            // Win notices carry Object[]{DataDTO, price}. The price is stored in the static field
            // before the upload runs so that fillMacros can put it into __PRICE__.
            Object[] objects1 = (Object[]) data;
            DataDTO dataDTO1 = (DataDTO) objects1[0];
            price = (String) objects1[1];
            uploadWinNotice(dataDTO1);
        }else if (event.equals("uploadFailNotice")) {
            // Same payload shape and price handling as the win notice; only the URL list differs.
            Object[] objects2 = (Object[]) data;
            DataDTO dataDTO2 = (DataDTO) objects2[0];
            price = (String) objects2[1];
            uploadFailNotice(dataDTO2);
        }else if (event.equals("uploadDeeplinkClick")) {
            uploadDeeplinkClick((DataDTO) data);
        }else if(event.equals("uploadCallLinkClick")){
            Log.d("LanmeLorUpLoadServer", "excuteResult: ");
            uploadCallLinkClick((DataDTO) data);

        }

    }

    /**
     * Does one of two jobs, chosen by message name. "uploadResert" starts a resend. Any other
     * message registers this instance as listener for the fourteen names below.
     */
    @Override
    public void excute(String messageName, Object object) {
        super.excute(messageName, object);
        // A failed upload comes back as "uploadResert" {url, retryCount}: it is sent again, counting on.
        if (messageName.equals("uploadResert")) {
            // Worked count: the first send raises retryCount to 1, fails, and arrives here as
            // {url, 1}. The new instance raises it to 2, fails, and arrives as {url, 2}. That
            // instance raises it to 3, and a failure then posts no further retry, so one URL gets
            // three attempts in all.
            UploadUrlServer retry = new UploadUrlServer();
            // The count must be copied before dispatch, because UploadUrlServer.excute increments
            // it and only schedules a retry while it is at most 2.
            retry.retryCount = (Integer) ((Object[]) object)[1];
            // The payload is passed on unchanged; UploadUrlServer takes element 0 as the URL,
            // which already has its macros filled.
            LanmeLorDispatcher.dispatcher(retry, (Object[]) object);
            return;
        }
        try {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer","excute: ");
            LanmeLorDispatcher.addListener("uploadShow", this);
            LanmeLorDispatcher.addListener("uploadClick", this);
            LanmeLorDispatcher.addListener("uploadDeeplinkClick", this);
            LanmeLorDispatcher.addListener("uploadStartPlay", this);
            LanmeLorDispatcher.addListener("uploadEndPlay", this);
            LanmeLorDispatcher.addListener("uploadStartDown", this);
            LanmeLorDispatcher.addListener("uploadEndDown", this);
            LanmeLorDispatcher.addListener("uploadStartInstall", this);
            LanmeLorDispatcher.addListener("uploadEndInstall", this);
            LanmeLorDispatcher.addListener("uploadStartActive", this);
            LanmeLorDispatcher.addListener("uploadWinNotice", this);
            LanmeLorDispatcher.addListener("uploadFailNotice", this);
            LanmeLorDispatcher.addListener("uploadCallLinkClick", this);
            LanmeLorDispatcher.addListener("uploadResert", this);



        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the activation URLs of the first ad. A null list is only logged, and an empty list
     * sends nothing. The userId from SDKCache is converted to bytes and encrypted with encryptKey.
     * The lowercase MD5 of the current millis followed by that ciphertext becomes one request id
     * shared by every URL in the list. The upload methods below follow the same steps and differ
     * in which list they read.
     */
    public void uploadActivation(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "activation: ");
        // Only index 0 of getAdInfo is read, so an empty ad list throws here.
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getActivation();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            // The dispatch sits in the for update clause, so it runs after the body has filled
            // uploadUrl and before the next hasNext check. Each URL is therefore sent once, in
            // list order, already filled. For example, the list [a, b] runs as: fill a, send a,
            // fill b, send b, then hasNext is false.
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "activation:   is null");
        }

    }

    /**
     * Same flow as uploadActivation for the end-of-download list.
     */
    public void uploadEndDown(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "endDown: ");
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getEndDown();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "endDown:   is null");
        }

    }

    /**
     * Same flow for the install-start list.
     */
    public void uploadStartInstall(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "startInstall: ");
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getStartInstall();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "startInstall:   is null");
        }

    }

    /**
     * Same flow for the install-end list.
     */
    public void uploadEndInstall(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "endInstall: ");
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getEndInstall();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "endInstall:   is null");
        }

    }

    /**
     * Same flow for the play-start list.
     */
    public void uploadStartPlay(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "startPlay: ");
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getStartPlay();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "startPlay:   is null");
        }

    }

    /**
     * Same flow for the play-end list.
     */
    public void uploadEndPlay(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "endPlay: ");
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getEndPlay();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "endPlay:   is null");
        }

    }

    /**
     * Same flow for the download-start list.
     */
    public void uploadStartDown(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "startDown: ");
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getStartDown();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "startDown:   is null");
        }

    }

    /**
     * Same flow for the exposure list read by getShow. It writes no entry log, but a null list is
     * still logged.
     */
    public void uploadShow(DataDTO dataDTO) {
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getShow();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "upLoadShow:   is null");
        }

    }

    /**
     * Same flow for the call-link click list. A null list is skipped without a log, and each
     * filled URL is logged before it is sent.
     */
    public void uploadCallLinkClick(DataDTO dataDTO) {
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getCallLinkClick();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
                Log.d("LanmeLorUpLoadServer", "uploadCallClickLink: "+uploadUrl);

            }
        }
    }

    /**
     * Same flow for the click list. The static click coordinates must be set before this event
     * fires for them to reach the URLs.
     */
    public void uploadClick(DataDTO dataDTO) {
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getClick();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "uploadClick:   is null");
        }
    }
    /**
     * Same flow for the deeplink click list. A null list is skipped silently, and each filled URL
     * is logged.
     */
    public void uploadDeeplinkClick(DataDTO dataDTO) {
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getDeeplinkClick();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
                Log.d("LanmeLorUpLoadServer", "uploadDeepLink: "+uploadUrl);

            }
        }
    }

    /**
     * Reads getFailNoticeArray. The price has already been stored by excuteResult before this
     * runs, and a null list is skipped without a log.
     */
    public void uploadFailNotice(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "uploadFailNotice: ");
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getFailNoticeArray();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
                LanmeLorLogUtil.d("LanmeLorUpLoadServer", "uploadFailNotice: "+uploadUrl);

            }
        }
    }

    /**
     * Reads getWinNoticeArray. It logs the list size and each filled URL, so every notice sent can
     * be traced in the log.
     */
    public void uploadWinNotice(DataDTO dataDTO) {
        LanmeLorLogUtil.d("LanmeLorUpLoadServer", "uploadWinNotice: ");
        List<String> uploadUrls = dataDTO.getAdInfo().get(0).getAdBaseInfo().getConvUrl().getWinNoticeArray();
        if (uploadUrls != null) {
            byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
            String macro = encrypt(encryptKey.getBytes(), oaid);
            String requestId = Md5Util.md5((System.currentTimeMillis() + macro).getBytes()).toLowerCase();
            String uploadUrl;
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "uploadWinNotice: "+"uploadUrls:"+uploadUrls.size());
            for (Iterator iterator = uploadUrls.iterator(); iterator.hasNext(); LanmeLorDispatcher.dispatcher(new UploadUrlServer(), new Object[]{uploadUrl})) {
                uploadUrl = (String) iterator.next();
                uploadUrl = fillMacros(uploadUrl,requestId);
                LanmeLorLogUtil.d("LanmeLorUpLoadServer", "uploadWinNotice: "+"uploadWinNotice:"+uploadUrl);

            }
        } else {
            LanmeLorLogUtil.d("LanmeLorUpLoadServer", "activation:   is null");
        }

    }

    /**
     * Replaces the known placeholders in one URL, and unknown ones stay as written. Timestamps are
     * taken per call, for example now=1700000000123 gives __TS__=1700000000123 and
     * __TS1__=1700000000. The click, price, SLD and acceleration values come from the static
     * fields. The user id read from SDKCache is hashed for the MD5 macros and encrypted for
     * __OAID__. __REQUESTID__ and __REQUEST_ID__ both receive requestId.
     */
    public String fillMacros(String uploadUrl,String requestId) {
        // One clock read feeds both time macros, so __TS__ and __TS1__ agree within a URL. Each
        // URL in a list gets its own time, while all of them share the caller's requestId.
        long now = System.currentTimeMillis();
        String nowMillis = String.valueOf(now);
        String nowUnix = String.valueOf(now / 1000L);
        // Plain String.replace swaps every occurrence. __OS__ is always set to "0", and none of
        // these tokens contains another, so the order of the replace calls does not change the
        // result.
        String filled =uploadUrl.replace("__TS__", nowMillis).replace("__TS1__", nowUnix)
                .replace("__clickDownX__", clickDownX)
                .replace("__clickDownY__", clickDownY)
                .replace("__clickUpX__", clickUpX)
                .replace("__clickUpY__", clickUpY)
                .replace("__clickDownX1__", clickDownX1)
                .replace("__clickDownY1__", clickDownY1)
                .replace("__clickUpX1__", clickUpX1)
                .replace("__clickUpY1__", clickUpY1)
                .replace("__PRICE__", price)
                .replace("__OAID_MD5__", Md5Util.md5(SDKCache.getInstance().getValue("userId").getBytes()).toLowerCase())
                .replace("__OS__", "0")
                .replace("__REQUESTID__", requestId)
                .replace("__REQUEST_ID__", requestId);
        // The encrypted id for __OAID__ is recomputed here for each URL, in the same way the
        // caller computes it for the request id.
        byte[] oaid = BaseAdRenderer.toByteArray(SDKCache.getInstance().getValue("userId"));
        String macro = encrypt(encryptKey.getBytes(), oaid);
        // __OAID_MD5__ above and __OAIDMD5__ here both receive the same lowercase hex MD5 of
        // userId. __OAID__ is not part of either longer token, so it is replaced only where it
        // stands alone.
        filled = filled.replace("__OAID__",  macro)
                .replace("__OAIDMD5__",  Md5Util.md5(SDKCache.getInstance().getValue("userId").getBytes()).toLowerCase())
                .replace("__SLD__", sld)
                .replace("__X_MAX_ACC__", xMaxAcc)
                .replace("__Y_MAX_ACC__", yMaxAcc)
                .replace("__Z_MAX_ACC__", zMaxAcc);
        return filled;
    }


}
