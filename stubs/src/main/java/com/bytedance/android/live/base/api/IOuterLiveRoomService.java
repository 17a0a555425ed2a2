package com.bytedance.android.live.base.api;

/** Stand-in for the DouYin content SDK (outside SDK): the live room service of the live plug-in. */
public interface IOuterLiveRoomService {
}
