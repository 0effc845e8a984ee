/*
 * Builds a two-level side menu from a flat event-view list: parentless views become rows, and
 * views with subevents gather children whose parentId matches their id.
 */
package com.dravono.apps.android.ui.main.menu

import com.dravono.apps.core.common.parseColorOrNull
import app.eventview.CommunityViewBaseData
import app.eventview.EventView
import app.eventview.EventViewDomainData
import app.eventview.EventViewWithSubevents
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class SideMenuMapper {
    fun toMenuItems(eventViews: List<EventView>): ImmutableList<SideMenuItem> {
        // Rows keep input order; a view with a parentId never becomes a row, even when no view has
        // that id.
        return eventViews
            .filter { it.baseData.parentId == null } // Top-level items only
            .map { parent ->
                mapEventToMenuItem(parent, eventViews)
            }
            .toImmutableList()
    }

    private fun mapEventToMenuItem(eventView: EventView, allEvents: List<EventView>): SideMenuItem {
        return when (eventView) {
            is EventViewDomainData -> SideMenuItem.Single(eventView.baseData.toBaseData())
            is EventViewWithSubevents -> {
                // Scans the full list per expandable row; children keep input order, and a null
                // name becomes an empty string.
                val subevents = allEvents
                    .filter { it.baseData.parentId == eventView.baseData.id }
                    .map { SubMenuItem(it.baseData.id, it.baseData.name ?: "") }
                    .toImmutableList()

                SideMenuItem.Expandable(
                    baseData = eventView.baseData.toBaseData(),
                    subelements = subevents
                )
            }
        }
    }

    /**
     * A null color yields a null iconColor; the id is copied as is.
     */
    private fun CommunityViewBaseData.toBaseData(): SideMenuBaseData =
        SideMenuBaseData(
            id,
            name = name ?: "",
            iconColor = color?.parseColorOrNull(),
            iconUrl = iconUrl
        )
}
