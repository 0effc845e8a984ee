package sharing

/**
 * Written from ExhibitorViewModel's share action: where a shared exhibitor page lives (its
 * community, or an event by its id).
 */
sealed class ShareTarget {
    data class Community(val communityId: String) : ShareTarget()
    data class Event(val eventId: String) : ShareTarget()
}

/** What is shared. */
sealed class ShareableContent {
    data class Exhibitor(val target: ShareTarget, val exhibitorId: String) : ShareableContent()
}

/**
 * Written from ExhibitorViewModel: turns shared content into the link the share sheet sends, on
 * the app's web host (`<host>/community/<id>/exhibitor/<id>`, `<host>/event/<id>/exhibitor/<id>`).
 */
class ContactValue(private val webHost: String) {
    fun convert(content: ShareableContent): String = when (content) {
        is ShareableContent.Exhibitor -> when (val target = content.target) {
            is ShareTarget.Community -> "$webHost/community/${target.communityId}/exhibitor/${content.exhibitorId}"
            is ShareTarget.Event -> "$webHost/event/${target.eventId}/exhibitor/${content.exhibitorId}"
        }
    }
}
