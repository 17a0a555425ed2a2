package com.lormeno.priory.bridge;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): how an ad view asks its host to close. */
public interface AdViewCallback {
    void close();
}
