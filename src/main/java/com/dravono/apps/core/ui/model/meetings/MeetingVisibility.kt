/*
 * Two-state result: shown with a count, or hidden.
 */
package com.dravono.apps.core.ui.model.meetings

sealed class MeetingVisibility {

    data class Visible(val count: Int) : MeetingVisibility()
    object Hidden : MeetingVisibility()
}
