/*
 * Turns the full list of term ids and the accepted subset into one input per term through the
 * converter. It then submits these inputs for the event person through the repository and returns
 * the repository's responses.
 */
package com.dravono.apps.feature.community.event.details.usecase

import app.userterms.model.UserTermsResponseData
import com.dravono.apps.core.data.repository.EventTermsRepository

class EventUserTermsUseCase(
    private val repository: EventTermsRepository,
    private val userTermInputConverter: UserTermInputConverter,
) {
    suspend fun execute(
        eventPersonId: String,
        idsOfAllUserTerms: List<String>,
        idsOfAcceptedUserTerms: List<String>,
    ): List<UserTermsResponseData> {
        val userTermInputs = userTermInputConverter.toUserTermInputs(
            idsOfAllUserTerms = idsOfAllUserTerms,
            idsOfAcceptedUserTerms = idsOfAcceptedUserTerms,
        )
        return repository.acceptEventTerms(eventPersonId, userTermInputs)
    }
}
