/*
 * Declares Core_Notification as a schema union whose twelve possible members are the activity and
 * request object types, in the order passed to UnionType.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

class Core_Notification {
  companion object {
    /**
     * Reading each member's companion type here loads those classes first.
     */
    val type: UnionType =
        UnionType("Core_Notification", Core_ConnectionRequestActivity.type, Core_ConnectionScanActivity.type, Core_MeetingActivity.type, Core_ExhibitorMeetingAssignedActivity.type, Core_ExhibitorMeetingUnassignedActivity.type, Core_PlanningActivity.type, Core_CustomActivity.type, Core_ConnectionRequestReceived.type, Core_ConnectionRequestSent.type, Core_MeetingRequestReceived.type, Core_MeetingRequestSent.type, Core_FeedActivity.type)
  }
}
