package app.event

/**
 * An advertisement without a redirect url
 */
public data class WithNoRedirectUrlAdvertisementData(
    override val id: String,
    override val imageUrl: String
) : AdvertisementData()
