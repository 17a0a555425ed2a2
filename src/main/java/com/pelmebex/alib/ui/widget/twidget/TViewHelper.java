/*
 * Collects the extensions that a view's TViewHelper attributes call for, then fans the view's
 * drawing, drawable-state, size and enabled callbacks out to each of them in the order they were
 * added. inflate is meant to run from the view's constructor: it reads the styled attributes once
 * and hands them to each extension type's attatch, which may call addExt. The typed getters let
 * one extension find another after that.
 */
package com.pelmebex.alib.ui.widget.twidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.pelmebex.alib.ui.widget.twidget.ext.BaseExt;
import com.pelmebex.alib.ui.widget.twidget.ext.BgExt;
import com.pelmebex.alib.ui.widget.twidget.ext.GradientExt;
import com.pelmebex.alib.ui.widget.twidget.ext.LineExt;
import com.pelmebex.alib.ui.widget.twidget.ext.SBgExt;
import com.pelmebex.alib.ui.widget.twidget.ext.TagExt;
import com.pelmebex.shortplay.R;

import java.util.ArrayList;

/**
 * 对应TViewHelper,通过扩展解析各种属性
 */
public class TViewHelper {
    private final View mView;
    /**
     * The order of this list is the order every callback runs in, so it decides which extension
     * draws over which.
     */
    private final ArrayList<BaseExt> mExts = new ArrayList<>();

    public TViewHelper(View view) {
        mView = view;
    }

    /**
     * 在构造方法中调用
     */
    public void inflate(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // All attach calls share one TypedArray, which is recycled only after the last one.
        // Extensions must therefore read their values during attach and not keep the array.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TViewHelper, defStyleAttr, defStyleRes);
        LineExt.attatch(mView, this, a);
        BgExt.attatch(mView, this, a);
        TagExt.attatch(mView, this, a);
        SBgExt.attatch(mView, this, a);
        GradientExt.Companion.attatch(mView, this, a);
        a.recycle();
    }

    /**
     * 提供给各扩展类获取其他扩展类
     */
    public TagExt getTagExt() {
        // Returns the first matching extension, or null when that type was never attached; the
        // other getters work the same way.
        for (BaseExt ext : mExts) {
            if (ext instanceof TagExt) {
                return (TagExt) ext;
            }
        }
        return null;
    }

    public BgExt getBgExt() {
        for (BaseExt ext : mExts) {
            if (ext instanceof BgExt) {
                return (BgExt) ext;
            }
        }
        return null;
    }

    public SBgExt getSBgExt() {
        for (BaseExt ext : mExts) {
            if (ext instanceof SBgExt) {
                return (SBgExt) ext;
            }
        }
        return null;
    }

    public LineExt getLineExt() {
        for (BaseExt ext : mExts) {
            if (ext instanceof LineExt) {
                return (LineExt) ext;
            }
        }
        return null;
    }

    /**
     * 各个扩展类调用
     */
    public void addExt(BaseExt ext) {
        // There is no duplicate check, so if the same type is added twice the getters only ever
        // find the first.
        mExts.add(ext);
    }

    /**
     * 在onDraw前调用
     */
    public void onDraw(Canvas canvas) {
        for (BaseExt ext : mExts) {
            ext.onDraw(canvas);
        }
    }

    public void refreshDrawableState() {
        for (BaseExt ext : mExts) {
            ext.refreshDrawableState();
        }
    }

    public void dispatchDraw(Canvas canvas) {
        for (BaseExt ext : mExts) {
            ext.dispatchDraw(canvas);
        }
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        for (BaseExt ext : mExts) {
            ext.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public void setEnabled(boolean enabled) {
        for (BaseExt ext : mExts) {
            ext.setEnabled(enabled);
        }
    }
}
