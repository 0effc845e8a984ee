/*
 * Shows a list of program rows, shimmer placeholders and sticky text headers, creating and binding
 * a holder for each item type. The view type numbers from getItemViewType must match the branches
 * in onCreateViewHolder. Selections pass straight to the callbacks, and clicks are forwarded with
 * the program's place among programs only.
 */
package com.dravono.apps.feature.briledor.video

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listing.EmptyProgramItem
import app.listing.HeaderItem
import app.listing.Program
import app.listing.ProgramItem
import app.listing.ProgramViewHolder2
import com.dravono.apps.core.ui.LayoutIdentifiers
import com.dravono.apps.core.ui.utils.inflate2
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder

class MyVideosAdapter(private val callbacks: Callbacks) :
    StickyHeaderAdapter<ProgramItem, RecyclerView.ViewHolder>(),
    ProgramViewHolder2.ProgramCallbacks {

    interface Callbacks {
        fun onProgramSelected(program: Program)
        fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int)
    }

    /**
     * Headers use Int.MAX_VALUE, and items of any other type throw, both here and when binding.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Program -> 0
            is EmptyProgramItem -> 1
            is HeaderItem -> Int.MAX_VALUE
            else -> throw IllegalArgumentException("Unknown My videos viewType at position $position")
        }
    }

    /**
     * Holders are cast to the class created for the item's view type, so a mismatch between the
     * two mappings fails here with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Program -> with(holder as ProgramViewHolder2) {
                bind(item, coloring)

                // No separator directly below a sticky header
                val separatorView = separatorView
                // Keeps the separator hidden if bind already hid it. Also hides it when the
                // previous row is a sticky header.
                val shouldShowSeparatorView =
                    separatorView.visibility == View.VISIBLE && !isStickyHeaderPosition(position - 1)
                separatorView.visibility = if (shouldShowSeparatorView) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            is EmptyProgramItem -> (holder as ShimmerViewHolder).showShimmer()
            is HeaderItem -> (holder as TextHeaderViewHolder).bind(item, coloring)
            else -> {
                throw IllegalArgumentException("Unknown My videos data type at position $position")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            Int.MAX_VALUE -> TextHeaderViewHolder.create(parent)
            0 -> ProgramViewHolder2.create(
                parent = parent,
                callbacks = this,
            )
            // Placeholder rows inflate the shared shimmer layout and start shimmering when bound.
            1 -> parent.inflate2(LayoutIdentifiers.item_shimmer)
                .let { ShimmerViewHolder(it) }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }

    override fun onProgramSelected(program: Program) {
        callbacks.onProgramSelected(program)
    }

    /**
     * The index counts only Program items and skips headers and placeholders. For [Header, A,
     * Header, B], clicking B passes [A, B] and index 1.
     */
    override fun onItemClick(program: Program) {
        val programs = items.filterIsInstance<Program>()
        val index = programs.indexOf(program)
        // A program that is no longer among the items is dropped without calling back.
        if (index < 0) return
        callbacks.onProgramClicked(program, programs, index)
    }

    private companion object
}
