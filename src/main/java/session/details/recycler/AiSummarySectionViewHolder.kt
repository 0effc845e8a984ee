/*
 * Hosts AiSessionSummary inside a RecyclerView row through a ComposeView. Each bind replaces the
 * composition with the item's summary, wrapped in ContentInDravonoTheme with that bind's coloring.
 */
package session.details.recycler

import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import app.theme2.AppColoring
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import ui.list.BaseViewHolder
import com.dravono.apps.feature.sessions.details.AiSummarySection

class AiSummarySectionViewHolder(private val composeView: ComposeView) :
    BaseViewHolder<AiSummarySection>(composeView) {

    override fun bind(item: AiSummarySection, coloring: AppColoring) {
        super.bind(item, coloring)
        composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                AiSessionSummary(summary = item.summary)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): AiSummarySectionViewHolder {
            // No XML layout is used; the ComposeView, built from the parent's context, is the
            // row's root view.
            return AiSummarySectionViewHolder(ComposeView(parent.context))
        }
    }
}
