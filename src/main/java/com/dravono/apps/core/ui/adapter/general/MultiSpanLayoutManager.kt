package com.dravono.apps.core.ui.adapter.general

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.FullSpanLookup

/**
 *  A custom layout manager that can provide span size [1 or 2] based on the adapter position
 *  It will use the provided spanSizeProvider to check if the provided span width is 1 or full 2.
 *  Full span means regardless of the current span count of the layout manager, the provided position
 *  item will use the full width
 *
 * So for example, if your span count is 4 and if you want to display a header you would:
 * if [FullSpanLookup.isFullSpan] returns true then the header item will use the full 4 available
 * spots on the grid. Otherwise for this position it will just use 1 span
 *
 */
class MultiSpanLayoutManager(
    context: Context,
    private val spanSizeProvider: FullSpanLookup
) : GridLayoutManager(context, MAX_SPAN_SIZE) {

    /**
     * Set at construction, so every position is sized through the provider before the first layout
     * pass.
     */
    init {
        spanSizeLookup = ProviderSpanSizeLookup()
    }

    private inner class ProviderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (spanSizeProvider.isFullSpan(position)) {
                // A full-span item takes the whole row. With the span count of 2, a header fills
                // the row and other items sit two per row.
                spanCount
            } else {
                1
            }
        }
    }

    companion object {
        /**
         * Initial span count. Full-span items use the current spanCount, not this constant.
         */
        private const val MAX_SPAN_SIZE = 2
    }
}
