/*
 * Binds a SessionActivity2 to a row showing the session name and its start time. The start time is
 * formatted in the session's event timezone. On top of the base ItemViewHolder binding, bind fills
 * both texts and colors them from the current AppColoring. The factory inflates the row and passes
 * its header and avatar views to the base class.
 */
package app.ui.recycler

import android.view.ViewGroup
import android.widget.TextView
import app.activity2.SessionActivity2
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.getLayoutInflater
import io.InfoRowBinding

class SessionItemViewHolder private constructor(
    binding: InfoRowBinding,
    views: ItemViews,
    callbacks: ItemViewHolder.Callbacks,
    shouldDisplaySeparator: (Int) -> Boolean,
) : ItemViewHolder<SessionActivity2>(views, callbacks, shouldDisplaySeparator) {

    /**
     * The label view holds the session name and the value view holds its start time.
     */
    private val titleView: TextView = binding.labelView
    private val dateView: TextView = binding.valueView

    override fun bind(item: SessionActivity2, coloring: AppColoring) {
        super.bind(item, coloring)

        // The formatter is chosen per item because sessions can belong to events in different
        // timezones.
        val dateFormatter = componentProvider.forTimezone(item.sessionInfo.eventInfo)

        // Update texts
        titleView.text = item.sessionInfo.name

        // Capitalize the first character of the formatted date
        var date = dateFormatter.formatDateTime(item.sessionInfo.beginsAt)
        // The guard keeps substring from failing on an empty result. For example, "monday" becomes
        // "Monday".
        if (date.isNotEmpty()) {
            date = date.substring(0, 1).uppercase() + date.substring(1)
        }
        dateView.text = date

        // Update colors
        listOf(titleView, dateView).forEach { it.setTextColor(coloring.textColor) }
    }

    companion object SessionItemFactory {
        fun create(
            parent: ViewGroup,
            callbacks: ItemViewHolder.Callbacks,
            shouldDisplaySeparator: (Int) -> Boolean
        ): SessionItemViewHolder {
            // The row is inflated without attaching it, and the base class receives its header and
            // avatar views through ItemViews.
            val binding = InfoRowBinding.inflate(parent.getLayoutInflater(), parent, false)
            return SessionItemViewHolder(
                binding = binding,
                views = ItemViews(
                    binding.root,
                    binding.header.titleView,
                    binding.header.valueView,
                    binding.header.subtitleView,
                    binding.avatar.contentView,
                ),
                callbacks = callbacks,
                shouldDisplaySeparator = shouldDisplaySeparator,
            )
        }
    }
}
