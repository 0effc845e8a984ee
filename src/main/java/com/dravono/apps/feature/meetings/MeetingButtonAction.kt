/*
 * Closed set of choices for what the meeting status button area shows.
 */
package com.dravono.apps.feature.meetings

sealed class MeetingButtonAction {

    data object ShowLoader : MeetingButtonAction()
    data object NoAction : MeetingButtonAction()
    data object ShowMeetingStatusChangeButton : MeetingButtonAction()
}
