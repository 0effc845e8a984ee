/*
 * Declares a Flow that streams an event's terms with their responses, and a suspending call that
 * submits term inputs for an event person and returns the resulting responses.
 */
package com.dravono.apps.core.data.repository

import app.userterms.model.UserTermInput
import app.userterms.model.UserTermsAndResponsesForEventOpenData
import app.userterms.model.UserTermsResponseData
import kotlinx.coroutines.flow.Flow

interface EventTermsRepository {
    fun observeEventTerms(eventId: String): Flow<UserTermsAndResponsesForEventOpenData>

    suspend fun acceptEventTerms(
        eventPersonId: String,
        userTermsInput: List<UserTermInput>
    ): List<UserTermsResponseData>
}
