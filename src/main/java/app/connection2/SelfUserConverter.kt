/*
 * Builds the app's SelfUser from a self query and fails fast when the self user is missing. Absent
 * names become empty strings and an absent presence flag becomes false.
 */
package app.connection2

import com.dravono.apps.android.coreapi.SelfQuery
import com.dravono.apps.data.model.SelfUser

class SelfUserConverter {
    fun convert(data: SelfQuery.Data): SelfUser {
        val selfUser = data.selfUser
            ?: throw IllegalArgumentException("Didn't receive enough data about the self user!")

        // The sort is stable, so [b, a(primary), c] becomes [a, b, c], keeping the non-primary
        // addresses in their received order.
        val emails = data.authUser.emails
            .sortedWith(EmailPrimaryComparator())
            .map { it.address }
        val baseSelfUser = selfUser.baseSelfUserV2

        return SelfUser(
            baseSelfUser.id,
            baseSelfUser.firstName ?: "",
            baseSelfUser.lastName ?: "",
            emails,
            baseSelfUser.hidePresenceStatus ?: false,
            baseSelfUser.androidIntercomIdentityHash
        )
    }

    // Orders primary e-mails before the others.
    class EmailPrimaryComparator : Comparator<SelfQuery.Email> {
        override fun compare(o1: SelfQuery.Email, o2: SelfQuery.Email): Int {
            // The arguments are swapped so that true sorts before false, because compareValues
            // alone would order false first.
            return compareValues(o2.isPrimary, o1.isPrimary)
        }
    }
}
