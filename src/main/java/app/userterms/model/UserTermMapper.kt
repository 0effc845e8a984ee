/*
 * Maps a UserTerm fragment to UserTermsData, turning a null description into an empty string.
 */
package app.userterms.model

import com.dravono.apps.android.coreapi.fragment.UserTerm

class UserTermMapper {
    fun map(userTerm: UserTerm) = UserTermsData(
        userTerm.id,
        userTerm.description.orEmpty(),
        userTerm.isRequired
    )
}
