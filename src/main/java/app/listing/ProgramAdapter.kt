/*
 * Lists programs as cards, translating each card's callbacks into ProgramCallbacks and fixing
 * every item's height right after binding.
 */
package app.listing

import android.view.ViewGroup
import ui.list.BaseListAdapter

class ProgramAdapter(
    private val callbacks: ProgramCallbacks,
    private val displayBanner: Boolean,
) : BaseListAdapter<Program, ProgramCardViewHolder>() {

    private val holderListener = object : ProgramCardViewHolder.ProgramCardCallbacks {
        override fun onBookmarkClick(program: Program) {
            // A bookmark tap is forwarded as onProgramClicked.
            callbacks.onProgramClicked(program)
        }

        override fun onProgramClick(program: Program) {
            // indexOf matches by equality and returns the first match, or -1 if the program is no
            // longer in allItems.
            val index = allItems.indexOf(program)
            callbacks.onConflictClicked(program, allItems, index)
        }
    }

    override fun onBindViewHolder(holder: ProgramCardViewHolder, position: Int) {
        holder.bind(allItems[position], getColoring())
        holder.fixItemHeight()
    }

    /**
     * Every view type gets the same card holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramCardViewHolder = ProgramCardViewHolder.Factory.create(parent, holderListener, displayBanner)

    interface ProgramCallbacks {
        fun onProgramClicked(program: Program)
        fun onConflictClicked(program: Program, allProgram: List<Program>, index: Int)
    }
}
