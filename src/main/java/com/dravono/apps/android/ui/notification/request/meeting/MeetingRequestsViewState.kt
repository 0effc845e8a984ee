/*
 * Immutable state of the meeting requests screen, filling the shared RequestsViewState contract
 * with MeetingRequest items; errorMessage defaults to null, meaning no error.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import app.notification.requests.RequestsViewState

import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.core.ui.base.ErrorMessage

data class MeetingRequestsViewState(
    override val allCount: Int,
    override val newCount: Int,
    override val isNextPageLoading: Boolean,
    override val requests: List<MeetingRequest>,
    override val errorMessage: ErrorMessage? = null
) : RequestsViewState<MeetingRequest>
