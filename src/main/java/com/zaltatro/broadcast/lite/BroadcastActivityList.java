/*
 * Splits one fixed semicolon-separated string into the four activity class names. split drops the
 * trailing empty entry, and each call returns a new fixed-size list.
 */
package com.zaltatro.broadcast.lite;

import java.util.Arrays;
import java.util.List;

public class BroadcastActivityList {
    public static List<String> getActivityNames() {
        String activitiesString = "com.zaltatro.broadcast.lite.Activity_main_standard;com.zaltatro.broadcast.lite.Activity_main_singleTask1;com.zaltatro.broadcast.lite.Activity_main_singleTask2;com.zaltatro.broadcast.lite.Activity_main_singleTop1;";
        String[] activitiesArray = activitiesString.split(";");
        return Arrays.asList(activitiesArray);
    }
}
