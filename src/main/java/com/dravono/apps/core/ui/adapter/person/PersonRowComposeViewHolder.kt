/*
 * Shows a featured-card person row rendered with Compose inside a RecyclerView item. Each bind
 * replaces the ComposeView's content, wrapped in the app theme with the given coloring.
 */
package com.dravono.apps.core.ui.adapter.person

import androidx.recyclerview.widget.RecyclerView

import app.model.Person as Person2
import app.model.PeopleViewFeaturedCard as PersonWithFeaturedCard
import app.theme2.AppColoring
import app.ui.binding2.ComposeSheetBinding

import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme

/**
 * The click callbacks are fixed at construction and shared by every item this holder binds.
 */
class PersonRowComposeViewHolder(
    private val binding: ComposeSheetBinding,
    private val onSinglePersonClicked: (Person2) -> Unit,
    private val onActionButtonClicked: (CarouselAnalytics) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * showVerticalDivider is passed unchanged as showIndexOnTop.
     */
    fun bind(
        personDetailsWithPeopleViewFeaturedCard: PersonWithFeaturedCard,
        coloring: AppColoring,
        showVerticalDivider: Boolean
    ) {
        // setContent replaces the composition a recycled view held before, so a reused holder
        // shows only the newly bound item.
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                PersonDetailsWithPeopleViewFeaturedCard(
                    personDetailsWithPeopleViewFeaturedCardUi = personDetailsWithPeopleViewFeaturedCard,
                    showIndexOnTop = showVerticalDivider,
                    onPersonClicked = onSinglePersonClicked,
                    onActionButtonClicked = onActionButtonClicked,
                )
            }
        }
    }
}
