package advertising

import product.Product

/**
 * Written from `AdvertisementSectionGenerator`: the advert shown on an exhibitor's page, one of a
 * product of the exhibitor or an image leading to a web page.
 */
sealed class ExhibitorAdvert {
    abstract val advertisementId: String
    abstract val imageUrl: String
}

data class ProductAdvertisement(
    override val advertisementId: String,
    override val imageUrl: String,
    val product: Product,
) : ExhibitorAdvert()

data class RedirectAdvertisement(
    override val advertisementId: String,
    override val imageUrl: String,
    val redirectUrl: String,
) : ExhibitorAdvert()
