/*
 * Declares suspending calls that load a connection, its event forms and contacts, and submit form
 * replies for a given form and connection. Event-scoped reads take both an event id and a
 * connection id, and observeEventConnections returns its forms wrapped in DataResult.
 */
package com.dravono.apps.core.data.repository

import qualification.ConnectionBasicData
import exhibitordata.DataResult
import qualification.QualifierForms
import qualification.QualifierFormsWithOwnAnswers
import app.event.BasicEventData
import form.FormFieldReply

interface ConnectionFormRepository {
    suspend fun fetchConnection(connectionId: String): ConnectionBasicData
    suspend fun submitFormReplies(
        formId: String,
        connectionId: String,
        replies: List<FormFieldReply>,
        ignoreDeletedQuestions: Boolean
    )

    suspend fun observeEventConnections(
        eventId: String,
        connectionId: String
    ): DataResult<QualifierForms>

    suspend fun getConnectionContacts(connectionId: String): List<BasicEventData>

    suspend fun fetchConnectionStatus(
        eventId: String,
        connectionId: String
    ): QualifierFormsWithOwnAnswers
}
