package com.anythink.core.api;

/** Stand-in for TopOn/AnyThink (outside SDK): a network's download-confirm details (the stand-in's ads have no downloads). */
public class ATNetworkConfirmInfo {
}
