/*
 * Shows the qualifiers hint as a list row through a ComposeView. On each bind the themed
 * QualifiersHint is drawn with bottom padding, and its press is sent to
 * Callbacks.onQualifyPressed.
 */
package app.people.recycler

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.theme.Spacing
import app.theme2.AppColoring
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.people.person.QualifiersHintSection
import qualification.QualifiersHint
import ui.list.BaseViewHolder

/**
 * The constructor is public, so a holder can also be built around an existing ComposeView instead
 * of through create.
 */
class QualifiersHintViewHolder(
    private val composeView: ComposeView,
    private val callbacks: Callbacks,
) : BaseViewHolder<QualifiersHintSection>(composeView) {
    interface Callbacks {
        fun onQualifyPressed()
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks) =
            QualifiersHintViewHolder(ComposeView(parent.context), callbacks)
    }

    /**
     * The item is passed to super.bind, but the content drawn here uses only coloring and
     * callbacks.
     */
    override fun bind(item: QualifiersHintSection, coloring: AppColoring) {
        super.bind(item, coloring)
        composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                // The Box adds 8 of space below the hint and nothing on the other sides.
                Box(
                    Modifier.padding(
                        bottom = Spacing.space8
                    )
                ) {
                    QualifiersHint(callbacks::onQualifyPressed)
                }
            }
        }
    }
}
