package com.bytedance.android.dy.sdk.api.event;

/** Stand-in for the DouYin content SDK (outside SDK): the inner SDK's privacy rules (named by IOpenEESdkInitCenter only). */
public class PrivacyConfig {
}
