/*
 * Wraps an int camera mode; APP is 1, CAM is 2, and the constructor accepts any value.
 */
package com.bytedance.android.openlive.broadcast.api.model;

import java.io.Serializable;

public class CamType implements Serializable{
    public static int APP = 1;// app顶摄
    public static int CAM = 2; // 主板顶摄

    public int value;

    public CamType(int value) {
        this.value = value;
    }
}
