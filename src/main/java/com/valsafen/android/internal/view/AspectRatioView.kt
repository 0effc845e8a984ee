package com.valsafen.android.internal.view

import android.view.View
import com.valsafen.android.api.player.AspectRatio

/**
 * A view the video is drawn on, sized to the content by its aspect ratio mode.
 */
interface AspectRatioView {
    var aspectRatio: AspectRatio
    val view: View?
    val viewWidth: Int
    val viewHeight: Int
    val contentWidth: Int
    val contentHeight: Int

    fun setContentSize(contentWidth: Int, contentHeight: Int)
}
