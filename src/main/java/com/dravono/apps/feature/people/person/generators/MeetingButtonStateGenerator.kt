/*
 * Derives the meeting button state from the session alone. Guest mode yields the GuestMode visible
 * state, and any other session hides the button.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.feature.people.person.QualificationVisibility

class MeetingButtonStateGenerator(
    private val sessionManager: SessionManager,
    ) {

    fun getMeetingButtonState(): QualificationVisibility {
        return if (sessionManager.isInGuestMode) {
            QualificationVisibility.Visible.GuestMode
        } else {
            QualificationVisibility.Hidden
        }
    }
}
