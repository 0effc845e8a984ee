package sharing

import app.config2.AppConfig

/**
 * The text a share sheet sends: the content's universal link on the app's link host
 * (`https://{universalLinkHost}/event/{id}/planning/{sessionId}`, `.../exhibitor/{exhibitorId}`,
 * `/community/{id}/...`). Written from its callers.
 */
class ShareableContentConverter(
    private val config: AppConfig,
) {
    fun convert(content: ShareableContent): String {
        val target = when (val target = content.target) {
            is ShareTarget.Community -> "community/${target.communityId}"
            is ShareTarget.Event -> "event/${target.eventId}"
        }
        val item = when (content) {
            is ShareableContent.Session -> "planning/${content.sessionId}"
            is ShareableContent.Exhibitor -> "exhibitor/${content.exhibitorId}"
            is ShareableContent.Product -> "product/${content.productId}"
        }
        return "https://${config.universalLinkHost}/$target/$item"
    }

    /** A profile's link: the person at the event of the profile's slug, or the person alone without one. */
    fun convert(item: share.ShareableItem): String = when (item) {
        is share.ShareableItem.Profile -> when (val slug = item.slug) {
            is contact.ContactValue.TextValue -> "https://${config.universalLinkHost}/event/${slug.value}/people/${item.personId}"
            contact.ContactValue.EmptyValue -> "https://${config.universalLinkHost}/people/${item.personId}"
        }
    }
}

/** The name `ExhibitorViewModel` takes the converter under. */
typealias ContactValue = ShareableContentConverter
