/*
 * A SurfaceView that sizes itself to the content's proportions by passing its measure specs
 * through AspectRatioMeasurer. Changing the aspect ratio or the content size requests a new layout
 * so onMeasure runs again. It starts with wrap-content FrameLayout params centered in the parent,
 * and viewWidth and viewHeight report the laid-out size.
 */
package com.valsafen.android.internal.view

import android.content.Context
import android.view.Gravity
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valsafen.android.api.player.AspectRatio

class SurfaceAspectRatioView(
	context: Context
) : SurfaceView(context), AspectRatioView {
	override val view: SurfaceAspectRatioView = this

	override var aspectRatio: AspectRatio = AspectRatio.FIT
		set(value) {
			field = value
			requestLayout()
			invalidate()
		}

	override val viewWidth: Int
		get() = width

	override val viewHeight: Int
		get() = height

	override var contentWidth: Int = 0
		private set
	override var contentHeight: Int = 0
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
		this.layoutParams = FrameLayout.LayoutParams(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		).apply {
			gravity = Gravity.CENTER
		}
	}

	/**
	 * Content height is passed before content width, matching the measurer's parameter order.
	 */
	public final override fun onMeasure(
		widthMeasureSpec: Int,
		heightMeasureSpec: Int
	) {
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
