/*
 * Turns one sponsor category from EventQuery into SponsorCategoryData, keeping its name and
 * converting each non-null sponsor. Plain sponsors become logo entries, and exhibitor sponsors
 * become text entries that carry the exhibitor's id.
 */
package app.sponsor

import com.dravono.apps.android.coreapi.EventQuery
import sponsordata.SponsorCategoryData
import sponsordata.SponsorData
import sponsordata.SponsorInfo
import sponsordata.SponsorLogoData
import sponsordata.SponsorTextData

/**
 * Sponsors of a kind the app does not know, and null entries, are left out.
 */
class SponsorCategoryDataConverter {
    /**
     * The plain sponsor case is checked first, so a fragment that matches both kinds becomes a
     * logo entry.
     */
    private fun convertSponsor(sponsor: EventQuery.Sponsor): SponsorData? {
        val fragment = sponsor.eventSponsorFragment
        fragment.onCore_Sponsor?.let {
            // A plain sponsor gets no target URL, and a null name becomes an empty string.
            return SponsorLogoData(SponsorInfo(it.name.orEmpty(), it.logoUrl, null, null), targetUrl = null)
        }
        fragment.onCore_SponsorExhibitor?.let {
            // The exhibitor's _id is stored as targetId, while its name and logo fill the sponsor
            // info.
            return SponsorTextData(
                SponsorInfo(it.exhibitor.name, it.exhibitor.logoUrl, null, null),
                targetId = it.exhibitor._id,
            )
        }
        return null
    }

    fun convert(fragment: EventQuery.SponsorsByCategory): SponsorCategoryData = SponsorCategoryData(
        name = fragment.name,
        sponsors = fragment.sponsors.mapNotNull { it?.let(::convertSponsor) },
    )
}
