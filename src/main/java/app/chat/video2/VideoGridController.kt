/*
 * Lays out video participants as tiles in a flexbox container, keeping one child view per list
 * position and caching each child's tile holder in its tag. Assigning items diffs against the
 * previous list: a size change posts a full refresh, and an equal size rebinds only positions
 * whose item no longer matches. A refresh binds every position, creating missing children, then
 * drops children past the list's end. attach must run before items or clear are used, since both
 * reach the container.
 */
package app.chat.video2

import app.theme2.AppColoring
import app.ui.binding.ContainerCardBinding
import com.google.android.flexbox.FlexboxLayout
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getDefaultColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.video.VideoParticipant
import logging.Logger
import kotlin.math.ceil

class VideoGridController {

    private lateinit var container: FlexboxLayout

    private val context get() = container.context

    val itemCount get() = items.size

    /**
     * Changing the coloring posts a refresh so every tile is rebound with it; assigning an equal
     * value does nothing.
     */
    var coloring: AppColoring = AppColoring(0, 0, 0)
        set(value) {
            if (value != field) {
                field = value
                scheduleRefresh()
            }
        }

    var items: List<VideoParticipant> = emptyList()
        set(value) {
            // The diff runs before the field is replaced, so the old list is still at hand; a
            // posted refresh runs later and sees the new list.
            diffItems(field, value)
            field = value
        }

    fun attach(container: FlexboxLayout) {
        this.container = container
        coloring = context.getDefaultColoring()
    }

    fun clear() {
        container.removeAllViews()
        scheduleRefresh()
    }

    fun scheduleRefresh() {
        // Posting defers the rebuild to a later turn of the container's message loop instead of
        // running it inside the caller.
        container.post(::refreshViews)
    }

    private fun refreshViews() {
        for (i in items.indices) {
            bindItemAt(i, items[i])
        }

        val viewCount = container.childCount
        val currentItemCount = items.size
        // Children beyond the last item are leftovers from a longer list and are removed from the
        // end.
        if (viewCount > currentItemCount) {
            container.removeViews(currentItemCount, viewCount - currentItemCount)
        }
    }

    private fun diffItems(old: List<VideoParticipant>, list: List<VideoParticipant>) {
        if (old.size != list.size) {
            scheduleRefresh()
            return
        }

        list.forEachIndexed { index, item ->
            if (!item.matches(old[index])) {
                // A position with no child yet, or a child without a cached holder, goes through
                // bindItemAt, which creates both.
                val view = container.getChildAt(index)
                val holder = view?.tag as? VideoTileViewHolder
                if (null == holder) bindItemAt(index, item)
                else holder.bind(index, item, coloring)
            }
        }
    }

    private fun bindItemAt(position: Int, item: VideoParticipant) {
        Logger.log("Creating view at position: $position, $item")
        var currentView = container.getChildAt(position)
        if (null == currentView) {
            val inflater = container.getLayoutInflater()
            val binding = ContainerCardBinding.inflate(inflater, container, false)
            currentView = binding.root
            container.addView(currentView, position)
        }

        // Columns: one or two items use one column, three to six use two, seven or more use three.
        // For 4 items in a 1000x800 container: 2 columns, 2 rows, row height 400; half the width
        // is 500 > 400, so flexBasisPercent becomes 400/1000 = 0.4.
        val widthMax = 2
        val columns = if (itemCount <= widthMax) 1
        else if (itemCount > 6) 3
        else widthMax
        val rows = ceil(itemCount.toFloat() / columns).toInt()
        val width = 1.0f / columns
        val weight: Float
        val height = (1.0 * container.height / rows).toInt()
        // Narrow the tile when its share of the width would exceed the row height
        if (width * container.width > height) {
            weight = height.toFloat() / container.width
        } else {
            weight = width
        }

        // A single tile fills the container without padding; with more than one, each tile gets a
        // 4dp gap.
        val pad = if (itemCount > 1) context.dpToPx(4.0f) else 0
        currentView.setPadding(pad, pad, pad, pad)

        currentView.layoutParams = (currentView.layoutParams as FlexboxLayout.LayoutParams)
            .also {
                it.flexBasisPercent = weight
            }

        // A holder is built once per view and kept in its tag for later diffs and refreshes.
        val holder = currentView.tag as? VideoTileViewHolder
            ?: VideoTileViewHolder(ContainerCardBinding.bind(currentView))
        currentView.tag = holder

        holder.bind(position, item, coloring)
    }
}
