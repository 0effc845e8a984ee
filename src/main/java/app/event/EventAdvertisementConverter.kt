/*
 * Turns one event advertisement fragment into one of three advertisement data types. It chooses
 * the type by which of the fragment's three optional sub-fragments is present. When none is
 * present it returns null, and EventConverter then drops that entry with mapNotNull.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithExhibitorFragment
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlFragment
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementWithRedirectUrlNoneFragment

class EventAdvertisementConverter {

    fun convert(fragment: EventAdvertisementFragment): AdvertisementData? {

        val eventAdvertisementWithExhibitorFragment = fragment.eventAdvertisementWithExhibitorFragment
        val eventAdvertisementWithRedirectUrlFragment = fragment.eventAdvertisementWithRedirectUrlFragment
        val eventAdvertisementWithRedirectUrlNoneFragment = fragment.eventAdvertisementWithRedirectUrlNoneFragment

        // The sub-fragments are checked in a fixed order: exhibitor first, then redirect URL, then
        // no redirect URL. If a fragment carries both exhibitor and redirect data, the result is
        // EventExhibitorAdvertisementData.
        return if (eventAdvertisementWithExhibitorFragment != null) {
            // Only the exhibitor's id is kept, not the rest of the exhibitor object.
            EventExhibitorAdvertisementData(
                id = eventAdvertisementWithExhibitorFragment.id,
                imageUrl = eventAdvertisementWithExhibitorFragment.mobileImageUrl,
                exhibitorId = eventAdvertisementWithExhibitorFragment.exhibitor.id
            )
        } else if (eventAdvertisementWithRedirectUrlFragment != null) {
            RedirectAdvertisementData(
                id = eventAdvertisementWithRedirectUrlFragment.id,
                imageUrl = eventAdvertisementWithRedirectUrlFragment.mobileImageUrl,
                redirectUrl = eventAdvertisementWithRedirectUrlFragment.redirectUrl
            )
        } else if (eventAdvertisementWithRedirectUrlNoneFragment != null) {
            WithNoRedirectUrlAdvertisementData(
                id = eventAdvertisementWithRedirectUrlNoneFragment.id,
                imageUrl = eventAdvertisementWithRedirectUrlNoneFragment.mobileImageUrl
            )
        } else {
            // Returning null instead of throwing means an advertisement of an unmatched kind is
            // skipped, and the rest of the list still converts.
            null
        }
    }
}
