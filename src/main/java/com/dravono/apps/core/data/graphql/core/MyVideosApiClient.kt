/*
 * Wraps an ApolloClient to list videos at community or event level, each paged by an optional
 * after cursor. Both methods fix the planning format filter to ON_DEMAND and return the query's
 * success flow.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.MyVideosAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.MyVideosAtEventLevelQuery
import com.dravono.apps.android.coreapi.type.Core_AttendeeStatusEnum
import com.dravono.apps.android.coreapi.type.Core_CommunityPlanningFilterInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.core.graphql.toSuccessFlow
import graphql.types.GraphQLInputs

class MyVideosApiClient(
    private val client: ApolloClient,
) {
    /**
     * The community filter always sends true as its first field and a one-element format list
     * holding ON_DEMAND, and a null after cursor goes through presentIfNotNull.
     */
    fun getMyVideosAtCommunityLevel(communityId: String, after: String?) = client.query(
        MyVideosAtCommunityLevelQuery(
            Core_CommunityPlanningFilterInput(
                GraphQLInputs.present(true),
                GraphQLInputs.present(listOf(Core_PlanningFormatEnum.ON_DEMAND)),
            ),
            communityId,
            GraphQLInputs.presentIfNotNull(after),
        ),
    )
        .toSuccessFlow()

    /**
     * Sends a list holding one Core_PlanningFilterInput that combines the ON_DEMAND format with
     * the ATTENDING self attendee status, so both conditions sit in the same filter entry rather
     * than in two separate ones.
     */
    fun getMyVideosAtEventLevel(eventId: String, after: String?) = client.query(
        MyVideosAtEventLevelQuery(
            GraphQLInputs.present(
                listOf(
                    Core_PlanningFilterInput(
                        formats = GraphQLInputs.present(listOf(Core_PlanningFormatEnum.ON_DEMAND)),
                        shouldSelfAttendeeStatusIn = GraphQLInputs.present(listOf(Core_AttendeeStatusEnum.ATTENDING)),
                    ),
                ),
            ),
            eventId,
            GraphQLInputs.presentIfNotNull(after),
        ),
    )
        .toSuccessFlow()
}
