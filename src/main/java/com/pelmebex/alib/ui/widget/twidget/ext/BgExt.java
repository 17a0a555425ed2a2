/*
 * Builds a view's background from tBg* attributes. The base is a ShadowGradientDrawable carrying
 * the fill, gradient end color, corners, border, shadow and dash pattern; it is optionally
 * combined with a pressed drawable, wrapped in a ripple, and inset. attatch creates the extension
 * only when contains finds one of its keys, and inflate runs inside that constructor; for
 * ImageViews it also sets a state image from tSrcImg* drawables. Later, refreshDrawableState tints
 * the background, image and compound drawables by pressed and enabled state, and the setters
 * rebuild the background from the stored fields.
 */
package com.pelmebex.alib.ui.widget.twidget.ext;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmebex.alib.appbase.Resc;
import com.pelmebex.alib.common.DrawableUtils;
import com.pelmebex.alib.ui.drawable.ShadowGradientDrawable;
import com.pelmebex.alib.ui.widget.twidget.TViewHelper;
import com.pelmebex.shortplay.R;

public class BgExt extends BaseExt {
    /**
     * 按下状态的背景
     */
    protected Drawable mPressedDrawable;
    /**
     * Pixel values parsed from the comma list in tBgDashLine, each entry converted from dp; null
     * when the attribute is absent or fails to parse.
     */
    protected float[] mDashLines;
    protected float mRadius;
    /**
     * Per-corner radii in pixels from tBgRadius2; updateBackground applies them after mRadius.
     */
    protected float[] mRadius2;
    /**
     * 默认的背景颜色，不属于Selector
     */
    protected int mSolidColor;
    protected int mSolidEndColor;
    /**
     * Read with a default of 0xFFFFFFFF and passed unchanged as the third argument of
     * ShadowGradientDrawable.setColor.
     */
    protected int mSolideSide;
    protected int mBorderColor;
    protected int mBorderWidth;
    protected int mShadowColor;
    protected float mShadowDx;
    protected float mShadowDy;
    /**
     * First filled with the single tBgShadowRadius value repeated four times, then replaced by the
     * tBgShadowRadius2 list if that list parses.
     */
    protected float[] mShadowRadius2;
    protected int mRippleColor;
    // inset
    protected int mInset;
    protected int mInsetLeft;
    protected int mInsetRight;
    protected int mInsetTop;
    protected int mInsetBottom;
    /**
     * When true, refreshDrawableState applies no tint at all.
     */
    protected boolean mOneState;

    /**
     * This constructor does not call inflate, so no background is built until a setter calls
     * updateBackground.
     */
    public BgExt(View view) {
        super(view);
        mShadowColor = 0;// 默认透明就是没有阴影
        mShadowDx = 0;
        mShadowDy = 0;
        mRippleColor = 0; // 默认透明就是没有动画颜色
    }

    /**
     * Fields start at Java's zero defaults, and inflate runs inside BaseExt's constructor before
     * this one returns.
     */
    public BgExt(View view, TypedArray a) {
        super(view, a);
    }

    /**
     * True if any listed key is present. tBgRadius2, tBgDashLine, the shadow radius and offset
     * keys, tBgSolidEndColor and tSrcImgDisabled are not listed, so setting only those does not
     * create the extension.
     */
    public static boolean contains(TypedArray a) {
        return a.hasValue(R.styleable.TViewHelper_tBgRadius) || a.hasValue(R.styleable.TViewHelper_tBgBorderColor)
                || a.hasValue(R.styleable.TViewHelper_tBgBorderWidth) || a.hasValue(R.styleable.TViewHelper_tBgOneState)
                || a.hasValue(R.styleable.TViewHelper_tBgSolidColor)
                || a.hasValue(R.styleable.TViewHelper_tBgPressed)
                || a.hasValue(R.styleable.TViewHelper_tSrcImgNormal) || a.hasValue(R.styleable.TViewHelper_tSrcImgPressed)
                || a.hasValue(R.styleable.TViewHelper_tSrcImgSelected) || a.hasValue(R.styleable.TViewHelper_tBgShadowColor)
                || a.hasValue(R.styleable.TViewHelper_tBgRippleColor) || a.hasValue(R.styleable.TViewHelper_tBgInset)
                || a.hasValue(R.styleable.TViewHelper_tBgInsetLeft) || a.hasValue(R.styleable.TViewHelper_tBgInsetRight)
                || a.hasValue(R.styleable.TViewHelper_tBgInsetTop) || a.hasValue(R.styleable.TViewHelper_tBgInsetBottom);
    }

