/*
 * Lays items out horizontally with equal left and right padding. The padding is sized so that the
 * first or last item, together with its margin, can sit centred in the parent width. The factory
 * reads the display width and makes the item that fraction of it.
 */
package com.dravono.apps.core.ui.base.recycler

import android.content.Context
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.roundToInt

class CenterItemLayoutManager(
    private val context: Context,
    private val parentWidth: Int,
    private val itemWidth: Int,
    private val itemMargin: Int,
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Example: display width 1080, percentage 0.8 and margin 16 give an item width of 864, so each
     * side's padding is 540 - 440 = 100.
     */
    override fun getPaddingLeft(): Int =
        (parentWidth / 2f - (itemWidth + itemMargin) / 2f).roundToInt()

    override fun getPaddingRight(): Int = paddingLeft

    companion object Factory {
        fun create(
            context: Context,
            percentageWidth: Float,
            itemMargin: Int = 0,
        ): CenterItemLayoutManager {
            val viewportWidth = (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
                ?.defaultDisplay?.width ?: 0

            val width = (viewportWidth * percentageWidth).toInt()
            return CenterItemLayoutManager(
                context, viewportWidth, width, itemMargin
            )
        }
    }
}
