/*
 * Observes an event's terms and stored responses and merges them into EventUserTerms. A new merged
 * value is emitted each time the repository flow emits.
 */
package com.dravono.apps.feature.community.event.details.usecase

import app.community.UserTerm2
import app.userterms.model.UserTermsAndResponsesForEventOpenData
import app.userterms.model.UserTermsData
import app.userterms.model.UserTermsResponseData
import com.dravono.apps.core.data.repository.EventTermsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTermsWithResponsesDataUseCase(
    private val userTermRepository: EventTermsRepository,
) {
    fun getData(eventId: String): Flow<EventUserTerms> {
        return userTermRepository.observeEventTerms(eventId)
            .map<UserTermsAndResponsesForEventOpenData, EventUserTerms> { data ->
                EventUserTerms(
                    eventPersonId = data.eventPersonId,
                    userTerms = mergeTermsWithResponses(data.userTerms, data.userTermResponses),
                )
            }
    }

    private fun mergeTermsWithResponses(
        terms: List<UserTermsData>,
        responses: List<UserTermsResponseData>,
    ): List<UserTerm2> {
        // The output keeps the order and count of the terms. A term with no matching response
        // counts as not accepted. If one id has several responses, the first one wins, and
        // responses for unknown ids are dropped. For example, terms a and b with only b accepted
        // give a=false and b=true.
        return terms.map { term ->
            UserTerm2(
                id = term.id,
                description = term.description,
                isRequired = term.isRequired,
                isAccepted = responses.firstOrNull { it.userTermId == term.id }?.accepted ?: false,
            )
        }
    }
}
