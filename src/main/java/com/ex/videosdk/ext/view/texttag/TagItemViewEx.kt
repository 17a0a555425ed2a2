/*
 * Builds a small tag that shows text, an image, or both, as described by a TagConfig. setConfig is
 * the entry point: it adds the two lazily created children in the order the alignment asks for and
 * sizes the image. It then shows or hides each child by type and fills in its content. In the
 * text-and-image case, a transparent divider sets the gap between the children.
 */
package com.ex.videosdk.ext.view.texttag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

class TagItemViewEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Created on first access, and it joins the layout only when setOrientation adds it.
     */
    private val imageView: AppCompatImageView by lazy {
        AppCompatImageView(context)
    }
    private val textView: AppCompatTextView by lazy {
        AppCompatTextView(context)
    }

    init {
        gravity = Gravity.CENTER
    }

    /**
     * Uses the first source that is set, in the order resource, drawable, bitmap; when none is set
     * the image is left unchanged.
     */
    private fun setImage(config: TagConfig) {
        imageView.apply {
            when {
                config.imageResource != null -> setImageResource(config.imageResource!!)
                config.imageDrawable != null -> setImageDrawable(config.imageDrawable)
                config.imageBitmap != null -> setImageBitmap(config.imageBitmap)
            }
        }
    }

    /**
     * A missing width or height falls back to the text view's current size in pixels, so the image
     * matches the text: 42 px text gives a 42×42 image.
     */
    private fun setImageSize(imageWidth: Int?, imageHeight: Int?) {
        val layoutParams = LayoutParams(
            imageWidth ?: textView.textSize.toInt(),
            imageHeight ?: textView.textSize.toInt()
        )
        imageView.layoutParams = layoutParams
    }

    /**
     * The divider is drawn only between the two children and serves as spacing; its size is the
     * same on both axes, so it works for horizontal and vertical layouts.
     */
    private fun setMargin(textMarginImage: Int) {
        showDividers = SHOW_DIVIDER_MIDDLE
        val shape = GradientDrawable()
        shape.setSize(textMarginImage, textMarginImage)
        shape.setColor(Color.TRANSPARENT)
        dividerDrawable = shape
    }

    /**
     * The order of addView decides placement: the image comes first for LEFT and TOP and last for
     * RIGHT and BOTTOM, while any other value adds no children.
     */
    private fun setOrientation(orientation: Orientation) {
        when (orientation) {
            Orientation.LEFT -> {
                setOrientation(HORIZONTAL)
                addView(imageView)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }

            Orientation.TOP -> {
                setOrientation(VERTICAL)
                addView(imageView)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }

            Orientation.RIGHT -> {
                setOrientation(HORIZONTAL)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                addView(imageView)
            }

            Orientation.BOTTOM -> {
                setOrientation(VERTICAL)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                addView(imageView)
            }

            else -> {}
        }
    }

    private fun setTextView(config: TagConfig) {
        textView.apply {
            text = config.text
            setTextColor(config.textColor)
            // Sizes are in pixels; a null size in config keeps the current one.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                config.textSize ?: textView.textSize.toFloat()
            )
        }
    }

    fun setConfig(config: TagConfig) {
        setOrientation(config.imageAlignText)
        setImageSize(config.imageWidth, config.imageHeight)
        when (config.type) {
            Type.TEXT -> {
                textView.isVisible = true
                imageView.isVisible = false
                setTextView(config)
            }

            Type.TEXT_IMAGE -> {
                textView.isVisible = true
                imageView.isVisible = true
                setImage(config)
                setTextView(config)
                // Repeated after setTextView, so a null image width or height follows the text
                // size from config rather than the earlier one.
                setImageSize(config.imageWidth, config.imageHeight)
                setMargin(config.textMarginImage)
            }

            Type.IMAGE -> {
                textView.isVisible = false
                imageView.isVisible = true
                setImage(config)
            }

            else -> {
                // URL, and any other type not handled above, ends here.
                throw IllegalArgumentException("TagItemViewEx不支持此类型")
            }
        }
    }

}
