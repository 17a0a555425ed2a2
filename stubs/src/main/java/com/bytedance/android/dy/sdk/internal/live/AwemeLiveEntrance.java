package com.bytedance.android.dy.sdk.internal.live;

import com.bytedance.android.live.base.api.IOuterLiveRoomService;

/** Stand-in for the DouYin content SDK (outside SDK): the live room service comes from the live plug-in; with none installed there is none (null). */
public class AwemeLiveEntrance {
    public IOuterLiveRoomService getLiveOuterRoomService() {
        return null;
    }
}
