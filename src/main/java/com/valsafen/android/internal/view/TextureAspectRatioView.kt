/*
 * A TextureView that keeps the content's proportions the same way as the surface-based view, by
 * routing onMeasure through AspectRatioMeasurer. Setting the aspect ratio or content size requests
 * a new layout and redraw. It starts centered with wrap-content FrameLayout params.
 */
package com.valsafen.android.internal.view

import android.content.Context
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import com.valsafen.android.api.player.AspectRatio

class TextureAspectRatioView(context: Context) : TextureView(context), AspectRatioView {
    override val view: TextureAspectRatioView = this

    /**
     * Assigning this value triggers a new measure pass, even when the value does not change.
     */
    override var aspectRatio = AspectRatio.FIT
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    override val viewWidth
        get() = width

    override val viewHeight
        get() = height

    override var contentWidth = 0
        private set
    override var contentHeight = 0
        private set

    override fun setContentSize(
        contentWidth: Int,
        contentHeight: Int
    ) {
        this.contentWidth = contentWidth
        this.contentHeight = contentHeight
        requestLayout()
        invalidate()
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = Gravity.CENTER
        }
    }

    /**
     * The adjusted specs replace the parent's, so super.onMeasure records the aspect-corrected
     * size.
     */
    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizes = AspectRatioMeasurer.getSizes(
            widthMeasureSpec,
            heightMeasureSpec,
            contentHeight,
            contentWidth,
            aspectRatio
        )
        super.onMeasure(sizes.first, sizes.second)
    }
}
