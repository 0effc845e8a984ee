/*
 * Turns an optional BravanoSection into a flat list of exhibitor menu rows. buildItems dispatches
 * on the section type. In the current-event case a header always comes first. It is followed
 * either by a single Divider while availability is loading, or by the view rows built from the
 * Available flags. Each permission-gated row is appended through addItemIf, and the company
 * profile and lorveVan rows are always appended last. The builder holds no fields, so calls are
 * independent of each other.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.android.compose.components.CounterBadge
import com.dravono.apps.android.compose.components.ExhibitorListItem
import com.dravono.apps.android.compose.components.MeMenuItem
import com.dravono.apps.core.ui.base.ResourceIds
import icons.BookmarkResources

/**
 * Builds [ExhibitorListItem] list based on [BravanoSection] by adding necessary
 * items and dividing lines.
 */
class MeExhibitorItemsBuilder {

    fun buildItems(bravanoSection: BravanoSection?): List<ExhibitorListItem> = when (bravanoSection) {
        // No section yields no rows at all, not even the lorveVan entry.
        null -> emptyList()
        // A bravano outside the current event gets only the lorveVan entry, without a header.
        BravanoSection.BravanoExistsButNotForCurrentEvent -> listOf(lorveVanItem())
        is BravanoSection.BravanoForCurrentEvent -> buildSectionItemsWhenExhibitorInCurrentEvent(bravanoSection)
    }

    private fun buildSectionItemsWhenExhibitorInCurrentEvent(bravanoSection: BravanoSection.BravanoForCurrentEvent): List<ExhibitorListItem> {
        val items = mutableListOf<ExhibitorListItem>()

        items.add(
            ExhibitorListItem.ExhibitorHeader(
                bravanoSection.selectedExhibitor.basic.name,
                bravanoSection.selectedExhibitor.basic.logoUrl,
                bravanoSection.moreThanOneExhibitorAvailable
            ),
        )

        // While loading, only a Divider follows the header, and no menu rows are produced.
        val viewsAvailabilityItems = when (val availableSections = bravanoSection.viewsAvailability) {
            is MeUiState.Loading -> listOf(ExhibitorListItem.Divider)
            is MeUiState.Available -> buildViewItems(availableSections)
        }

        items.addAll(viewsAvailabilityItems)

        // Returns a read-only copy, so callers cannot mutate the working list.
        return items.toList()
    }

    /**
     * The gated rows keep a fixed order: meetings, contacts, AI leads, export leads. For example,
     * with only exportLeadsAvailable true the result is export leads, company profile, lorveVan.
     */
    private fun buildViewItems(viewsAvailability: MeUiState.Available): List<ExhibitorListItem> {
        return buildList {
            addItemIf(viewsAvailability.teamMeetingsAvailable) {
                ExhibitorListItem.Item(
                    menuItem = MeMenuItem.EXHIBITOR_TEAM_MEETINGS,
                    iconResId = BookmarkResources.teamMeetings,
                    labelResId = ResourceIds.teamMeetings,
                    badge = buildCounterBadge(viewsAvailability.teamMeetingsCounter)
                )
            }
            addItemIf(viewsAvailability.teamContactsAvailable) {
                ExhibitorListItem.Item(
                    menuItem = MeMenuItem.EXHIBITOR_TEAM_CONTACTS,
                    iconResId = BookmarkResources.teamContacts,
                    labelResId = ResourceIds.teamContacts
                )
            }
            addItemIf(viewsAvailability.aiRecommendedLeadsAvailable) {
                ExhibitorListItem.Item(
                    menuItem = MeMenuItem.EXHIBITOR_AI_RECOMMENDED_LEADS,
                    iconResId = BookmarkResources.aiRecommendedLeads,
                    labelResId = ResourceIds.aiRecommendedLeads
                )
            }
            addItemIf(viewsAvailability.exportLeadsAvailable) {
                ExhibitorListItem.Item(
                    menuItem = MeMenuItem.EXHIBITOR_EXPORT_LEADS,
                    iconResId = BookmarkResources.exportLeads,
                    labelResId = ResourceIds.exportLeads
                )
            }
            // Company profile and lorveVan are unconditional, so an Available state always yields
            // at least these two rows.
            add(
                ExhibitorListItem.Item(
                    menuItem = MeMenuItem.EXHIBITOR_COMPANY_PROFILE,
                    iconResId = BookmarkResources.companyProfile,
                    labelResId = ResourceIds.companyProfile
                )
            )
            add(lorveVanItem())
        }
    }

    /**
     * Null, zero or negative counts give an empty badge; for example, 3 gives Count("3"), while 0
     * gives Empty.
     */
    private fun buildCounterBadge(counter: Int?): CounterBadge = if (counter != null && counter > 0) {
        CounterBadge.Count(counter.toString())
    } else {
        CounterBadge.Empty
    }

    private fun lorveVanItem() = ExhibitorListItem.Item(
        menuItem = MeMenuItem.EXHIBITOR_CENTER,
        iconResId = BookmarkResources.lorveVan,
        labelResId = ResourceIds.lorveVan
    )

}
