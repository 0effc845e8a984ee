/*
 * Exposes the community and event feature queries as Flows of response data by applying
 * toSuccessFlow to each Apollo query call. The community query sends the community id together
 * with the add-on feature keys to look up.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.CommunityFeaturesQuery
import com.dravono.apps.android.coreapi.EventFeaturesQuery
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.Flow

class CommunityApiClient(private val client: ApolloClient) {
    fun communityFeatures(
        communityId: String,
        addOnFeatureKeys: List<String>
    ): Flow<CommunityFeaturesQuery.Data> {
        return client.query(CommunityFeaturesQuery(communityId, addOnFeatureKeys)).toSuccessFlow()
    }

    fun eventFeatures(eventId: String): Flow<EventFeaturesQuery.Data> {
        return client.query(EventFeaturesQuery(eventId)).toSuccessFlow()
    }
}
