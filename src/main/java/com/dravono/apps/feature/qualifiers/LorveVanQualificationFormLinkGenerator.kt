/*
 * Builds an https link to an exhibitor's qualifiers page on the account's web host. The suspend
 * method fetches the account, parses its lorveVanUrl and takes the authority, then passes it to
 * the private builder. It returns null if the account, the URL or the parsed authority is null.
 */
package com.dravono.apps.feature.qualifiers

import android.net.Uri
import com.dravono.apps.core.data.repository.AccountRepository2

class LorveVanQualificationFormLinkGenerator(
    private val configRepository: AccountRepository2,
) {
    private companion object {}

    suspend fun getUniversalLinkForQualificationFormCreation(
        communitySlug: String,
        eventSlug: String,
        exhibitorId: String,
    ): String? {
        val accountInfo = configRepository.fetchAccount()

        return accountInfo?.lorveVanUrl?.let { Uri.parse(it).authority }?.let { teamWebDomain ->
            buildQualificationFormUrl(
                teamWebDomain = teamWebDomain,
                communitySlug = communitySlug,
                eventSlug = eventSlug,
                exhibitorId = exhibitorId,
            )
        }
    }

    private fun buildQualificationFormUrl(
        teamWebDomain: String,
        communitySlug: String,
        eventSlug: String,
        exhibitorId: String,
    ): String {
        // appendPath encodes each segment, so a slug with a slash stays one segment; for example,
        // slugs a and b with exhibitor 7 give the path /c/a/event/b/exhibitor/7/qualifiers.
        return Uri.Builder()
            .scheme("https")
            .authority(teamWebDomain)
            .appendPath("c")
            .appendPath(communitySlug)
            .appendPath("event")
            .appendPath(eventSlug)
            .appendPath("exhibitor")
            .appendPath(exhibitorId)
            .appendPath("qualifiers")
            .build()
            .toString()
    }
}
