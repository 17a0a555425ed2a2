package com.stericson.RootTools;

import java.io.File;

/** Stand-in for RootTools (outside library, not served): root is available when the device has an su binary in one of Android's usual folders. */
public class RootTools {
    private static final String[] SU_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/su/bin/"};

    public static boolean isRootAvailable() {
        for (String dir : SU_DIRS) {
            if (new File(dir + "su").isFile()) return true;
        }
        return false;
    }
}
