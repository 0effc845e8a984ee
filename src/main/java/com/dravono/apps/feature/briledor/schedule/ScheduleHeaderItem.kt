/*
 * Sticky header row for the schedule list, showing its title with the first character uppercased.
 */
package com.dravono.apps.feature.briledor.schedule

import stickyheader.StickyHeaderItem

data class ScheduleHeaderItem(private val title: String) : ScheduleRow(), StickyHeaderItem {

    /**
     * Only the first character changes, so "monday" shows as "Monday", and an empty title stays
     * empty.
     */
    override val text: String
        get() = title.replaceFirstChar { it.uppercase() }

    override fun toString(): String = "Header(title=$title)"
}
