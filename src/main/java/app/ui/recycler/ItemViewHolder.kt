/*
 * Base holder for titled activity rows that delegates all shared field binding to one ItemBinder
 * it creates at construction. Subclasses call super.bind and then add their own views. The generic
 * create inflates the plain contact-row layout for item types without a dedicated holder.
 */
package app.ui.recycler

import android.view.ViewGroup
import app.activity2.ActivityItem
import app.activity2.TitledActivityItem
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import io.ContactRowBinding
import ui.list.BaseViewHolder

open class ItemViewHolder<T : TitledActivityItem>(
    views: ItemViews,
    callbacks: Callbacks,
    shouldDisplaySeparator: (position: Int) -> Boolean
) : BaseViewHolder<T>(views.root) {

    /**
     * A row click fires both methods; subclasses may fire onItemViewed from other controls.
     */
    interface Callbacks {
        fun onItemOpened(activity: ActivityItem)
        fun onItemViewed(activity: ActivityItem)
    }

    private val binder = ItemBinder<T>(callbacks, shouldDisplaySeparator, views, views.root.context)

    override fun bind(item: T, coloring: AppColoring) {
        super.bind(item, coloring)
        // The inherited themeProvider is passed as the relative-date formatter, and
        // bindingAdapterPosition decides the separator.
        binder.bind(item, bindingAdapterPosition, coloring, themeProvider)
    }

    companion object {
        fun <T : TitledActivityItem> create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (position: Int) -> Boolean
        ): ItemViewHolder<T> {
            val binding = ContactRowBinding.inflate(parent.getLayoutInflater(), parent, false)
            val views = ItemViews(
                root = binding.root,
                titleText = binding.titleView,
                agoText = binding.valueView,
                detailsText = binding.subtitleView,
                separator = binding.avatar.contentView
            )
            return ItemViewHolder(views, callbacks, shouldDisplaySeparator)
        }
    }
}
