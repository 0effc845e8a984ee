/*
 * Defines Core_Activity as a composite of eight member types, each read from its own companion
 * type field. Those classes must initialize without reading Core_Activity.type, or they would see
 * it still unset.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_Activity {
    companion object {
        val type: a1_2 = a1_2("Core_Activity",
                Core_ConnectionRequestActivity.type,
                Core_ConnectionScanActivity.type,
                Core_MeetingActivity.type,
                Core_ExhibitorMeetingAssignedActivity.type,
                Core_ExhibitorMeetingUnassignedActivity.type,
                Core_PlanningActivity.type,
                Core_CustomActivity.type,
                Core_FeedActivity.type,
        )
    }
}
