/*
 * Fetches and submits lead qualification data through the qualifier API client, turning each
 * response into app models with one of the injected converters. Form replies are mapped to GraphQL
 * reply inputs before they are submitted. The two qualifier form reads switch to the injected IO
 * dispatcher with withContext, while the other calls run on the caller's context.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput
import com.dravono.apps.core.data.graphql.core.CoreQualifierApiClient
import form.FormFieldReply
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.event.BasicEventData
import qualification.ConnectionBasicData
import qualification.ConnectionQualificationConverter
import exhibitordata.DataResult
import qualification.ExhibitorMemberConverter
import qualification.QualificationConnectionConverter
import qualification.QualifierForms
import qualification.QualifierFormsWithConnectionConverter
import qualification.QualifierFormsWithOwnAnswers

/**
 * Implements ConnectionFormRepository; ioDispatcher is used only by the two qualifier form reads.
 */
internal class LeadQualificationRepository(
    private val client: CoreQualifierApiClient,
    private val exhibitorMemberConverter: ExhibitorMemberConverter,
    private val qualifierFormsWithConnectionConverter: QualifierFormsWithConnectionConverter,
    private val connectionQualificationConverter: ConnectionQualificationConverter,
    private val qualificationConnectionConverter: QualificationConnectionConverter,
    private val ioDispatcher: CoroutineDispatcher,
) : ConnectionFormRepository {
    /**
     * Keeps each reply's field id and value, in the original order.
     */
    private fun List<FormFieldReply>.toReplyFormFieldInputs(): List<Core_ReplyFormFieldInput> =
        map { reply -> Core_ReplyFormFieldInput(reply.fieldId, reply.reply) }

    override suspend fun fetchConnection(connectionId: String): ConnectionBasicData {
        // Throws IllegalArgumentException if the response has no connection or if the converter
        // returns null for it.
        return requireNotNull(
            requireNotNull(client.getConnectionBasicData(connectionId).connection)
                .basicConnectionUnionFragment
                .let(qualificationConnectionConverter::toConnectionBasicData)
        )
    }

    override suspend fun submitFormReplies(
        formId: String,
        connectionId: String,
        replies: List<FormFieldReply>,
        ignoreDeletedQuestions: Boolean,
    ) {
        // ignoreDeletedQuestions is passed through unchanged, and nothing from the mutation
        // response is returned.
        client.replyToQualifiersForm(
            formId = formId,
            connectionId = connectionId,
            replies = replies.toReplyFormFieldInputs(),
            ignoreDeletedQuestions = ignoreDeletedQuestions,
        )
    }

    override suspend fun observeEventConnections(
        eventId: String,
        connectionId: String,
    ): DataResult<QualifierForms> =
        withContext(ioDispatcher) {
            // Both the request and the conversion run on ioDispatcher. The event id also goes to
            // the converter along with the raw data.
            client
                .listQualifierFormsWithConnectionInfo(
                    eventId = eventId,
                    connectionId = connectionId,
                )
                .let { data ->
                    exhibitorMemberConverter.toQualifierForms(data, eventId)
                }
        }

    /**
     * Runs on the caller's dispatcher, unlike the form reads.
     */
    override suspend fun getConnectionContacts(connectionId: String): List<BasicEventData> =
        client
            .getEventsForQualification(connectionId)
            .let(connectionQualificationConverter::toBasicEvents)

    override suspend fun fetchConnectionStatus(
        eventId: String,
        connectionId: String,
    ): QualifierFormsWithOwnAnswers =
        withContext(ioDispatcher) {
            // Same flow as observeEventConnections, but it requests the forms with the user's own
            // replies and converts them with the forms-with-connection converter.
            client
                .listQualifierFormsWithMyReplies(
                    eventId = eventId,
                    connectionId = connectionId,
                )
                .let { data ->
                    qualifierFormsWithConnectionConverter.toQualifierFormsWithOwnAnswers(data, eventId)
                }
        }
}
