package com.ex.videosdk.service.impl;

/**
 * Alternate feed ad strategy (advStrategy 2): would take turns among the feed platforms; with the one the SDK has
 * (LanmeLor) it loads as the default strategy does.
 */
public class AlternateAdvStrategy extends DefaultAdvStrategy2 {
}
