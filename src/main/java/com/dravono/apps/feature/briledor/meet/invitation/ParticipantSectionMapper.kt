/*
 * Turns one section's paginated person-search result into the flat list of rows the screen shows:
 * an optional header, one row per distinct person, and an optional trailing row. buildSections
 * unwraps the loaded elements and asks buildSeeMoreRow what the pagination state calls for. It
 * shows the header only when something else will appear. Person rows come from
 * buildParticipantRows, which hides the checkbox of mandatory initial participants.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.data.pagination.DataState2
import com.dravono.apps.core.data.pagination.PaginatedLoaderState
import com.dravono.apps.core.data.pagination.PaginationState
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import invitation.InvitablePerson as PersonSearchItem

class ParticipantSectionMapper {
    private fun buildParticipantRows(
        elements: List<PersonSearchItem>,
        selectedPersonIds: Set<String>,
        initParticipants: List<ManagedParticipant>,
    ): List<PersonRow> {
        return elements
            .distinctBy { it.person.id }
            .map {
                val mandatoryParticipant = initParticipants.firstOrNull { x -> x.personId == it.person.id }
                // A person is mandatory only if a matching initial participant has the flag set to
                // true; people absent from initParticipants stay optional.
                val isMandatory = mandatoryParticipant?.mandatoryParticipant == true
                PersonRow(
                    personId = it.person.id,
                    photoUrl = it.person.imageUrl,
                    name = "${it.person.firstName} ${it.person.lastName}".trim(),
                    companyName = it.person.companyName,
                    // Mandatory participants get no checkbox
                    checkState = if (isMandatory) CheckboxVisibility.Hidden else CheckboxVisibility.Visible(checked = selectedPersonIds.contains(it.person.id))
                )
            }
    }

    private fun buildSeeMoreRow(
        sectionType: SectionType,
        state: PaginationState,
    ): ListItem? {
        return when (state) {
            is PaginationState.Idle -> SeeMoreRow(sectionType, false)
            is PaginationState.Finished -> null
            is PaginationState.LoadingInitialDataError, is PaginationState.LoadingNextPageDataError -> SeeMoreRow(sectionType, true)
            // While a page is loading, NoneRow fills the trailing slot instead of a see-more row,
            // which also keeps the header visible.
            PaginationState.LoadingNextPage, PaginationState.LoadingInitialData -> NoneRow
        }
    }

    fun buildSections(
        sectionType: SectionType,
        paginationResult: PaginatedLoaderState<SimpleDataWithList<PersonSearchItem>>,
        selectedPersonIds: Set<String>,
        initParticipants: List<ManagedParticipant>,
    ): List<ListItem> {
        // Nothing loaded yet is treated as zero people.
        val elements = when (val data = paginationResult.data) {
            is DataState2.NotLoaded -> emptyList()
            is DataState2.Loaded -> data.data.elements
        }

        val seeMoreRow = buildSeeMoreRow(sectionType, paginationResult.pagination)
        // Example: a Finished state with no elements gives no see-more row and no header, so the
        // section is an empty list.
        val headerRow: ListItem? = HeaderRow(sectionType).takeIf { seeMoreRow != null || elements.isNotEmpty() }

        val personRows = buildParticipantRows(
            elements = elements,
            selectedPersonIds = selectedPersonIds,
            initParticipants = initParticipants
        )

        // The header and trailing slot may be null; filterNotNull removes them after ordering
        // header, people, trailing row.
        return buildList {
            add(headerRow)
            addAll(personRows)
            add(seeMoreRow)
        }.filterNotNull()
    }
}
