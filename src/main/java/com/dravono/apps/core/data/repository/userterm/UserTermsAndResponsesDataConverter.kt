/*
 * Builds UserTermsAndResponsesForEventOpenData from the open-terms query result. It takes the
 * event person's id, the event's terms and that person's responses, and maps each one with the
 * injected mappers.
 */
package com.dravono.apps.core.data.repository.userterm

import com.dravono.apps.android.coreapi.UserTermsAndResponsesForEventOpenQuery
import app.userterms.model.UserTermMapper
import app.userterms.model.UserTermResponseMapper
import app.userterms.model.UserTermsAndResponsesForEventOpenData

internal class UserTermsAndResponsesDataConverter(
    private val userTermsResponseDataConverter: UserTermResponseMapper,
    private val userTermsDataConverter: UserTermMapper
) {
    fun convert(data: UserTermsAndResponsesForEventOpenQuery.Data): UserTermsAndResponsesForEventOpenData {
        // requireNotNull throws IllegalArgumentException when the event has no eventPerson, so the
        // flow from observeEventTerms fails on that data.
        return with(requireNotNull(data.event.eventPerson)) {
            // A null terms list or responses list becomes an empty list, but a terms entry whose
            // userTerm is null throws NullPointerException through the !! operator.
            UserTermsAndResponsesForEventOpenData(
                eventPersonId = id,
                userTerms = data.event.userTermsAndCondition?.map { term ->
                    userTermsDataConverter.map(term.userTerm!!)
                } ?: emptyList(),
                userTermResponses = userTermAndConditionsResponse?.responses?.map { term ->
                    userTermsResponseDataConverter.map(term.userTermResponse)
                } ?: emptyList()
            )
        }
    }
}
