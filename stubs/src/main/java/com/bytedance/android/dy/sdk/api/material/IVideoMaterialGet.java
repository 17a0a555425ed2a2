package com.bytedance.android.dy.sdk.api.material;

/** Stand-in for the DouYin content SDK (outside SDK): the host's video material source (named by IOpenEESdkInitCenter only). */
public interface IVideoMaterialGet {
}
