/*
 * Maps a UserTermResponse fragment to UserTermsResponseData, flattening the term reference to its
 * id.
 */
package app.userterms.model

import com.dravono.apps.android.coreapi.fragment.UserTermResponse

class UserTermResponseMapper {
    fun map(userTermResponse: UserTermResponse) = UserTermsResponseData(
        userTermResponse.accepted,
        userTermResponse.lastUpdatedDate,
        userTermResponse.userTermId.id
    )
}
