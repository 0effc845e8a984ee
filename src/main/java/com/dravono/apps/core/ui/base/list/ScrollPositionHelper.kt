package com.dravono.apps.core.ui.base.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Helper for deciding whether a list should be scrolled back to its top.
 */
internal object ScrollPositionHelper {

    /**
     * Determines if the user is at the top of the list:
     * the layout manager reports position 0 or none and the RecyclerView cannot scroll up.
     */
    private fun LinearLayoutManager.isAtTop(recyclerView: RecyclerView): Boolean {
        // canScrollVertically(-1) is false only when nothing lies above, so a partly scrolled
        // first item doesn't count as the top.
        return findFirstVisibleItemPosition() <= 0 && !recyclerView.canScrollVertically(-1)
    }

    /**
     * Executes block with a runner that handles scroll-to-top logic.
     * If user is at top, the runner scrolls to position 0.
     * If user is not at top, the runner does nothing.
     */
    fun runAtTopCheck(recyclerView: RecyclerView, block: (() -> Unit) -> Unit) {
        // A RecyclerView without a layout manager throws IllegalArgumentException.
        val layoutManager = recyclerView.layoutManager
            ?: throw IllegalArgumentException("Required value was null.")

        // This is decided before block runs, so the check reflects the position before block
        // changes the list. Other layout managers count as at the top.
        val atTop = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.isAtTop(recyclerView)
            else -> true
        }

        block {
            if (atTop) {
                layoutManager.scrollToPosition(0)
            }
        }
    }

    /**
     * Executes block with a runner, unless skip is true.
     * If skip is true, the runner does nothing.
     * If skip is false, delegates to runAtTopCheck for normal scroll-to-top logic.
     */
    fun runUnlessSkipped(
        recyclerView: RecyclerView,
        skip: Boolean,
        block: (() -> Unit) -> Unit
    ) {
        if (skip) {
            block { /* no-op */ }
        } else {
            runAtTopCheck(recyclerView, block)
        }
    }
}
