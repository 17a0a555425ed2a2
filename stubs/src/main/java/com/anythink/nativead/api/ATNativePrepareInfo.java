package com.anythink.nativead.api;

/** Stand-in for TopOn/AnyThink (outside SDK): the clickable views of a self-rendered ad (none are named by the app). */
public class ATNativePrepareInfo {
}
