/*
 * Groups the participant screen's six event handlers into one value, so they pass as a single
 * parameter; onLoadMore receives the SectionType to page.
 */
package ui.invitation

import com.dravono.apps.feature.briledor.meet.invitation.SectionType

data class SelectParticipantsScreenCallbacks(
    val onQueryChange: (String) -> Unit,
    val onSelectedPeopleRemove: (String) -> Unit,
    val onPersonSelected: (String) -> Unit,
    val onLoadMore: (SectionType) -> Unit,
    val onNextClick: () -> Unit,
    val onRetryClick: () -> Unit
)
