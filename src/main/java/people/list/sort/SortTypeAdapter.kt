/*
 * Shows each ItemSort as a row with an icon, a label and an active indicator, and reports taps
 * through Callbacks. onCreateViewHolder inflates the item layout and gives every ViewHolder the
 * adapter's Callbacks. onBindViewHolder binds the item at that position using the adapter's
 * coloring. A tap hands that row's PeopleSort to onSortSelected. Nothing here changes which item
 * is marked active; that comes only from the submitted list.
 */
package people.list.sort

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.inflate2 as inflate
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.people.PeopleLayoutIds
import databinding.SortItemBinding
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

class SortTypeAdapter(private val callbacks: Callbacks) : BaseListAdapter<ItemSort, RecyclerView.ViewHolder>() {

    interface Callbacks {
        fun onSortSelected(sort: PeopleSort)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(SortItemBinding.bind(parent.inflate(PeopleLayoutIds.item_sort)), callbacks)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only creates ViewHolder; any other
        // holder type would throw ClassCastException.
        val item = items[position]
        (holder as ViewHolder).bind(item, coloring)
    }

    class ViewHolder(binding: SortItemBinding, private val callbacks: Callbacks) :
        BaseViewHolder<ItemSort>(binding.root) {
        private val icon: ImageView = binding.icon
        private val sort: TextView = binding.sort
        private val activeIndicator: ImageView = binding.activeSort

        override fun bind(item: ItemSort, coloring: AppColoring) {
            super.bind(item, coloring)
            val (value, isActive) = item
            // The when covers every PeopleSort without an else, so adding a value will not compile
            // until it gets a label and icon here.
            val (labelRes, iconRes) = when (value) {
                PeopleSort.LAST_NAME -> ResourceIds.people_list_filter_last_name to ImageResources.ic_sort_last_name
                PeopleSort.CREATED_AT -> ResourceIds.people_list_filter_by_time_of_adding to ImageResources.ic_sort_created_at
                PeopleSort.DEFAULT -> ResourceIds.people_list_filter_default to ImageResources.ic_sort_default
            }
            icon.setImageResource(iconRes)
            sort.text = getViewHolderContext(this).getString(labelRes)

            // Icon and label use the primary color and the indicator uses the secondary color.
            // They are set on every bind so a recycled row picks up the current coloring.
            icon.imageTintList = coloring.primaryColor.toColorStateList()
            sort.setTextColor(coloring.primaryColor)

            activeIndicator.imageTintList = coloring.secondaryColor.toColorStateList()
            // Visibility is set on every bind, so a recycled row never keeps a previous item's
            // active mark.
            activeIndicator.isVisible = isActive

            // The listener is replaced on each bind so it captures this item's value rather than
            // one from an earlier binding.
            itemView.setOnClickListener { onItemClicked(this, value, it) }
        }

        companion object {
            private fun onItemClicked(holder: ViewHolder, sort: PeopleSort, view: View) {
                holder.callbacks.onSortSelected(sort)
            }
        }
    }
}
