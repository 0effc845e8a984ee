/*
 * Holds the banner, title, date and virtual-badge views of one event row, exposing root as
 * EventViews.rootView.
 */
package community.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

data class GeneralEventItemViews(
    val bannerImage: ImageView,
    val titleText: TextView,
    val dateText: TextView,
    val virtualBadgeText: TextView,
    val root: View
): EventViews() {
    override val rootView: View
        get() {
            return root
        }
}
