/*
 * Draws a circular progress ring: a full background ring, a progress arc that starts at the top
 * and runs clockwise, a centred label, and optional smaller lines above and below the label. Each
 * setter stores its value and calls invalidate, so onDraw reads every field again on each frame.
 * The colour setters take a resource id and resolve it through the context saved in init.
 * setProgress turns a percentage into the sweep angle and the label text.
 */
package com.pelmebex.shortplay.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcCircleView extends View {

	private Context mContext = null;
	private Paint mTextPaint, mArcCirclePaint;

	/**
	 * Size of the ring's bounding box in pixels. It is centred horizontally in the view, and its
	 * vertical extent depends only on this value, not on the view's height.
	 */
	private float mWidth = 100;
	private String mText = "0%";
	private String mTopText = "";
	private String mBottomText = "";
	private int mAngleValue = 0;
	private int mCircleBackgroundColor = 0x4C11AF9C;
	private int mProgressColor = Color.WHITE;
	private int mTopTextColor = Color.WHITE;
	private int mBottomTextColor = Color.WHITE;
	private int mTextColor = Color.WHITE;
	private int mStrokeWidth = 8;
	private int mInnerStrokeWidth = 7;
	/**
	 * Passed straight to Paint.setTextSize, so it is in pixels, not sp.
	 */
	private int mTextSize = 12;
	private int mTopTextSize = 10;

	public ArcCircleView(Context context) {
		super(context);
		init(context);
	}
	
	public ArcCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ArcCircleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		
		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setLinearText(true);
		
		mArcCirclePaint = new Paint();
		mArcCirclePaint.setAntiAlias(true);
        mArcCirclePaint.setStyle(Paint.Style.STROKE);
	}
	
	public void setWidth(float width) {
		this.mWidth = width;
		invalidate();
	}
	
	public void setText(String text) {
		this.mText = text;
		invalidate();
	}
	
	public void setTopText(String text) {
		this.mTopText = text;
		invalidate();
	}
	
	public void setBottomText(String text) {
		this.mBottomText = text;
		invalidate();
	}

	public void setTextColor(int textColor) {
		// The argument must be a colour resource id, not a colour value. Resources.getColor throws
		// NotFoundException for an unknown id.
		this.mTextColor = mContext.getResources().getColor(textColor);
		invalidate();
	}


	public void setBottomTextColor(int bottomTextColor) {
		this.mBottomTextColor = mContext.getResources().getColor(bottomTextColor);
		invalidate();
	}

	public void setTopTextColor(int topTextColor) {
		this.mTopTextColor = mContext.getResources().getColor(topTextColor);
		invalidate();
	}
	
	public void setProgressColor(int progressColor) {
		this.mProgressColor = mContext.getResources().getColor(progressColor);
		invalidate();
	}
	
	public void setCircleBackgroundColor(int circleBackgroundColor) {
		this.mCircleBackgroundColor = 
				mContext.getResources().getColor(circleBackgroundColor);
		invalidate();
	}
	
	public void setStrokeWidth(int strokeWidth) {
		this.mStrokeWidth = strokeWidth;
		invalidate();
	}
	
	public void setInnerStrokeWidth(int innerStrokeWidth) {
		this.mInnerStrokeWidth = innerStrokeWidth;
		invalidate();
	}
	
	public void setTextSize(int textSize) {
		this.mTextSize = textSize;
		invalidate();
	}
	
	public void setTopTextSize(int topTextSize) {
		this.mTopTextSize = topTextSize;
		invalidate();
	}
	
	/**
	 * Example: progress 25 gives 25 / 100 * 360 = 90 degrees, and the label becomes "25.0%"
	 * because String.valueOf(float) keeps the decimal.
	 */
	public void setProgress(float progress) {
		//总角度默认为360°
		int progressAngle = (int) (progress * 1.0 / 100.0 * 360.0);
		// A value over 100 leaves both the arc and the percentage text unchanged.
		if (progress <= 100) {
			this.mAngleValue = progressAngle;
			this.mText = String.valueOf(progress) + "%";
		}
		
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// The paint is shared by both arcs, so colour and width are set again for the background
		// before each draw.
		mArcCirclePaint.setColor(mCircleBackgroundColor);
		mArcCirclePaint.setStrokeWidth(mStrokeWidth);
		
		int width = getMeasuredWidth();
		RectF rectF = new RectF();
		// 弧形的矩阵区域
		rectF.left = (width - mWidth) / 2;
		// 上下左右两个方向之间保留10%的空间
		rectF.top = mWidth * 0.1f;
		rectF.right = (width - mWidth) / 2 + mWidth;
		rectF.bottom = mWidth * 0.9f;
		if (rectF.right - rectF.left > rectF.bottom - rectF.top) {
			float gap = rectF.right - rectF.left - (rectF.bottom - rectF.top);
			rectF.left += gap / 2;
			rectF.right -= gap / 2;
		}
		// 画底部圆环
		canvas.drawArc(rectF, 270, 360, false, mArcCirclePaint);
		
		mArcCirclePaint.setColor(mProgressColor);
        mArcCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mArcCirclePaint.setStrokeWidth(mInnerStrokeWidth);
		canvas.drawArc(rectF, 270, mAngleValue, false, mArcCirclePaint);

		mTextPaint.setTextSize(mTextSize);
		int x = width / 2;
		//计算文本的居中坐标
		x -= (int) mTextPaint.measureText(mText, 0, mText.length()) / 2;
		
		// Font top is negative, so this baseline centres the text's full line height within the
		// measured height of the view.
		int y = (int) ((getMeasuredHeight() - mTextPaint.getFontMetricsInt().bottom
				+ mTextPaint.getFontMetricsInt().top) / 2 -
				mTextPaint.getFontMetricsInt().top);
		
		mTextPaint.setColor(mTextColor);
		canvas.drawText(mText, x, y, mTextPaint);

		if (mTopText != null && !mTopText.equals("")) {
			x = width / 2;
			mTextPaint.setTextSize(mTopTextSize);
			x -= (int) mTextPaint.measureText(mTopText, 0, mTopText.length()) / 2;
			mTextPaint.setColor(mTopTextColor);
			// The top and bottom lines sit a fixed 20 pixels above and below the main baseline,
			// and this offset does not scale with text size.
			canvas.drawText(mTopText, x, y-20, mTextPaint);
		}
		
		if (mBottomText != null && !mBottomText.equals("")) {
			x = width / 2;
			mTextPaint.setTextSize(mTopTextSize);
			x -= (int) mTextPaint.measureText(mBottomText, 0, mBottomText.length()) / 2;
			mTextPaint.setColor(mBottomTextColor);
			canvas.drawText(mBottomText, x, y + 20, mTextPaint);
		}
		
	}

}
