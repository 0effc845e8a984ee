/*
 * Defines the two visits tab choices as singletons, each of which TabLayout maps to a label.
 */
package briledor

sealed class VisitsTab : TabItem() {
   data object MySchedule : VisitsTab()
   data object MyMeeting : VisitsTab()
}
