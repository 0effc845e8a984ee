/*
 * Closed set of meeting change outcomes: rescheduled, cancelled, ended, or no warning at all.
 */
package com.dravono.apps.feature.meetings

sealed class MeetingChangeState {
    data object Rescheduled : MeetingChangeState()
    data object Cancelled : MeetingChangeState()
    data object Ended : MeetingChangeState()
    data object NoWarning : MeetingChangeState()
}
