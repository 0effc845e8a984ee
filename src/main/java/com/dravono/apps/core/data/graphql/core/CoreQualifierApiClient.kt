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
 * Suspend query methods here use single(), which fails if the success flow completes empty or
 * emits more than one item, unlike first().
 */
internal class CoreQualifierApiClient(
    private val apolloClient: ApolloClient
) {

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
     * eventId is sent as eventUrlName.
     */
    suspend fun listQualifierFormsWithConnectionInfo(
        eventId: String,
        connectionId: String
    ): ListQualifierFormsWithConnectionInfoQuery.Data {
        return apolloClient.query(
            ListQualifierFormsWithConnectionInfoQuery(
                eventUrlName = eventId,
                connectionId = connectionId
            )
        ).toSuccessFlow().single()
    }

    suspend fun listQualifierFormsWithMyReplies(
        eventId: String,
        connectionId: String
    ): ListQualifierFormsWithMyRepliesQuery.Data {
        return apolloClient.query(
            ListQualifierFormsWithMyRepliesQuery(
                eventUrlName = eventId,
                connectionId = connectionId
            )
        ).toSuccessFlow().single()
    }

    /**
     * connectionId is sent as personId. ignoreDeletedQuestions is sent as partialValidation.
     */
    suspend fun replyToQualifiersForm(
        formId: String,
        connectionId: String,
        replies: List<Core_ReplyFormFieldInput>,
        ignoreDeletedQuestions: Boolean
    ): ReplyToQualifiersFormMutation.Data {
        return apolloClient.executeMutationToData(
            ReplyToQualifiersFormMutation(
                personId = connectionId,
                formId = formId,
                reply = replies,
                partialValidation = ignoreDeletedQuestions
            )
        )
    }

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
