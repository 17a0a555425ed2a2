package com.ex.videosdk.service.listener.open

/** The host's listener for the SDK's application events (BCVideoSDK.setOnApplicationListener). */
interface OnApplicationListener
