/*
 * Holds an aspect ratio and the view and content sizes with no backing view, so `view` is null and
 * nothing is laid out. The view size changes only through setViewSize.
 */
package com.valsafen.android.internal.view

import com.valsafen.android.api.player.AspectRatio

class AspectRatioState: AspectRatioView {
	override var aspectRatio: AspectRatio = AspectRatio.FIT
	override val view: Nothing? = null

	override var viewWidth = 0
		private set
	override var viewHeight = 0
		private set
	override var contentWidth = 0
		private set
	override var contentHeight = 0
		private set

	override fun setContentSize(contentWidth: Int, contentHeight: Int) {
		this.contentWidth = contentWidth
		this.contentHeight = contentHeight
	}

	fun setViewSize(viewWidth: Int, viewHeight: Int) {
		this.viewWidth = viewWidth
		this.viewHeight = viewHeight
	}
}
