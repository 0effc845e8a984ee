/*
 * Contract for a sink that records analytics screens of type T or any subtype.
 */
package analytics.screens

interface AnalyticsScreenTracker<in T : Screen> {

    fun trackScreen(screen: T)

}
