/*
 * Defines a day header row that also acts as a sticky header. Its id is its display text, so two
 * headers with the same text share an id.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.base.Identifiable
import java.time.LocalDate
import stickyheader.StickyHeaderItem

data class Header(
        override val text: String,
        val day: LocalDate,
        val toggleButtonState: DayToggleState,
) : MeetingListItem(), StickyHeaderItem, Identifiable {
    override val id: String = text
}
