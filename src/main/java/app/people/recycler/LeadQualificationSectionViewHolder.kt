/*
 * Shows the lead qualification card as a list row by hosting Compose content inside a ComposeView.
 * create makes that view from the parent's context, and bind fills it with the themed
 * LeadQualification content built from the item's state. The three click actions are sent to the
 * Callbacks the holder was built with.
 */
package app.people.recycler

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.people.person.LeadQualificationSectionCard
import qualification.LeadQualification
import ui.list.BaseViewHolder

class LeadQualificationSectionViewHolder private constructor(
    private val composeView: ComposeView,
    private val callbacks: Callbacks,
) : BaseViewHolder<LeadQualificationSectionCard>(composeView) {
    /**
     * Implemented by the owner of the list; the methods take no arguments, so the item a click
     * belongs to is not passed along.
     */
    interface Callbacks {
        fun onChangeQualifyEventClick()
        fun onChangeExhibitorClick()
        fun onQualifyClick()
    }

    /**
     * super.bind runs before the content is set, and each call replaces the view's Compose
     * content, so a reused holder shows the newly bound item.
     */
    override fun bind(item: LeadQualificationSectionCard, coloring: AppColoring) {
        super.bind(item, coloring)
        composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                LeadQualification(
                    onQualifyClick = callbacks::onQualifyClick,
                    onChangeEventClick = callbacks::onChangeQualifyEventClick,
                    onChangeExhibitorClick = callbacks::onChangeExhibitorClick,
                    state = item.state.responsesState,
                    eventSection = item.state.eventSection,
                    exhibitorSection = item.state.exhibitorSection
                )
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so outside this class a holder can only be made here, always
         * with a new ComposeView.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks) =
            LeadQualificationSectionViewHolder(ComposeView(parent.context), callbacks)
    }
}
