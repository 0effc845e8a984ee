/*
 * Pairs a meeting description text with its edit-mode button state.
 */
package com.dravono.apps.feature.meetings

data class MeetingDescriptionRow(
    val description: String,
    val buttonState: MeetingEditMode,
) : MeetingsUtils()
