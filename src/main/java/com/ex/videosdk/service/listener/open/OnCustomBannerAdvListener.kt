package com.ex.videosdk.service.listener.open

/** The host's banner ad events. */
interface OnCustomBannerAdvListener
