package com.ex.videosdk.service.impl;

/**
 * Alternate banner strategy (advStrategy 2): would take turns among the banner platforms; with the one banner
 * platform the SDK has (LanmeLor) it picks as the default strategy does.
 */
public class AltAdvStrategy extends DefaultAdvStrategy {
}
