package app.meeting.upcoming

import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingActionListener

/**
 * Listener to react to click actions on the view of meetings when they are up coming meetings.
 */
interface UpcomingMeetingListener : MeetingActionListener {

    /**
     * Neither callback passes the clicked meeting or any other argument.
     */
    fun onMeetingClick()

    fun onBookAnotherMeetingClicked()
}
