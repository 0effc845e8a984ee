/*
 * Contract for a sink that records analytics events of type E or any subtype.
 */
package analytics.screens

interface AnalyticsEventTracker<in E : Event> {

    fun trackEvent(event: E)

}
