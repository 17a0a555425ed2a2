/*
 * Builds a StateListDrawable from optional per-state drawables and skips each null one.
 */
package com.pelmebex.alib.common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/** State-list drawables built from one drawable per state. */
public class DrawableUtils {

    public static Drawable makeState(Drawable normal, Drawable pressed, Drawable selected, Drawable disabled) {
        StateListDrawable d = new StateListDrawable();
        // StateListDrawable uses the first matching entry, so disabled wins over pressed and
        // pressed over selected; the empty state set matches everything and must come last.
        if (disabled != null) d.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        if (pressed != null) d.addState(new int[]{android.R.attr.state_pressed}, pressed);
        if (selected != null) d.addState(new int[]{android.R.attr.state_selected}, selected);
        if (normal != null) d.addState(new int[]{}, normal);
        return d;
    }

    public static Drawable make2State(Drawable normal, Drawable pressed) {
        return makeState(normal, pressed, null, null);
    }
}
