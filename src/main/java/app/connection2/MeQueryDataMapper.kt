/*
 * Converts a MeQuery response into MeQueryData, taking the id and names from the selfUser fragment
 * and the password flag and primary email from me.account.
 */
package app.connection2

import com.dravono.apps.android.coreapi.MeQuery
import com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2

class MeQueryDataMapper {

    fun toMeQueryData(data: MeQuery.Data): MeQueryData {
        // Both roots are required; requireNotNull throws IllegalArgumentException if either is
        // null, so a partial response fails here.
        val me = requireNotNull(data.me)
        val selfUser = requireNotNull(data.selfUser)
        return MeQueryData(
            userId = selfUser.baseSelfUserV2.id,
            hasPassword = me.account.hasPassword,
            meSimpleUser = me.toSimpleUser(selfUser.baseSelfUserV2)
        )
    }

    private fun MeQuery.Me.toSimpleUser(selfUser: BaseSelfUserV2) =
        MeSimpleUser(
            userId = selfUser.id,
            firstName = selfUser.firstName ?: "",
            lastName = selfUser.lastName ?: "",
            primaryEmail = account.emails.find { email -> email.isPrimary }?.address,
            identityHash = selfUser.androidIntercomIdentityHash
        )
}
