/*
 * Converts a MeSimpleUser, with a caller-supplied id and presence flag, into a SelfUser.
 */
package com.dravono.apps.legacy.phone

import app.connection2.MeSimpleUser
import com.dravono.apps.data.model.SelfUser

class SelfUserMapper {

    fun toSelfUser(user: MeSimpleUser, userId: String, hidePresenceStatus: Boolean): SelfUser {
        // A null primary email gives an empty emails list, not a list holding null.
        return SelfUser(
            userId = userId,
            firstName = user.firstName,
            lastName = user.lastName,
            emails = listOfNotNull(user.primaryEmail),
            hidePresenceStatus = hidePresenceStatus,
            intercomUserHash = user.identityHash
        )
    }
}
