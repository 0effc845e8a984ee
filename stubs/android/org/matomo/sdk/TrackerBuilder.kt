/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here): builds a tracker for a
 * Matomo endpoint (`.../matomo.php`) and site id.
 */
package org.matomo.sdk

class TrackerBuilder(private val apiUrl: String, private val siteId: Int) {
    fun build(matomo: Matomo): Tracker = Tracker(apiUrl, siteId, matomo)

    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int): TrackerBuilder = TrackerBuilder(apiUrl, siteId)
    }
}
