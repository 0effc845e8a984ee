/*
 * Writes the fields every titled activity row shares: title, optional details, relative send time,
 * separator, seen or unseen styling, and the row click. It is built once per view holder and bound
 * again whenever the row is recycled. Every value it sets is overwritten on each bind, so a row
 * never keeps state from an earlier item.
 */
package app.ui.recycler

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.activity2.TitledActivityItem
import app.theme2.AppColoring
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.utils.getColorCompat
import androidx.core.graphics.ColorUtils
import eventdate.RelativeDateFormatter

class ItemBinder<ACTIVITY : TitledActivityItem>(
    private val callbacks: ItemViewHolder.Callbacks,
    private val shouldDisplaySeparator: (position: Int) -> Boolean,
    private val views: ItemViews,
    private val context: Context
) {

    fun bind(
        item: ACTIVITY,
        adapterPosition: Int,
        coloring: AppColoring,
        dateTimeAgoFormatter: RelativeDateFormatter,
    ) {
        views.titleText.text = item.title
        // When details is null the label is hidden and its text cleared.
        views.detailsText.isVisible = item.details != null
        views.detailsText.text = item.details
        // Only the first character is title-cased, so "yesterday" becomes "Yesterday".
        views.agoText.text = dateTimeAgoFormatter.formatRelative(item.sentAt).replaceFirstChar { it.titlecase() }
        views.separator.isVisible = shouldDisplaySeparator(adapterPosition)
        // A null tint for seen items clears any unseen tint left on a recycled row.
        views.root.backgroundTintList = getBackgroundTint(item.isSeen, coloring)
        TextViewCompat.setTextAppearance(views.agoText, getTextColorRes(item.isSeen))
        // This must follow setTextAppearance, which would otherwise replace this colour with the
        // appearance's own.
        if (!item.isSeen) {
            views.agoText.setTextColor(coloring.secondaryColor)
        }

        // Each bind replaces the previous listener, so a click always reports the item currently
        // shown. It reports the item as opened, then as viewed.
        views.root.setOnClickListener {
            callbacks.onItemOpened(item)
            callbacks.onItemViewed(item)
        }
    }

    // Text appearance applied to the "ago" label depending on the seen state
    private fun getTextColorRes(isSeen: Boolean): Int =
        if (isSeen) UiDefaults.seenAgoTextAppearance else UiDefaults.unseenAgoTextAppearance

    /**
     * For unseen rows the blend weight of 0.96 gives 96% item background and 4% secondary colour,
     * a faint accent.
     */
    private fun getBackgroundTint(isSeen: Boolean, coloring: AppColoring): ColorStateList? {
        if (isSeen) return null
        return ColorStateList.valueOf(ColorUtils.blendARGB(coloring.secondaryColor, context.getColorCompat(ColorPalette.itemBackground), 0.96f))
    }
}
