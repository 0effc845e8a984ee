/*
 * Describes the upcoming-meetings query. Core_userMeetings takes eventId and userId from variables
 * and a filter written as a constant map. Each returned meeting is expanded through the
 * UserMeetingSelections fragment, matched on __typename.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.UserMeetingSelections
import com.dravono.apps.android.coreapi.type.Core_UserMeeting
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object UserUpcomingMeetingsQuerySelections {
    private val __Core_userMeetings: List<z_2> = listOf(
        t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
        u_2.a_2("Core_UserMeeting",
                listOf("Core_UserMeeting")).
        c(UserMeetingSelections.__root).a()
    )

    /**
     * The filter is hard-coded to isPast=false and isBooked=true, so this selection only ever asks
     * for booked meetings that are not yet past; the arguments are listed as eventId, filter,
     * userId.
     */
    val __root: List<z_2> = listOf(
        t_2.a_2("Core_userMeetings",
                v_2.b(v_2.a(v_2.b(Core_UserMeeting.type)))).
        a("upcomingMeetings").
        b(listOf(
                p.a_2(Query.__Core_userMeetings_eventId).
                b(b0_2("eventId")).
                a(),
                p.a_2(Query.__Core_userMeetings_filter).
                b(mapOf(
                        "isPast" to false,
                        "isBooked" to true
                )).
                a(),
                p.a_2(Query.__Core_userMeetings_userId).
                b(b0_2("userId")).
                a()
        )).
        e(__Core_userMeetings).c()
    )
}
