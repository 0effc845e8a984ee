package sponsordata

/**
 * A category of an event's sponsors, in the order the event lists them.
 */
data class SponsorCategoryData(
    val name: String,
    val sponsors: List<SponsorData>,
)

/**
 * How wide a sponsor's logo is laid out; null lays it out at the default width.
 */
enum class SponsorWidth {
    FULL_WIDTH,
}

data class SponsorInfo(
    val name: String,
    val logoUrl: String?,
    val websiteUrl: String?,
    val width: SponsorWidth?,
)

/**
 * A sponsor links either to a url (a plain sponsor) or to its exhibitor page.
 */
sealed class SponsorData {
    abstract val info: SponsorInfo
}

data class SponsorLogoData(
    override val info: SponsorInfo,
    val targetUrl: String?,
) : SponsorData()

data class SponsorTextData(
    override val info: SponsorInfo,
    val targetId: String?,
) : SponsorData()
