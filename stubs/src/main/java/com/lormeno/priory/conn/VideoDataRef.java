package com.lormeno.priory.conn;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a loaded video ad. */
public class VideoDataRef {
}
