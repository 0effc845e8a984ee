/*
 * Emits one input for each id in the full list, marked accepted only when the id is also in the
 * accepted list; accepted ids missing from the full list are ignored.
 */
package com.dravono.apps.feature.community.event.details.usecase

import app.userterms.model.UserTermInput

class UserTermInputConverter {
    fun toUserTermInputs(
        idsOfAllUserTerms: List<String>,
        idsOfAcceptedUserTerms: List<String>,
    ): List<UserTermInput> = idsOfAllUserTerms.map { termId ->
        UserTermInput(
            userTermId = termId,
            accepted = idsOfAcceptedUserTerms.contains(termId),
        )
    }
}
