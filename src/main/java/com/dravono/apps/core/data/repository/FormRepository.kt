package com.dravono.apps.core.data.repository

import event.PagedResult
import form.FormData
import form.FormFieldReply
import kotlinx.coroutines.flow.Flow

interface FormRepository {
    suspend fun submitFormReplies(formId: String, replies: List<FormFieldReply>): FormData

    /**
     * eventId and after are nullable; sessionId is always required.
     */
    fun getFormReplies(sessionId: String, eventId: String?, after: String?): Flow<PagedResult<FormData>>
}
