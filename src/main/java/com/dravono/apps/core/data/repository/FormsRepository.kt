/*
 * Implements FormRepository on top of FormsDataSource by translating between GraphQL form types
 * and FormData. Submitting wraps the replies in Core_AddReplyToFormInput and converts the returned
 * form fragment back to FormData. Reading maps each page the data source emits into a PagedResult
 * that carries the converted forms, the page info and the total count.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput
import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput
import com.dravono.apps.core.data.graphql.core.FormsDataSource
import event.PagedResult
import event.PaginationDataConverter
import form.FormData
import form.FormDataConverter
import form.FormFieldReply
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

public class FormsRepository(
    private val client: FormsDataSource,
    private val paginationDataConverter: PaginationDataConverter,
    private val formDataConverter: FormDataConverter,
    private val ioDispatcher: CoroutineDispatcher
) : FormRepository {

    /**
     * Keeps reply order, and each FormFieldReply becomes exactly one input pairing its fieldId and
     * reply, so an empty list yields an empty input list.
     */
    private fun List<FormFieldReply>.toReplyFormFields(): List<Core_ReplyFormFieldInput> {
        return this.map {
            Core_ReplyFormFieldInput(
                it.fieldId,
                it.reply,
            )
        }
    }

    override suspend fun submitFormReplies(
        formId: String,
        replies: List<FormFieldReply>
    ): FormData {
        return client.addReplyToForm(
            Core_AddReplyToFormInput(
                formId,
                replies.toReplyFormFields()
            )
        ).reply.form.formFragment.let {
            formDataConverter.convert(it)
        }
    }

    override fun getFormReplies(
        sessionId: String,
        eventId: String?,
        after: String?,
    ): Flow<PagedResult<FormData>> {
        // The flowOn below moves the query and this mapping onto ioDispatcher, while the collector
        // keeps its own context.
        return client.forms(
            sessionId,
            eventId,
            after,
        ).map {
            val data = it.planning.forms
            val formDataList = data.nodes.map { node ->
                formDataConverter.convert(node.formFragment)
            }
            paginationDataConverter.toPagedResult(
                formDataList,
                data.pageInfo.pageInfoBis,
                data.totalCount
            )
        }.flowOn(ioDispatcher)
    }
}
