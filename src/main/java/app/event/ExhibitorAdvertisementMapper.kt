/*
 * Turns an exhibitor advertisement fragment into either a product advertisement or a redirect
 * advertisement, with the product converted by the injected converter in the context of the given
 * event id.
 */
package app.event

import app.product.recommendation.ProductBaseDataConverter
import com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment

internal class ExhibitorAdvertisementMapper(
    private val productBaseDataConverter: ProductBaseDataConverter
) {
    fun toExhibitorAdvertisement(
        fragment: ExhibitorAdvertisementFragment,
        eventId: String
    ): ExhibitorAdvertisement? {
        var exhibitorAdvertisement: ExhibitorAdvertisement? = null
        val exhibitorAdvertisementWithProductFragment = fragment.exhibitorAdvertisementWithProductFragment
        val exhibitorAdvertisementWithRedirectUrlFragment = fragment.exhibitorAdvertisementWithRedirectUrlFragment

        // The product variant is checked first, so a fragment carrying both becomes a product
        // advertisement; one carrying neither returns null.
        if (exhibitorAdvertisementWithProductFragment != null) {
            // The event id is used only here, passed to the product converter together with the
            // product's basic info.
            exhibitorAdvertisement = ExhibitorProductAdvertisementData(
                exhibitorAdvertisementWithProductFragment.id,
                exhibitorAdvertisementWithProductFragment.imageUrl,
                productBaseDataConverter.convert(exhibitorAdvertisementWithProductFragment.product.productBasicInfoWithEvent, eventId)
            )
        } else if (exhibitorAdvertisementWithRedirectUrlFragment != null) {
            exhibitorAdvertisement = ExhibitorRedirectAdvertisementData(
                exhibitorAdvertisementWithRedirectUrlFragment.id,
                exhibitorAdvertisementWithRedirectUrlFragment.imageUrl,
                exhibitorAdvertisementWithRedirectUrlFragment.redirectUrl,
            )
        }
        return exhibitorAdvertisement
    }
}
