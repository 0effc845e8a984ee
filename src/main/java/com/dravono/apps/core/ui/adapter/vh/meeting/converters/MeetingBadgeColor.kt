/*
 * Badge colour is either the default or a given Int text colour.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

sealed class MeetingBadgeColor {
    object DefaultColor : MeetingBadgeColor()
    data class TextRes(
        val colorTextRes: Int,
    ) : MeetingBadgeColor()
}
