package com.bytedance.framwork.core.monitor.settings;

/**
 * Stand-in for the ByteDance APM SDK's built-in monitor settings (outside SDK): the defaults that
 * MonitorSettingsUtils.applyMonitorSettings writes the server's values into, all uploads off.
 */
public class MonitorDefaultConfig {
    public static final String defaultConfig = "{\"ret\":{"
            + "\"performance_modules\":{"
            + "\"smooth\":{\"enable_upload\":0,\"block_threshold\":2500,\"serious_block_threshold\":4000},"
            + "\"start_trace\":{\"enable_upload\":0,\"update_as_first_launch\":1},"
            + "\"page_load_trace\":{\"enable_upload\":0},"
            + "\"memory\":{\"enable_upload\":0,\"rate_memory_occupied\":100},"
            + "\"battery\":{\"enable_upload\":0,\"sample_interval\":5}},"
            + "\"general\":{\"slardar_api_settings\":{"
            + "\"fetch_setting\":{\"fetch_setting_interval\":3600},"
            + "\"report_setting\":{\"uploading_interval\":60,\"uploading_interval_background\":60,\"apm6_uploading_interval\":60}}},"
            + "\"custom_event_settings\":{\"allow_service_name\":{},\"allow_log_type\":{\"hybrid\":0}},"
            + "\"network_image_modules\":{\"network\":{\"enable_net_monitor\":0}}}}";
}
