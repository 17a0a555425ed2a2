/*
 * Turns a server response of monitoring settings into a full monitor configuration. findDataItem
 * picks one module's object out of a response envelope. applyMonitorSettings parses a fresh copy
 * of the built-in default configuration and overwrites selected fields with values read from that
 * module object. Modules missing from the server object leave their local variables at fallback
 * values, which are still written into the result. Failures inside findDataItem yield null, while
 * applyMonitorSettings rethrows them unchanged.
 */
package com.bytedance.framwork.core.monitor.settings;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonitorSettingsUtils {

    /**
     * Key of the top-level object inside the default configuration whose sections are edited; it
     * is public and not final, so reassigning it changes what applyMonitorSettings reads.
     */
    public static String resultKey = "ret";

    /**
     * Returns the first object stored under module in any entry of the data array, scanning in
     * order; with error_no 0 and data [{"a":{}},{"b":{"x":1}}], module b yields {"x":1}. A null
     * obj, empty module, non-zero error_no, no match or any exception gives null.
     */
    public static JSONObject findDataItem(JSONObject obj, String module) {

        try {
            if (obj != null && !TextUtils.isEmpty(module)) {
                // A missing error_no reads as 0, so a response without it is treated as
                // successful.
                int errNo = obj.optInt("error_no");

                if (errNo == 0) {
                    JSONArray dataArray = obj.optJSONArray("data");

                    if (dataArray != null && dataArray.length() > 0) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataItem = dataArray.optJSONObject(i);

                            // Non-object entries and entries without the module key are skipped
                            // rather than ending the search.
                            if (dataItem != null) {
                                JSONObject moduleObj = dataItem.optJSONObject(module);

                                if (moduleObj != null) {
                                    return moduleObj;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * monitorSettings may be null, in which case every section receives the fallback values
     * declared below; aid selects the monitor instance whose stored status is updated.
     */
    public static JSONObject applyMonitorSettings(JSONObject monitorSettings, String aid) {

        String localString = MonitorDefaultConfig.defaultConfig;
        JSONObject localJson = null;

        try {
            // Parsing the default string anew on each call keeps edits from leaking between calls;
            // the sections below are edited in place inside this tree, so their changes appear in
            // the returned object.
            localJson = new JSONObject(localString);

            JSONObject result = localJson.optJSONObject(resultKey);
            JSONObject performanceModules = result.optJSONObject("performance_modules");
            JSONObject generalSetting = result.optJSONObject("general");
            JSONObject customEventSettings = result.optJSONObject("custom_event_settings");
            JSONObject networkImageSettings = result.optJSONObject("network_image_modules");

            // The default config must contain each of these sections; a missing one makes a later
            // put throw, which reaches the caller through the outer catch.
            JSONObject performanceSmooth = performanceModules.optJSONObject("smooth");
            JSONObject performanceStartTrace = performanceModules.optJSONObject("start_trace");
            JSONObject performancePageLoadTrace = performanceModules.optJSONObject("page_load_trace");
            JSONObject performanceMemory = performanceModules.optJSONObject("memory");
            JSONObject performanceBattery = performanceModules.optJSONObject("battery");

            // Fallback values used when monitorSettings or one of its modules is absent; they are
            // written into the config either way.
            int status = 0;
            int lagSwitcher = 0;
            int experienceSwitcher = 0;
            int memorySwitcher = 0;
            int pageAnalysisSwitcher = 0;
            int netSwitcher = 0;
            int eventSwitcher = 0;
            int batterySwitcher = 0;
            int blockThreshold = 2500;
            int seriousBlockThreshold = 4000;
            int memoryRate = 100;
            int pageSamplingRate = 0;
            int updateAsFirstLaunch = 1;
            int getSettingsInterval = 60 * 60;
            int uploadingInterval = 60;
            int netSamplingRate = 0;
            int noNetServerCollectFlag = 0;
            int batteryBackgroundEnable = 0;
            int batteryEnableUpload = 0;
            int batterySampleInterval = 5;
            String filterInfo = "";
            JSONObject allowEvent = new JSONObject();

            if (monitorSettings != null) {
                JSONObject lagModule = monitorSettings.optJSONObject("lag_module");
                JSONObject expModule = monitorSettings.optJSONObject("experience_module");
                JSONObject memoryModule = monitorSettings.optJSONObject("memory_module");
                JSONObject overAllModule = monitorSettings.optJSONObject("over_all");
                JSONObject pageAnalysisModule = monitorSettings.optJSONObject("page_analysis_module");
                JSONObject netModule = monitorSettings.optJSONObject("net_module");
                JSONObject eventModule = monitorSettings.optJSONObject("event_module");

                JSONObject batteryModule = monitorSettings.optJSONObject("battery_module");
                // A missing status reads as 0.
                status = monitorSettings.optInt("status", 0);

                // The status is committed under monitor_status before any module is read; any
                // failure here is swallowed so the settings are still applied.
                try {
                    SDKMonitorUtils.getInstance(aid).getSp().edit().putInt("monitor_status", status).commit();
                } catch (Throwable t) {
                }

                // Once a module is present, each key missing from it reads as 0 instead of keeping
                // the fallback: lag_threshold 3 gives 3000, but an absent lag_threshold gives 0
                // rather than 2500.
                if (lagModule != null) {
                    lagSwitcher = lagModule.optInt("switcher");
                    blockThreshold = lagModule.optInt("lag_threshold") * 1000;
                    seriousBlockThreshold = lagModule.optInt("lag_serious_threshold") * 1000;
                }

                if (expModule != null) {
                    experienceSwitcher = expModule.optInt("switcher");
                    JSONObject pageModule = expModule.optJSONObject("page_module");

                    if (pageModule != null) {
                        pageSamplingRate = pageModule.optInt("page_sampling_rate");
                    }

                    JSONObject startupModule = expModule.optJSONObject("startup_module");
                    if (startupModule != null) {
                        updateAsFirstLaunch = startupModule.optInt("update_as_first_launch");
                    }
                }

                if (memoryModule != null) {
                    memorySwitcher = memoryModule.optInt("switcher");
                    memoryRate = memoryModule.optInt("memory_rate");
                }

                // A present over_all without uploading_interval sets 0, which the report section
                // below ignores because it only writes values above 10.
                if (overAllModule != null) {
                    getSettingsInterval = overAllModule.optInt("get_settings_interval");
                    uploadingInterval = overAllModule.optInt("uploading_interval");
                }

                if (pageAnalysisModule != null) {
                    pageAnalysisSwitcher = pageAnalysisModule.optInt("switcher");
                }

                if (netModule != null) {
                    netSwitcher = netModule.optInt("switcher");
                    netSamplingRate = netModule.optInt("net_sampling_rate");
                    noNetServerCollectFlag = netModule.optInt("no_net_server_collect_flag");
                    filterInfo = netModule.optString("req_collect_filter");
                }

                if (eventModule != null) {
                    eventSwitcher = eventModule.optInt("switcher");
                    // Status 4 keeps events off even when the module's switcher is 1, so
                    // allow_service_name then stays as in the default config.
                    if (status == 4) {
                        eventSwitcher = 0;
                    }
                    allowEvent = eventModule.optJSONObject("allow_event");
                }

                if (batteryModule != null) {
                    batterySwitcher = batteryModule.optInt("switcher");
                    batteryBackgroundEnable = batteryModule.optInt("battery_background_enable");
                    batteryEnableUpload = batteryModule.optInt("battery_enable_upload");
                    batterySampleInterval = batteryModule.optInt("battery_sample_interval");
                    performanceBattery.put("exception_enable_upload", batteryModule.optInt("exception_enable_upload"));

                    performanceBattery.put("trace_enable", batteryModule.optInt("exception_enable_upload"));
                    performanceBattery.put("max_single_wake_lock_hold_time_second", batteryModule.optInt("max_single_wake_lock_hold_time_second"));
                    performanceBattery.put("max_total_wake_lock_acquire_count", batteryModule.optInt("max_total_wake_lock_acquire_count"));
                    performanceBattery.put("max_total_wake_lock_hold_time_second", batteryModule.optInt("max_total_wake_lock_hold_time_second"));
                    performanceBattery.put("max_single_loc_request_time_second", batteryModule.optInt("max_single_loc_request_time_second"));
                    performanceBattery.put("max_total_loc_request_count", batteryModule.optInt("max_total_loc_request_count"));
                    performanceBattery.put("max_total_loc_request_time_second", batteryModule.optInt("max_total_loc_request_time_second"));
                    performanceBattery.put("max_wake_up_alarm_invoke_count", batteryModule.optInt("max_wake_up_alarm_invoke_count"));
                    performanceBattery.put("max_normal_alarm_invoke_count", batteryModule.optInt("max_normal_alarm_invoke_count"));
                }
            }

            // From here on the sections are written whether or not monitorSettings was given, so a
            // null input turns these uploads off with the fallback zeros.
            performanceSmooth.put("block_enable_upload", lagSwitcher);
            performanceSmooth.put("serious_block_enable_upload", lagSwitcher);

            performanceStartTrace.put("enable_upload", experienceSwitcher);

            performanceMemory.put("enable_upload", memorySwitcher);
            performanceMemory.put("enable_widget_memory", memorySwitcher);
            performanceMemory.put("rate_memory_occupied", memoryRate);

            performanceSmooth.put("block_threshold", blockThreshold);
            performanceSmooth.put("serious_block_threshold", seriousBlockThreshold);

            // Page load tracing is on only when both the page sampling rate and the experience
            // switcher equal exactly 1; a rate of 1 with switcher 0, or a rate of 2, gives 0.
            performancePageLoadTrace.put("enable_upload", (pageSamplingRate == 1 && experienceSwitcher == 1) ? 1 : 0);

            performanceSmooth.put("enable_upload", (pageSamplingRate == 1 && experienceSwitcher == 1) ? 1 : 0);
            // 与 smooth 的 enable_upload 一致
            performanceSmooth.put("drop_enable_upload", (pageSamplingRate == 1 && experienceSwitcher == 1) ? 1 : 0);
            performanceStartTrace.put("update_as_first_launch", updateAsFirstLaunch);

            // Battery upload needs both its switcher and battery_enable_upload at 1; switcher 1
            // with enable 0 writes 0.
            performanceBattery.put("enable_upload", (batterySwitcher == 1 && batteryEnableUpload == 1) ? 1 : 0);
            performanceBattery.put("sample_interval", batterySampleInterval);
            performanceBattery.put("background_enable", batteryBackgroundEnable);

            // Each remaining section has its own try, so a missing nested object skips only that
            // section's writes instead of aborting the whole result.
            try {
                JSONObject networkSettings = networkImageSettings.optJSONObject("network");
                networkSettings.put("enable_net_monitor", netSwitcher);
                networkSettings.put("enable_success_net_sample", netSamplingRate);
                networkSettings.put("enable_net_monitor_with_net_disable", noNetServerCollectFlag);
                networkSettings.put("filter_info", filterInfo);
            } catch (Exception e) {
            }

            try {
                JSONObject slardarApiSettings = generalSetting.optJSONObject("slardar_api_settings");
                JSONObject fetchSetting = slardarApiSettings.optJSONObject("fetch_setting");

                fetchSetting.put("fetch_setting_interval", getSettingsInterval);
            } catch (Exception e) {
            }

            try {
                JSONObject slardarApiSettings = generalSetting.optJSONObject("slardar_api_settings");
                JSONObject reportSetting = slardarApiSettings.optJSONObject("report_setting");

                // Only intervals above 10 overwrite the three report intervals; with no server
                // settings the fallback 60 passes and is written, while 10 or 0 keeps the default
                // config's values.
                if (uploadingInterval > 10) {
                    reportSetting.put("apm6_uploading_interval", uploadingInterval);
                    reportSetting.put("uploading_interval_background", uploadingInterval);
                    reportSetting.put("uploading_interval", uploadingInterval);
                }
            } catch (Exception e) {
            }

            // The allowed event object replaces allow_service_name only when the event switcher is
            // exactly 1.
            if (eventSwitcher == 1) {
                try {
                    customEventSettings.put("allow_service_name", allowEvent);
                } catch (Exception e) {
                }
            }

            try {
                JSONObject allow_log_type = customEventSettings.optJSONObject("allow_log_type");
                // The hybrid log type follows the page analysis switcher, which is 0 unless
                // page_analysis_module supplies one.
                allow_log_type.put("hybrid", pageAnalysisSwitcher);
            } catch (Exception e) {
            }

            return localJson;

        } catch (Throwable t) {
            // Rethrows the original throwable, checked or not, without wrapping, so callers see
            // the same exception type.
            throw sneakyThrow(t);
        }
    }

    // 不包装地抛出任意异常（包括受检异常）
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check occurs and thrown leaves as is; the
        // RuntimeException return type only lets callers write throw before the call so the
        // compiler sees that path end.
        throw (T) thrown;
    }

}
