/*
 * Wraps an ApolloClient with the qualifier calls for a connection: the events it can be qualified
 * in, the qualifier forms with connection info or with the caller's replies, the connection's
 * basic data, and sending form replies. Each query is a suspend call that collects the
 * toSuccessFlow result with single. So it fails if that flow emits no element or more than one,
 * unlike the first-element reads used elsewhere. Replies go through executeMutationToData.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.ConnectionBasicDataQuery
import com.dravono.apps.android.coreapi.EventsForQualificationQuery
import com.dravono.apps.android.coreapi.ListQualifierFormsWithConnectionInfoQuery
import com.dravono.apps.android.coreapi.ListQualifierFormsWithMyRepliesQuery
import com.dravono.apps.android.coreapi.ReplyToQualifiersFormMutation
import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.single

/**
 * Holds only the ApolloClient and keeps no state between calls.
 */
internal class CoreQualifierApiClient(
    private val apolloClient: ApolloClient
) {

    /**
     * single waits for the flow to complete and returns its only element. It throws if there is no
     * element or if there is more than one.
     */
    suspend fun getEventsForQualification(
        connectionId: String
    ): EventsForQualificationQuery.Data {
        return apolloClient.query(
            EventsForQualificationQuery(
                connectionId = connectionId
            )
        ).toSuccessFlow().single()
    }

    /**
     * Both ids are required. The single collection rule from getEventsForQualification applies
     * here too.
     */
    suspend fun listQualifierFormsWithConnectionInfo(
        eventId: String,
        connectionId: String
    ): ListQualifierFormsWithConnectionInfoQuery.Data {
        return apolloClient.query(
            ListQualifierFormsWithConnectionInfoQuery(
                eventId = eventId,
                connectionId = connectionId
            )
        ).toSuccessFlow().single()
    }

    /**
     * Same variables as listQualifierFormsWithConnectionInfo, but it selects the caller's replies
     * instead of the connection info.
     */
    suspend fun listQualifierFormsWithMyReplies(
        eventId: String,
        connectionId: String
    ): ListQualifierFormsWithMyRepliesQuery.Data {
        return apolloClient.query(
            ListQualifierFormsWithMyRepliesQuery(
                eventId = eventId,
                connectionId = connectionId
            )
        ).toSuccessFlow().single()
    }

    /**
     * ignoreDeletedQuestions is sent as ignoreDeleted.
     */
    suspend fun replyToQualifiersForm(
        formId: String,
        connectionId: String,
        replies: List<Core_ReplyFormFieldInput>,
        ignoreDeletedQuestions: Boolean
    ): ReplyToQualifiersFormMutation.Data {
        // The reply list is passed through unchanged, including when it is empty, and the mutation
        // data is returned without a payload error check.
        return apolloClient.executeMutationToData(
            ReplyToQualifiersFormMutation(
                connectionId = connectionId,
                formId = formId,
                replies = replies,
                ignoreDeleted = ignoreDeletedQuestions
            )
        )
    }

    /**
     * Needs only the connectionId and is collected with single, like the other reads here.
     */
    suspend fun getConnectionBasicData(
        connectionId: String
    ): ConnectionBasicDataQuery.Data {
        return apolloClient.query(
            ConnectionBasicDataQuery(
                connectionId = connectionId
            )
        ).toSuccessFlow().single()
    }
}
