/*
 * Joins the screen and event tracker contracts so one object can take both kinds.
 */
package analytics.screens

interface AnalyticsTracker<in T : Screen, in E : Event> : AnalyticsScreenTracker<T>, AnalyticsEventTracker<E> {

}
