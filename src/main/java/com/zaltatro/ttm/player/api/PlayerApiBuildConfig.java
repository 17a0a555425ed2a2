/*
 * Fixed build constants for the player API package: release build, debug off.
 */
package com.zaltatro.ttm.player.api;

public final class PlayerApiBuildConfig {

    public static final String PACKAGE_NAME = "com.zaltatro.ttm.player.api";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
