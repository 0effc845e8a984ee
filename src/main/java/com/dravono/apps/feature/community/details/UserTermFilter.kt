/*
 * Keeps the user terms that still need an answer. A term is dropped when a response with its id is
 * accepted, or when that response has a set lastUpdatedDate and the term is optional. Responses
 * whose id matches no term have no effect.
 */
package com.dravono.apps.feature.community.details

import app.community.UserTerm2
import app.userterms.model.UserTermsData
import app.userterms.model.UserTermsResponseData
import com.dravono.apps.core.common.isSet
import javax.inject.Inject

internal class UserTermFilter @Inject constructor() {

    fun filterUserTerms(
        userTerm: List<UserTermsData>,
        userTermResponse: List<UserTermsResponseData>,
    ): List<UserTerm2> {
        // Drops terms already accepted, or optional terms that already have a response date
        val userTerms =
            userTerm.filterNot { userTermData ->
                userTermResponse.any { userTermResponse ->
                    userTermData.id == userTermResponse.userTermId &&
                            (userTermResponse.accepted ||
                                    (userTermResponse.lastUpdatedDate.isSet &&
                                            !userTermData.isRequired))
                }
            }

        // isAccepted is false for each result because accepted terms were removed above. Required
        // terms with a dated but unaccepted response stay in the list.
        return userTerms.map {
            UserTerm2(
                id = it.id,
                description = it.description,
                isRequired = it.isRequired,
                isAccepted = false
            )
        }
    }
}
