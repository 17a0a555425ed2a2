package com.anythink.splashad.api;

/** Stand-in for TopOn/AnyThink (outside SDK): what the SDK tells of how a splash ended (the app reads none of it). */
public class ATSplashAdExtraInfo {
}
