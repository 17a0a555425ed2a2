package com.ex.videosdk.service.listener.open

/** The host's feed (native express) ad events. */
interface OnCustomNativeExpressAdvListener
