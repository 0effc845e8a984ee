/*
 * Turns a parent's measure specs into specs that keep the content's proportions, and both
 * aspect-ratio views call it from onMeasure. FIT shrinks one side so the content fits inside the
 * offered box and returns EXACTLY specs. Any other mode except FILL grows one side so the content
 * covers the box and returns AT_MOST specs.
 */
package com.valsafen.android.internal.view

import android.annotation.SuppressLint
import android.util.Pair
import android.view.View.MeasureSpec
import com.valsafen.android.api.player.AspectRatio

object AspectRatioMeasurer {
    @SuppressLint("WrongConstant")
    fun getSizes(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        contentHeight: Int,
        contentWidth: Int,
        aspectRatio: AspectRatio
    ): Pair<Int, Int> {
        // Zero content sizes would divide by zero below, so they pass the specs through unchanged,
        // the same as FILL.
        if (contentWidth == 0 || contentHeight == 0 || aspectRatio == AspectRatio.FILL) {
            return Pair.create(widthMeasureSpec, heightMeasureSpec)
        }
        var measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        var measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // This is the height the content would take at the full offered width, in integer math:
        // 1000 wide with 1920x1080 content gives 1000*1080/1920 = 562, so FIT yields 1000x562.
        val viewAspectRatio = measuredWidth * contentHeight / contentWidth
        return if (aspectRatio == AspectRatio.FIT) {
            if (viewAspectRatio > measuredHeight) {
                measuredWidth = measuredHeight * contentWidth / contentHeight
            } else {
                measuredHeight = viewAspectRatio
            }
            Pair.create(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
            )
        } else {
            // In the covering branch the same 562 is under 1000, so the width grows to
            // 1000*1920/1080 = 1777.
            if (viewAspectRatio > measuredHeight) {
                measuredHeight = viewAspectRatio
            } else {
                measuredWidth = measuredHeight * contentWidth / contentHeight
            }
            Pair.create(
                MeasureSpec.makeMeasureSpec(
                    measuredWidth,
                    MeasureSpec.AT_MOST
                ),
                MeasureSpec.makeMeasureSpec(
                    measuredHeight,
                    MeasureSpec.AT_MOST
                )
            )
        }
    }
}
