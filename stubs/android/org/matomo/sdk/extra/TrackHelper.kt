/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here): the fluent helper that
 * builds screen and event hits and hands them to a tracker.
 */
package org.matomo.sdk.extra

import org.matomo.sdk.TrackMe
import org.matomo.sdk.Tracker

class TrackHelper private constructor() {
    private val trackMe = TrackMe()

    fun screen(path: String): Screen = Screen(path)

    fun event(category: String, action: String): EventBuilder = EventBuilder(category, action)

    inner class Screen(path: String) {
        init {
            trackMe.set("url", "http://app$path")
        }

        fun title(title: String?): Screen = apply { trackMe.set("action_name", title) }

        fun with(tracker: Tracker) = tracker.track(trackMe)
    }

    inner class EventBuilder(category: String, action: String) {
        init {
            trackMe.set("e_c", category).set("e_a", action)
        }

        fun name(name: String?): EventBuilder = apply { trackMe.set("e_n", name) }

        fun with(tracker: Tracker) = tracker.track(trackMe)
    }

    companion object {
        @JvmStatic
        fun track(): TrackHelper = TrackHelper()
    }
}
