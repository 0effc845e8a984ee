/*
 * Shows a RecommendedBravano row by hosting a Compose recommendations component inside a
 * ComposeViewBinding. Taps on a recommendation are forwarded to Callbacks as an exhibitor id.
 * Build the holder through Factory.create, which inflates the binding against the parent without
 * attaching it. bind then sets the view's content each time the holder is reused.
 */
package com.dravono.apps.feature.bravano.list

import android.view.ViewGroup
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.ui.binding2.ComposeViewBinding
import app.exhibitor3.ExhibitorRecommendationsComponent
import app.theme2.AppColoring
import ui.list.BaseViewHolder

class RecommendedBravanoViewHolder(
    private val binding: ComposeViewBinding,
    private val callbacks: Callbacks,
) : BaseViewHolder<RecommendedBravano>(binding.root) {

    companion object Factory {

        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
        ): RecommendedBravanoViewHolder {
            val view = ComposeViewBinding.inflate(parent.getLayoutInflater(), parent, false)
            return RecommendedBravanoViewHolder(view, callbacks)
        }

    }

    interface Callbacks {
        fun onRecommendedExhibitorClicked(exhibitorId: String)
    }

    override fun bind(item: RecommendedBravano, coloring: AppColoring) {
        super.bind(item, coloring)
        // Replaces any earlier content, so a recycled holder shows only the newest item.
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                ExhibitorRecommendationsComponent(
                    recommendations = item.recommendedBravano,
                    onItemClick = { exhibitorId ->
                        callbacks.onRecommendedExhibitorClicked(exhibitorId)
                    },
                )
            }
        }
    }
}
