// Stand-in core GraphQL API (see README, "Stand-in server"): the sessions area's data fetchers
// (schema/core/30-sessions.graphqls). A session is a record of the data file's "plannings": its
// event ("eventId"), community ("communityId"), "title", "beginsAt"/"endsAt", "format", the users who
// bookmarked it at its event ("bookmarkedByUserIds") and at its community
// ("communityBookmarkedByUserIds"), and each user's rating ("evaluations": user id -> grade, comment).
// A session list view is a view of an event's (or community's) "views" with its "displayMode",
// "filters" and "advertisements"; it lists the event's sessions by start time.
package stubserver

import graphql.schema.DataFetchingEnvironment

/** Sessions: the list, details, bookmarks with agenda conflicts, rating. */
object SessionsArea : Area {
    private const val EVENT_ID = "__eventId"

    /** The session record as a Core_Planning, remembering the event it was asked at. */
    private fun planning(entity: Entity, eventId: String?): Map<String, Any?> = mapOf("hideAttendees" to false, "isRatable" to false) + entity + (EVENT_ID to eventId)

    /** The sessions at [eventId] that [userId] bookmarked there, as union members. */
    fun bookmarkedSessions(store: Store, userId: String?, eventId: String?): List<Map<String, Any?>> =
        store.list("plannings").filter { it["eventId"] == eventId && userId != null && userId in ids(it["bookmarkedByUserIds"]) }
            .map { planning(it, eventId) + ("__typename" to "Core_Planning") }

