package com.lormeno.priory.listener;

import com.lormeno.priory.templatead.reward.VideoListener;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a video ad's load result and playback events. */
public interface IFLYVideoListener extends IFLYBaseListener, VideoListener {
}
