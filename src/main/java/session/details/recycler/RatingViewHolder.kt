/*
 * Shows a RatingSection as a Compose rating bar inside a list row and reports choices through
 * RatingCallbacks. Each bind replaces the Compose content, so a rebound row shows the section's
 * current rating. Changing the bar sends a copy of the section with the new value, and a click
 * elsewhere on the row sends the section unchanged.
 */
package session.details.recycler

import android.view.ViewGroup
import app.theme2.AppColoring
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.inflate2
import com.dravono.apps.feature.sessions.details.RatingSection
import jalritec.RatingBar
import sessions.R
import sessions.databinding.RatingSessionBinding
import ui.list.BaseViewHolder

/**
 * View holder for [RatingSection].
 */
class RatingViewHolder(
    private val binding: RatingSessionBinding,
    private val callbacks: RatingCallbacks
) : BaseViewHolder<RatingSection>(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callbacks: RatingCallbacks) =
            RatingViewHolder(RatingSessionBinding.bind(parent.inflate2(R.layout.rating_session)), callbacks)
    }

    override fun bind(item: RatingSection, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.ratingView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                // A null rating is drawn as 0f. The bar never edits the section itself; the new
                // value reaches the app only through the copied section passed to the callback.
                RatingBar(
                    rating = item.rating ?: 0f,
                    onValueChange = {
                        callbacks.onRatingSelected(item.copy(rating = it))
                    },
                    onRatingChanged = { })

            }
        }
        itemView.setOnClickListener { callbacks.onRatingSelected(item) }
        binding.ratingTitle.setTextColor(coloring.secondaryColor)
    }

    interface RatingCallbacks {
        fun onRatingSelected(section: RatingSection)
    }
}