    /** The sessions of [communityId] that [userId] bookmarked there, by start time. */
    fun communityBookmarkedSessions(store: Store, userId: String?, communityId: Any?): List<Map<String, Any?>> =
        store.list("plannings").filter { it["communityId"] == communityId && userId != null && userId in ids(it["communityBookmarkedByUserIds"]) }
            .sortedBy { it["beginsAt"].toString() }.map { planning(it, null) }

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
            "userSpeaker" to speakers(store, session).firstOrNull { userId != null && it["userId"] == userId },
            "fields" to emptyList<Any>(),
            "documents" to (session["documents"] ?: emptyList<Any>()),
            "similarPlannings" to ids(session["similarPlanningIds"]).mapNotNull { store.find("plannings", it) }.map { planning(it, eventId) },
            "attendees" to Paging.connection(attendees(store, session), null),
        )
    }

    /** The event or community holding the session list view [viewId], and the view. */
    @Suppress("UNCHECKED_CAST")
    private fun listView(store: Store, viewId: String?): Pair<Entity, Map<String, Any?>> {
        for (kind in listOf("events", "communities")) for (owner in store.list(kind)) {
            (owner["views"] as? List<Map<String, Any?>>).orEmpty().firstOrNull { it["id"] == viewId }?.let { return owner to it }
        }
        throw Store.NotFound("view $viewId not found")
    }

    /** Whether [session] passes one filter input of the list (any of each should-list, all must-lists; a value of each of `mustEventFiltersIn`). */
    @Suppress("UNCHECKED_CAST")
    private fun matches(session: Entity, filter: Map<String, Any?>, userId: String?): Boolean {
        fun any(key: String, values: List<String>) = filter[key] == null || ids(filter[key]).any { it in values }
        val categories = (session["categories"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("name")?.toString() }
        return any("shouldCategoryIn", categories) && any("shouldTypeIn", listOfNotNull(session["type"]?.toString())) &&
            any("shouldPlaceIn", listOfNotNull(session["place"]?.toString())) && any("shouldExhibitorIn", ids(session["exhibitorIds"])) &&
            ids(filter["mustCategoryIn"]).all { it in categories } && ids(filter["mustTypeIn"]).all { it == session["type"] } &&
            Store.idOf(session) !in ids(filter["notPlanningIds"]) &&
            (filter["mustEventFiltersIn"] as? List<Map<String, Any?>>).orEmpty().all { f -> ids((session["filterValues"] as? Map<*, *>)?.get(f["filterId"])).any { it in ids(f["values"]) } } &&
            (filter["isAttending"] != true || (userId != null && userId in ids(session["bookmarkedByUserIds"])))
    }

    /** The sessions of a list view: of its event (or community), kept by search, filters and date range, by start time. */
    @Suppress("UNCHECKED_CAST")
    private fun listed(store: Store, env: DataFetchingEnvironment, args: Map<String, Any?>): Pair<Map<String, Any?>, List<Map<String, Any?>>> {
        val (owner, view) = listView(store, args["viewId"] as? String)
        val atEvent = owner.containsKey("communityId")
        val eventId = (args["eventId"] as? String) ?: Store.idOf(owner).takeIf { atEvent }
        val search = (args["search"] as? String)?.lowercase()
        val filters = (args["filters"] as? List<Map<String, Any?>?>).orEmpty().filterNotNull()
        val range = args["range"] as? Map<String, Any?>
        val sessions = store.list("plannings").filter { p ->
            (if (atEvent) p["eventId"] == Store.idOf(owner) else p["communityId"] == Store.idOf(owner)) &&
                (search == null || p["title"].toString().lowercase().contains(search)) &&
                filters.all { matches(p, it, env.userId()) } &&
                inRange(p, range)
        }.sortedBy { instantOf(it["beginsAt"]) }
        return view to sessions.map { planning(it, eventId) }
    }

    /** Whether [session] begins in [range] (its start included, its end not; no range: any). */
    private fun inRange(session: Map<String, Any?>, range: Map<String, Any?>?): Boolean =
        range == null || instantOf(session["beginsAt"])?.let { at ->
            instantOf(range["start"]?.toString())?.let { !at.isBefore(it) } != false && instantOf(range["end"]?.toString())?.let { at.isBefore(it) } != false
        } == true

    /** The days the sessions begin on, as date aggregations. */
    private fun days(sessions: List<Map<String, Any?>>): List<Map<String, Any?>> =
        sessions.groupBy { it["beginsAt"].toString().take(10) }.map { (day, list) ->
            mapOf<String, Any?>("aggregationId" to day, "size" to list.size,
                "value" to mapOf<String, Any?>("__typename" to "Core_AggregationDateValue", "date" to "${day}T00:00:00Z"))
        }

    /** A session's attendees: the event persons (in its community) of the users who bookmarked it. */
    private fun attendees(store: Store, session: Map<String, Any?>): List<Entity> = ids(session["bookmarkedByUserIds"]).mapNotNull { user ->
        store.list("eventPersons").firstOrNull { it["userId"] == user && it["communityId"] == session["communityId"] }
    }

    /** A session's speakers: the event persons of its "speakerIds". */
    private fun speakers(store: Store, session: Map<String, Any?>): List<Entity> =
        ids(session["speakerIds"]).mapNotNull { store.find("eventPersons", it) }

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun session(env: DataFetchingEnvironment): Entity = store.require("plannings", env.getArgument<String>("_id"))
        fun eventOf(session: Entity, eventId: String?): String? = eventId?.takeIf { it.isNotEmpty() && it == session["eventId"] }

        wiring.type("Query") {
            field("Core_data") { env ->
                val args = if (env.containsArgument("viewId")) env.arguments else env.variables
                val (view, sessions) = listed(store, env, args)
                @Suppress("UNCHECKED_CAST")
                val page = Paging.connection(sessions, args["cursor"] as Map<String, Any?>?)
                mapOf<String, Any?>(
                    "displayMode" to (view["displayMode"] ?: "LIST"),
                    "advertisements" to (view["advertisements"] ?: emptyList<Any>()),
                    "sessions" to page,
                    "recommended" to null,
                    "navigation" to days(sessions),
                    "plannings" to page,
                )
            }
            field("Core_eventPlanningListView") { env ->
                val (view, sessions) = listed(store, env, env.arguments)
                view + ("displayMode" to (view["displayMode"] ?: "LIST")) + ("__sessions" to sessions)
            }
            field("Core_root") { env ->
                val (view, sessions) = listed(store, env, mapOf("viewId" to env.getArgument<String>("viewId"), "range" to mapOf("start" to env.getArgument<Any>("start"))))
                val page = Paging.connection(sessions, null)
                mapOf<String, Any?>("displayMode" to (view["displayMode"] ?: "LIVE"), "advertisements" to (view["advertisements"] ?: emptyList<Any>()), "sessions" to page, "plannings" to page)
            }
            field("Core_listPlanningsLinkedToPlanning") { env ->
                val eventId = env.getArgument<String>("eventId")
                val linked = ids(store.require("plannings", env.getArgument<String>("planningId"))["linkedPlanningIds"])
                @Suppress("UNCHECKED_CAST")
                Paging.connection(linked.mapNotNull { store.find("plannings", it) }.map { planning(it, eventId) }, env.getArgument("cursor") as Map<String, Any?>?)
            }
            field("Core_listSpeakersByPlanning") { env ->
                @Suppress("UNCHECKED_CAST")
                Paging.connection(speakers(store, store.require("plannings", env.getArgument<String>("planningId"))), env.getArgument("cursor") as Map<String, Any?>?)
            }
            field("Core_attendees") { env ->
                val session = store.require("plannings", env.getArgument<String>("programId"))
                if (eventOf(session, env.getArgument("eventId")) == null) throw Store.NotFound("session ${session["id"]} not found at event ${env.getArgument<String>("eventId")}")
                @Suppress("UNCHECKED_CAST")
                Paging.connection(attendees(store, session), env.getArgument("cursor") as Map<String, Any?>?)
            }
            field("Core_filterData") { env -> mapOf<String, Any?>("filters" to (listView(store, env.getArgument<String>("viewId")).second["filters"] ?: emptyList<Any>())) }
            field("Core_eventConfig") { env ->
                val event = store.require("events", env.getArgument<String>("eventId") ?: env.variables["eventId"])
                val userId = env.userId()
                val person = store.list("eventPersons").firstOrNull { userId != null && it["userId"] == userId && it["communityId"] == event["communityId"] }
                mapOf<String, Any?>("id" to Store.idOf(event), "title" to event["title"], "isVisibleAsAttendee" to (person?.get("isVisibleAsAttendee") != false))
            }
            field("Core_session") { env ->
                val eventId = env.getArgument<String>("eventId")
                store.find("plannings", env.getArgument<String>("sessionId"))?.let { planning(it, eventId) }
            }
        }
        wiring.type("Mutation") {
            field("Core_ratePlanning") { env ->
                val userId = env.requireUser()
                val eventId = env.getArgument<String>("eventId")
                val session = session(env)
                if (eventOf(session, eventId) == null) throw Store.NotFound("session ${session["id"]} not found at event $eventId")
                @Suppress("UNCHECKED_CAST")
                val evaluations = LinkedHashMap((session["evaluations"] as? Map<String, Any?>).orEmpty())
                evaluations[userId] = mapOf<String, Any?>("grade" to (env.getArgument<Any>("grade") as Number).toDouble(), "comment" to env.getArgument<String>("comment"))
                planning(store.update("plannings", session["id"], mapOf<String, Any?>("evaluations" to evaluations)), eventId)
            }
            field("Core_bookmarkPlanning") { env ->
                val userId = env.requireUser()
                val session = store.require("plannings", env.getArgument<String>("id"))
                val eventId = env.getArgument<String>("eventId")
                val atEvent = !eventId.isNullOrEmpty()
                if (atEvent && eventOf(session, eventId) == null) throw Store.NotFound("session ${session["id"]} not found at event $eventId")
                val key = if (atEvent) "bookmarkedByUserIds" else "communityBookmarkedByUserIds"
                val users = ids(session[key])
                val toggled = if (userId in users) users - userId else users + userId
                planning(store.update("plannings", session["id"], mapOf<String, Any?>(key to toggled)), eventId.takeIf { atEvent })
            }
        }
        wiring.type("Core_EventPlanningListView") {
            field("plannings") { env ->
                @Suppress("UNCHECKED_CAST")
                val sessions = (env.map()["__sessions"] as List<Map<String, Any?>>).filter { inRange(it, env.getArgument("range")) }
                @Suppress("UNCHECKED_CAST")
                Paging.connection(sessions, env.getArgument("cursor") as Map<String, Any?>?)
            }
            field("advertisements") { env -> env.map()["advertisements"] ?: emptyList<Any>() }
        }
        wiring.type("Core_Planning") {
            field("id") { env -> Store.idOf(env.map()) }
            field("categories") { env -> env.map()["categories"] ?: emptyList<Any>() }
            field("contents") { env -> mapOf<String, Any?>("views" to (env.map()["views"] ?: emptyList<Any>())) }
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
            field("userSpeaker") { env -> env.userId()?.let { user -> speakers(store, env.map()).firstOrNull { it["userId"] == user } } }
            field("visibleToTheGuest") { env -> env.map()["visibleToTheGuest"] != false }
            field("fields") { env -> env.map()["fields"] ?: emptyList<Any>() }
            field("documents") { env -> env.map()["documents"] ?: emptyList<Any>() }
            field("similarPlannings") { env -> ids(env.map()["similarPlanningIds"]).mapNotNull { store.find("plannings", it) }.map { planning(it, null) } }
            field("attendees") { env -> Paging.connection(attendees(store, env.map()), null) }
            field("withEvent") { env ->
                val session = env.map()
                withEvent(store, session, env.getArgument<String>("eventId") ?: session[EVENT_ID] as? String, env.userId())
            }
        }
    }
}
