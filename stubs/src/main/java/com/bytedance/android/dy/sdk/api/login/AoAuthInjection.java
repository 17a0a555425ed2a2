package com.bytedance.android.dy.sdk.api.login;

/** Stand-in for the DouYin content SDK (outside SDK): the host's sign-in state (named by IOpenEESdkInitCenter only). */
public interface AoAuthInjection {
}
