package com.lormeno.priory.bridge;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): how an ad view tells its host that it is done. */
public interface FinishCallback {
    void onFinish();
}
