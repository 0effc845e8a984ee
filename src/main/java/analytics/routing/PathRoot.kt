package analytics.routing

/**
 * Where a screen path starts: an event's or a community's own path in the web app.
 */
sealed class PathRoot(val path: String) {
    class EventPath(eventSlug: String) : PathRoot("/event/$eventSlug")

    class CommunityPath(communitySlug: String) : PathRoot("/community/$communitySlug")
}
