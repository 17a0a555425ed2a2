/*
 * Wraps an int room angle type: STANDARD 1, ANGLE_180 2, ANGLE_360 3; the constructor accepts any
 * int unchecked.
 */
package com.bytedance.android.openlive.broadcast.api.model;

import java.io.Serializable;

public class LiveAngle implements Serializable {

    public static int STANDARD = 1;// 标准直播间
    public static int ANGLE_180 = 2; // 180度直播间
    public static int ANGLE_360 = 3;// 360度直播间
    public int value;

    public LiveAngle(int value) {
        this.value = value;
    }
}
