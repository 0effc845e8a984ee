/*
 * An advertisement variant that adds a redirect URL to the id and image URL it overrides from
 * AdvertisementData.
 */
package app.event

data class RedirectAdvertisementData(
    override val id: String,
    override val imageUrl: String,
    val redirectUrl: String,
) : AdvertisementData() {

    override fun toString(): String {
        return "RedirectAdvertisementData(id=$id, imageUrl=$imageUrl, redirectUrl=$redirectUrl)"
    }
}
