/*
 * Wraps an ApolloClient to fetch the schedule either for a community, paged by an optional cursor,
 * or for one event in a single query, and both methods return the success flow from toSuccessFlow.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.MyScheduleAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.MyScheduleAtEventLevelQuery
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.core.graphql.toSuccessFlow
import graphql.types.GraphQLInputs

class MyScheduleApiClient(
    private val client: ApolloClient,
) {
    /**
     * Only the cursor field of Core_CursorPaginationInput is given, and a null after goes through
     * presentIfNotNull; no page size is passed here, unlike in the invitable-people query.
     */
    fun getMyScheduleAtCommunityLevel(communityId: String, after: String?) = client.query(
        MyScheduleAtCommunityLevelQuery(
            communityId,
            Core_CursorPaginationInput(
                GraphQLInputs.presentIfNotNull(after),
            ),
        ),
    )
        .toSuccessFlow()

    fun getMyScheduleAtEventLevel(eventId: String) = client.query(MyScheduleAtEventLevelQuery(eventId))
        .toSuccessFlow()
}
