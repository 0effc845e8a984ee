/*
 * Whether the meeting edit UI is hidden, adding, or editing.
 */
package com.dravono.apps.feature.meetings

sealed class MeetingEditMode {
    data object Hidden : MeetingEditMode()
    data object Add : MeetingEditMode()
    data object Edit : MeetingEditMode()
}
