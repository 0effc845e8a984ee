// Stand-in core GraphQL API (see README, "Stand-in server"): the sessions area's data fetchers
// (schema/core/30-sessions.graphqls). A session is a record of the data file's "plannings": its
// event ("eventId"), community ("communityId"), "title", "beginsAt"/"endsAt", "format", the users who
// bookmarked it at its event ("bookmarkedByUserIds") and at its community
// ("communityBookmarkedByUserIds"), and each user's rating ("evaluations": user id -> grade, comment).
package stubserver

import graphql.schema.DataFetchingEnvironment

/** Sessions: details, bookmarks with agenda conflicts, rating (jobs 18, 19, 20). */
object SessionsArea : Area {
    private const val EVENT_ID = "__eventId"

    /** The session record as a Core_Planning, remembering the event it was asked at. */
    private fun planning(entity: Entity, eventId: String?): Map<String, Any?> = entity + (EVENT_ID to eventId)

    /** The sessions at [eventId] that [userId] bookmarked there, as union members. */
    fun bookmarkedSessions(store: Store, userId: String?, eventId: String?): List<Map<String, Any?>> =
        store.list("plannings").filter { it["eventId"] == eventId && userId != null && userId in ids(it["bookmarkedByUserIds"]) }
            .map { planning(it, eventId) + ("__typename" to "Core_Planning") }

    /** [session] at [eventId] as [userId] sees it there; its agenda conflicts are their overlapping bookmarked sessions and meetings. */
    fun withEvent(store: Store, session: Map<String, Any?>, eventId: String?, userId: String?): Map<String, Any?>? {
        if (eventId == null || eventId != session["eventId"]) return null
        val bookmarked = userId != null && userId in ids(session["bookmarkedByUserIds"])
        @Suppress("UNCHECKED_CAST")
        val evaluation = userId?.let { (session["evaluations"] as? Map<String, Any?>)?.get(it) }
        val conflicts = if (!bookmarked) emptyList() else
            bookmarkedSessions(store, userId, eventId).filter { it["id"] != session["id"] && AgendaArea.overlaps(it, session) } +
                AgendaArea.meetingsOf(store, userId, eventId).filter { AgendaArea.overlaps(it, session) }
        return mapOf(
            "title" to session["title"],
            "beginsAt" to session["beginsAt"],
            "endsAt" to session["endsAt"],
            "bookmark" to mapOf<String, Any?>("isBookmarked" to bookmarked, "canBookmark" to (userId != null)),
            "evaluation" to evaluation,
            "totalAttendees" to ids(session["bookmarkedByUserIds"]).size,
            "summary" to session["summary"],
            "visibleToTheGuest" to (session["visibleToTheGuest"] != false),
            "exhibitorList" to ids(session["exhibitorIds"]).mapNotNull { store.find("exhibitors", it) },
            "userAgendaConflicts" to conflicts,
        )
    }

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun session(env: DataFetchingEnvironment): Entity = store.require("plannings", env.getArgument<String>("sessionId"))
        fun eventOf(session: Entity, eventId: String?): String? = eventId?.takeIf { it.isNotEmpty() && it == session["eventId"] }

        wiring.type("Query") {
            field("Core_session") { env ->
                val eventId = env.getArgument<String>("eventId")
                store.find("plannings", env.getArgument<String>("sessionId"))?.let { planning(it, eventId) }
            }
        }
        wiring.type("Mutation") {
            field("Core_session") { env ->
                val userId = env.requireUser()
                val eventId = env.getArgument<String>("eventId")
                val session = session(env)
                if (eventOf(session, eventId) == null) throw Store.NotFound("session ${session["id"]} not found at event $eventId")
                @Suppress("UNCHECKED_CAST")
                val evaluations = LinkedHashMap((session["evaluations"] as? Map<String, Any?>).orEmpty())
                evaluations[userId] = mapOf<String, Any?>("grade" to (env.getArgument<Any>("grade") as Number).toDouble(), "comment" to env.getArgument<String>("comment"))
                planning(store.update("plannings", session["id"], mapOf<String, Any?>("evaluations" to evaluations)), eventId)
            }
            field("Core_planning") { env ->
                val userId = env.requireUser()
                val session = session(env)
                val atEvent = env.getArgument<Boolean>("eventIdExists") == true
                val eventId = env.getArgument<String>("eventId")
                if (atEvent && eventOf(session, eventId) == null) throw Store.NotFound("session ${session["id"]} not found at event $eventId")
                val key = if (atEvent) "bookmarkedByUserIds" else "communityBookmarkedByUserIds"
                val users = ids(session[key])
                val toggled = if (userId in users) users - userId else users + userId
                planning(store.update("plannings", session["id"], mapOf<String, Any?>(key to toggled)), eventId.takeIf { atEvent })
            }
        }
        wiring.type("Core_Planning") {
            field("id") { env -> Store.idOf(env.map()) }
            field("categories") { env -> env.map()["categories"] ?: emptyList<Any>() }
            field("firstSpeakers") { env ->
                val size = env.getArgument<Int>("size") ?: Int.MAX_VALUE
                (env.map()["speakers"] as? List<*>).orEmpty().take(size)
            }
            field("totalAttendees") { env -> ids(env.map()["bookmarkedByUserIds"]).size }
            field("remainingSeats") { env ->
                (env.map()["maxSeats"] as? Number)?.let { (it.toInt() - ids(env.map()["bookmarkedByUserIds"]).size).coerceAtLeast(0) }
            }
            field("bookmark") { env ->
                mapOf<String, Any?>("isBookmarked" to (env.userId() in ids(env.map()["communityBookmarkedByUserIds"])), "canBookmark" to (env.userId() != null))
            }
            field("withEvent") { env ->
                val session = env.map()
                withEvent(store, session, env.getArgument<String>("eventId") ?: session[EVENT_ID] as? String, env.userId())
            }
        }
    }
}
