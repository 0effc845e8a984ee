/*
 * Closed set of three payload-free actions, each a singleton data object.
 */
package app.meetings.adapter

sealed class MeetingAction {
    data object CreateVideoRoom : MeetingAction()
    data object JoinVideo : MeetingAction()
    data object JoinDiscussion : MeetingAction()
}
