/*
 * Turns an exhibitor's advertisement list into at most one advertisement section. It takes only
 * the first entry and copies its id and image into either a product advertisement or a redirect
 * advertisement.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.event.ExhibitorAdvertisement
import app.event.ExhibitorProductAdvertisementData
import app.event.ExhibitorRedirectAdvertisementData
import com.dravono.apps.feature.bravano.details.model.AdvertisementSection
import advertising.ProductAdvertisement
import advertising.RedirectAdvertisement
import product.ProductMapper

class AdvertisementSectionGenerator(
    private val productConverter: ProductMapper
) {
    fun generate(advertisements: List<ExhibitorAdvertisement>, eventId: String): AdvertisementSection? {
        // An empty list gives null, so no advertisement section is shown, and any entries after
        // the first are ignored.
        val advertisement = advertisements.firstOrNull() ?: return null

        // This when has no else branch, so it compiles only while these two types cover every case
        // of ExhibitorAdvertisement.
        return when (advertisement) {
            is ExhibitorProductAdvertisementData -> {
                // Only the product case needs eventId, which goes to the mapper together with the
                // advertised product.
                val productAdvertisement = ProductAdvertisement(
                    advertisementId = advertisement.advertisementId,
                    imageUrl = advertisement.imageUrl,
                    product = productConverter.fromDetails(advertisement.product, eventId = eventId)
                )
                AdvertisementSection(productAdvertisement)
            }

            is ExhibitorRedirectAdvertisementData -> {

                val redirectAdvertisement = RedirectAdvertisement(
                    advertisementId = advertisement.advertisementId,
                    imageUrl = advertisement.imageUrl,
                    redirectUrl = advertisement.redirectUrl,
                )

                AdvertisementSection(redirectAdvertisement)
            }
        }
    }
}
