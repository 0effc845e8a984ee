/*
 * Row holder that shows a titled horizontal carousel of programs. bind pushes the group's title,
 * coloring and program list into a nested ProgramAdapter. The adapter reports clicks back through
 * ProgramAdapter.ProgramCallbacks, and the holder relays them to the outer Callbacks. A touch
 * listener watches drags and tells those callbacks whether the user is scrolling inside the list
 * or against one of its ends.
 */
package app.listing

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.theme2.AppColoring
import app.ui.binding2.IconListBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextOrHide
import ui.list.BaseViewHolder
import ui.list.MarginItemDecoration

class ProgramViewHolder private constructor(
    private val binding: IconListBinding,
    val callbacks: Callbacks,
    displayBanner : Boolean
) : BaseViewHolder<HorizontalProgramGroup>(binding.root), ProgramAdapter.ProgramCallbacks{

    companion object Factory {
        /**
         * Inflates without attaching to parent, leaving attachment to the RecyclerView.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks,displayBanner : Boolean): ProgramViewHolder {
            val inflater = parent.getLayoutInflater()
            val binding = IconListBinding.inflate(inflater, parent, false)
            return ProgramViewHolder(binding, callbacks,displayBanner)
        }
    }

    /**
     * Declared before init, so it already exists when init installs it as the carousel adapter.
     */
    private val bannerAdapter: ProgramAdapter = ProgramAdapter(this, displayBanner)

    /**
     * The two scroll hooks default to no-ops, so implementers may leave them out.
     */
    interface Callbacks {
        fun onProgramSelected(program: Program)
        fun onProgramPositioned(program: Program, allProgram: List<Program>, index: Int)

        fun onScrollInside() = Unit

        fun onScrollEdge() = Unit
    }

    init {
        val sideMargin = getViewHolderContext().dpToPx(1f)
        val itemSpacing = getViewHolderContext().dpToPx(4f)
        // Each item spans the display width less eight spacing units. For example, a 1080 px
        // display with 12 px spacing gives 1080 - 96 = 984 px.
        val itemWidth = getDisplayWidth() - (itemSpacing * 8)
        val layoutManager = CenterItemLayoutManager(
            getViewHolderContext(),
            getDisplayWidth(),
            itemWidth,
            itemSpacing * 2
        )
        binding.recyclerView.apply {
            adapter = bannerAdapter
            this.layoutManager = layoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(MarginItemDecoration(sideMargin, itemSpacing, itemSpacing, sideMargin))
            // Snapping settles the carousel on one item after each fling or drag.
            PagerSnapHelper().attachToRecyclerView(this)
            addOnItemTouchListener(CenterScrollListener(layoutManager, this@ProgramViewHolder))
        }
    }

    /**
     * Each bind resets the title, coloring and program list, so a recycled holder shows the new
     * group. The title color comes from the palette, not from coloring.
     */
    override fun bind(item: HorizontalProgramGroup, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.titleView.setTextOrHide(item.title)
        bannerAdapter.setColoring(coloring)
        bannerAdapter.setItems(item.program)
        binding.iconImage.setVisibility(View.VISIBLE)
        binding.titleView.setTextColor(getViewHolderContext().getColorCompat(ColorPalette.headerText))
    }

    /**
     * Both adapter callbacks are relayed unchanged to the outer Callbacks.
     */
    override fun onProgramClicked(program: Program) {
        callbacks.onProgramSelected(program)
    }

    override fun onConflictClicked(program: Program, allProgram: List<Program>, index: Int) {
        callbacks.onProgramPositioned(program, allProgram, index)
    }

    /**
     * Only observes touches and never intercepts them, so the RecyclerView still scrolls and snaps
     * by itself.
     */
    private class CenterScrollListener(
        val manager: CenterItemLayoutManager,
        private val holder: ProgramViewHolder
    ) : RecyclerView.OnItemTouchListener {

        /**
         * X of the last ACTION_DOWN, reset to 0 on ACTION_UP. Each move is compared with this
         * start point, not with the previous move.
         */
        var lastTouchX = 0

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchX = e.x.toInt()
                }
                MotionEvent.ACTION_UP -> {
                    lastTouchX = 0
                    holder.callbacks.onScrollEdge()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Dragging towards an end that is already fully shown counts as an edge scroll
                    val scrollToRight = e.x < lastTouchX
                    // Uses completely visible positions: with 5 programs, the right edge holds
                    // once item 4 is fully shown. With no items, NO_POSITION (-1) equals itemCount
                    // - 1.
                    val rightEdge = manager.findLastCompletelyVisibleItemPosition() == holder.bannerAdapter.itemCount - 1
                    val leftEdge = manager.findFirstCompletelyVisibleItemPosition() == 0
                    // A leftward drag with the last item fully shown, or a rightward drag with the
                    // first item fully shown, reports an edge. Any other move reports inside.
                    if (scrollToRight && rightEdge || !scrollToRight && leftEdge) {
                        holder.callbacks.onScrollEdge()
                    } else {
                        holder.callbacks.onScrollInside()
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    }

    private fun getDisplayWidth(): Int {
        val wm = getViewHolderContext().getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // Returns 0 when the service is not a WindowManager.
        return wm?.defaultDisplay?.width ?: 0
    }
}
