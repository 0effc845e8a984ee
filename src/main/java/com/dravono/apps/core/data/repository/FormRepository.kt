package com.dravono.apps.core.data.repository

import event.PagedResult
import form.FormData
import form.FormFieldReply
import kotlinx.coroutines.flow.Flow

interface FormRepository {
    suspend fun submitFormReplies(formId: String, replies: List<FormFieldReply>): FormData

    /**
     * sessionId and after are nullable; eventId is always required.
     */
    fun getFormReplies(sessionId: String?, eventId: String, after: String?): Flow<PagedResult<FormData>>
}
