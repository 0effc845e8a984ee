/*
 * Holds one banner's ad id and the image URL it displays.
 */
package ads.banner

data class BannerAdvertSection(
    val adId: String,
    val advertUrl: String
)