    public static void attatch(View view, TViewHelper helper, TypedArray a) {
        if (contains(a)) {
            helper.addExt(new BgExt(view, a));
        }
    }

    @Override
    public void inflate(Context context, TypedArray a) {
        // Read before the early return, so the one-state flag still governs tinting when the
        // layout's own background is kept.
        mOneState = a.getBoolean(R.styleable.TViewHelper_tBgOneState, false);

        if (mView.getBackground() != null) {          // 背景非空，使用布局文件配置即可
            // Everything below is skipped in that case, including the ImageView source images.
            return;
        }

        mShadowColor = a.getColor(R.styleable.TViewHelper_tBgShadowColor, mShadowColor);
        // getDimensionPixelOffset truncates, so 2.6px becomes 2.
        float radius = a.getDimensionPixelOffset(R.styleable.TViewHelper_tBgShadowRadius, 0);
        mShadowRadius2 = new float[]{radius, radius, radius, radius};
        mShadowDx = a.getDimensionPixelOffset(R.styleable.TViewHelper_tBgShadowDx, 0);
        mShadowDy = a.getDimensionPixelOffset(R.styleable.TViewHelper_tBgShadowDy, 0);
        mRippleColor = a.getColor(R.styleable.TViewHelper_tBgRippleColor, mRippleColor);
        
        String dashLinesText = a.getString(R.styleable.TViewHelper_tBgDashLine);
        // Example: "4,2" becomes {dp2px(4), dp2px(2)}. If any entry fails to parse, the exception
        // is caught and mDashLines keeps its previous value.
        if (!TextUtils.isEmpty(dashLinesText)) {
            try {
                String[] split = dashLinesText.split(",");
                float[] newDashLines = new float[split.length];
                for (int i = 0; i < split.length; i++) {
                    newDashLines[i] = Resc.dp2px(Float.parseFloat(split[i]));
                }
                mDashLines = newDashLines;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String radiusText = a.getString(R.styleable.TViewHelper_tBgRadius2);
        if (!TextUtils.isEmpty(radiusText)) {
            try {
                String[] split = radiusText.split(",");
                float[] newRadius = new float[split.length];
                for (int i = 0; i < split.length; i++) {
                    newRadius[i] = Resc.dp2px(Float.parseFloat(split[i]));
                }
                mRadius2 = newRadius;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String shadowRadiusText = a.getString(R.styleable.TViewHelper_tBgShadowRadius2);
        if (!TextUtils.isEmpty(shadowRadiusText)) {
            try {
                String[] split = shadowRadiusText.split(",");
                float[] newRadius = new float[split.length];
                for (int i = 0; i < split.length; i++) {
                    newRadius[i] = Resc.dp2px(Float.parseFloat(split[i]));
                }
                mShadowRadius2 = newRadius;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mInset = a.getDimensionPixelOffset(R.styleable.TViewHelper_tBgInset, 0);
        mInsetLeft = a.getDimensionPixelOffset(R.styleable.TViewHelper_tBgInsetLeft, 0);
        mInsetRight = a.getDimensionPixelOffset(R.styleable.TViewHelper_tBgInsetRight, 0);
        mInsetTop = a.getDimensionPixelOffset(R.styleable.TViewHelper_tBgInsetTop, 0);
        mInsetBottom = a.getDimensionPixelOffset(R.styleable.TViewHelper_tBgInsetBottom, 0);

        // With only a pressed drawable, an empty ColorDrawable serves as the normal state. The
        // block below replaces this background if a border, solid or ripple color is also set.
        if (a.hasValue(R.styleable.TViewHelper_tBgPressed)) {
            mPressedDrawable = a.getDrawable(R.styleable.TViewHelper_tBgPressed);
            Drawable back2State = DrawableUtils.make2State(new ColorDrawable(), mPressedDrawable);
            setInsetDrawable(back2State);
        }

        // The gradient background is built only when one of these three colors is given; a radius
        // or border width alone builds nothing.
        if (a.hasValue(R.styleable.TViewHelper_tBgBorderColor)
                || a.hasValue(R.styleable.TViewHelper_tBgSolidColor)
                || a.hasValue(R.styleable.TViewHelper_tBgRippleColor)) {
            mRadius = a.getDimensionPixelSize(R.styleable.TViewHelper_tBgRadius, 0);
            mBorderWidth = a.getDimensionPixelSize(R.styleable.TViewHelper_tBgBorderWidth, 0);
            mBorderColor = a.getColor(R.styleable.TViewHelper_tBgBorderColor, 0);
            mSolidColor = a.getColor(R.styleable.TViewHelper_tBgSolidColor, 0);
            mSolidEndColor = a.getColor(R.styleable.TViewHelper_tBgSolidEndColor, 0);
            // Values that are not given fall back to 0, meaning transparent colors and a zero
            // radius or width.
            mSolideSide = a.getInt(R.styleable.TViewHelper_tBgSolidColorSide, 0xFFFFFFFF);

            updateBackground();
        }
        // The source-image handling below applies only to ImageViews.
        if (!(mView instanceof ImageView)) {
            return;
        }

        // tSrcImgSelected is not among the trigger keys, so a selected image on its own is
        // ignored. Drawables that are absent come back null and are passed to makeState as null.
        if (hasKeys(a, R.styleable.TViewHelper_tSrcImgNormal, R.styleable.TViewHelper_tSrcImgPressed, R.styleable.TViewHelper_tSrcImgDisabled)) {
            Drawable normal = a.getDrawable(R.styleable.TViewHelper_tSrcImgNormal);
            Drawable pressed = a.getDrawable(R.styleable.TViewHelper_tSrcImgPressed);
            Drawable selected = a.getDrawable(R.styleable.TViewHelper_tSrcImgSelected);
            Drawable disabled = a.getDrawable(R.styleable.TViewHelper_tSrcImgDisabled);
            Drawable d = DrawableUtils.makeState(normal, pressed, selected, disabled);
            ((ImageView) mView).setImageDrawable(d);
        }
    }

    private void updateBackground() {
        ShadowGradientDrawable shadowGradientDrawable = new ShadowGradientDrawable();
        shadowGradientDrawable.setColor(mSolidColor);
        // The second setColor call, which takes the end color and side, follows the plain fill.
        shadowGradientDrawable.setColor(mSolidColor, mSolidEndColor, mSolideSide);
        shadowGradientDrawable.setCornerRadius(mRadius);
        // Both radius forms are passed, with the per-corner array last.
        shadowGradientDrawable.setCornerRadius(mRadius2);
        shadowGradientDrawable.setStroke(mBorderWidth, mBorderColor);
        // A zero (transparent) shadow color means setShadowLayer is not called.
        if (mShadowColor != 0) {
            // 添加阴影
            shadowGradientDrawable.setShadowLayer(mShadowRadius2, mShadowDx, mShadowDy, mShadowColor);
        }
        shadowGradientDrawable.setDashLines(mDashLines);

        // A pressed drawable from the layout is kept across rebuilds, so setters preserve the
        // pressed state.
        if (mPressedDrawable != null) {
            Drawable back2State = DrawableUtils.make2State(shadowGradientDrawable, mPressedDrawable);
            setInsetDrawable(back2State);
        } else {
            setInsetDrawable(shadowGradientDrawable);
        }
    }

    private void setInsetDrawable(Drawable drawable) {
        Drawable back = drawable;
        // With a transparent fill, a white mask bounds the ripple. Otherwise the mask is null and
        // RippleDrawable masks against its content layer.
        if (mRippleColor != 0) {
            ColorDrawable mask = mSolidColor == 0 ? new ColorDrawable(Color.WHITE) : null;
            back = new RippleDrawable(ColorStateList.valueOf(mRippleColor), drawable, mask);
        }
        // Example: mInset=8 insets the background 8px on every side, and mInsetLeft and the other
        // sides are ignored.
        if (mInset > 0) {
            InsetDrawable insetDrawable = new InsetDrawable(back, mInset);
            mView.setBackground(insetDrawable);
        } else {
            // Only when some per-side inset is positive does the drawable get wrapped; otherwise
            // it is set as is.
            if (mInsetLeft > 0 || mInsetRight > 0 || mInsetTop > 0 || mInsetBottom > 0) {
                InsetDrawable insetDrawable = new InsetDrawable(back, mInsetLeft, mInsetTop, mInsetRight, mInsetBottom);
                mView.setBackground(insetDrawable);
            } else {
                mView.setBackground(back);
            }
        }
    }

    @Override
    public void refreshDrawableState() {
        super.refreshDrawableState();
        // EditText views are skipped entirely, as are views marked one-state.
        if (mOneState || mView instanceof EditText) {
            return;
        }

        final int[] drawableState = mView.getDrawableState();
        boolean press = false;
        boolean enable = false;
        // Scans the current state set: pressed and enabled are each true only if their attribute
        // appears in it.
        for (int stat : drawableState) {
            if (stat == android.R.attr.state_pressed) {
                press = true;
            } else if (stat == android.R.attr.state_enabled) {
                enable = true;
            }
        }
        // The filter goes on the outermost background, which may be the inset or ripple wrapper,
        // not the inner gradient.
        setDrawableState(mView.getBackground(), enable, press);
        if (mView instanceof ImageView) {
            setDrawableState(((ImageView) mView).getDrawable(), enable, press);
        }
        if (mView instanceof TextView) {
            for (Drawable drawable : ((TextView) mView).getCompoundDrawables()) {
                if (drawable != null) {
                    setDrawableState(drawable, enable, press);
                }
            }
        }
        // Invalidating makes the new filters visible without waiting for another redraw.
        mView.invalidate();
    }

    private void setDrawableState(Drawable drawable, boolean enable, boolean pressed) {
        if (drawable == null) {
            return;
        }
        // Three cases: enabled and pressed gets the pressed overlay, enabled alone clears the
        // filter, and any disabled state gets the stronger overlay, whether pressed or not.
        if (enable && pressed) {
            drawable.setColorFilter(0x30FFFFFF, PorterDuff.Mode.SRC_ATOP);
        } else if (enable && !pressed) {
            drawable.clearColorFilter();
        } else {
            drawable.setColorFilter(0xA0FFFFFF, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public int getSolidColor() {
        return mSolidColor;
    }

    /**
     * This also overwrites the end color, which gives a flat fill. Like the other setters, it
     * replaces the view's background even when inflate kept the one from the layout.
     */
    public void setSolidColor(int color) {
        this.mSolidColor = color;
        this.mSolidEndColor = color;
        updateBackground();
    }

    public void setBorderColor(int color) {
        this.mBorderColor = color;
        updateBackground();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    /**
     * Any tBgRadius2 array is still applied after this value on rebuild.
     */
    public void setRadius(float radius) {
        this.mRadius = radius;
        updateBackground();
    }

    /**
     * This triggers no refresh; the flag takes effect at the next refreshDrawableState.
     */
    public void setOneState(boolean oneState) {
        this.mOneState = oneState;
    }

    public boolean isOneState() {
        return mOneState;
    }

    /**
     * The tint comes from the drawable state the view reports at call time, not from the enabled
     * argument.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshDrawableState();
    }
}
