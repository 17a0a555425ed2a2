/*
 * Fixed build constants for the video API package: release build, debug off.
 */
package com.zaltatro.video.api;

public final class VideoApiBuildConfig {

    public static final String PACKAGE_NAME = "com.zaltatro.video.api";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
