package userpilot

import analytics.screens.AnalyticsScreenTracker
import com.userpilot.Userpilot
import userpilotevents.UserPilotScreenTracker

/**
 * Tells UserPilot which screen the user is on, by its title.
 */
class UserPilotTracker(private val userpilot: Userpilot) : AnalyticsScreenTracker<UserPilotScreenTracker> {
    override fun trackScreen(screen: UserPilotScreenTracker) {
        userpilot.screen(screen.title)
    }
}
