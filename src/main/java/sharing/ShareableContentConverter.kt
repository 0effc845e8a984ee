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
        }
        return "https://${config.universalLinkHost}/$target/$item"
    }
}

/** The name `ExhibitorViewModel` takes the converter under. */
typealias ContactValue = ShareableContentConverter
