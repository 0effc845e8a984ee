/*
 * Hosts a nested two-column grid of EventItemView cards inside one outer list row. The grid's
 * adapter, layout manager, margin decoration and padding are set once at construction; bind only
 * hands the list and the colouring to the ItemCallbackAdapter, whose cards report taps through the
 * ViewIdCallback.
 */
package community.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.event.sponsors.EventItemView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import databinding.GridBinding
import ui.list.BaseViewHolder
import ui.list.MarginItemDecoration

class GridViewHolder(
    binding: GridBinding,
    callback: ViewIdCallback
) : BaseViewHolder<List<EventItemView>>(binding.root) {
    
    /**
     * The spacing of 8 is converted from dp to pixels for padding, while the decoration receives
     * it unconverted as a float for all four sides.
     */
    private val padding = getViewHolderContext().dpToPx(spacing.toFloat())
    private val itemDecoration = MarginItemDecoration(
        getViewHolderContext(),
        spacing.toFloat(),
        spacing.toFloat(),
        spacing.toFloat(),
        spacing.toFloat()
    )
    private val adapter = ItemCallbackAdapter(callback)
    private val recyclerView = binding.recyclerView
    
    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(
            getViewHolderContext(),
            2
        )
        // Added in init rather than bind, so rebinding a recycled holder does not stack another
        // decoration.
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.setPadding(padding, padding, padding, padding)
    }

    override fun bind(item: List<EventItemView>, coloring: AppColoring) {
        super.bind(item, coloring)
        adapter.setItems(item)
        adapter.coloring = coloring
    }
    
    companion object {

        private const val spacing = 8

        fun create(parent: ViewGroup, callback: ViewIdCallback): GridViewHolder {
            val binding = GridBinding.inflate(parent.getLayoutInflater(), parent, false)
            
            return GridViewHolder(binding, callback)
        }
    }
}
