/*
 * Union descriptor whose members are the Core_Planning, Core_UserMeetingBooked and
 * Core_ExhibitorMeetingBooked types.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.UnionType

class Core_EventAgenda {
    companion object {
        val type: UnionType = UnionType(
            "Core_EventAgenda", 
            Core_Planning.type, Core_UserMeetingBooked.type, Core_ExhibitorMeetingBooked.type
        )
    }
}
