// Stand-in core GraphQL API (see README, "Stand-in server"): the start area's notifications
// (schema/core/30-notifications.graphqls). An activity is a record of the data file's
// "notifications": its user ("userId"), "createdAt", "type" (the activity type without "Core_":
// "CustomActivity" when absent), "kind", "eventId", and what its type names: a custom activity's
// "title"/"text" and "resource" ({"planningId"}, {"exhibitorId"}, {"eventId"} or {"url"}), a session
// activity's "planningId", a meeting activity's "meetingId" (and "triggeredByParticipantId",
// "exhibitorId", "requesterEventPersonId", "meetingUrl"), a connection activity's "requestId", a scan's
// "scannedEventPersonId" and "communityId". An activity is seen once the user reset the notification
// counter after it ("notificationsSeenAt", as Core_notificationCounter counts) or marked it as seen
// (Core_setNotificationsAsSeen keeps "seen" on it).
// The requests a user received are the "connectionRequests" sent to them and their invitations to
// meetings they do not organize (the participant's "status": PENDING, CONFIRMED or DECLINED; accepting
// or declining one through Core_acceptRequest/Core_declineRequest answers for that participant).
package stubserver

import graphql.schema.DataFetchingEnvironment
import java.time.Instant

/** The activity feed and the received requests (the notifications, the main screen's badge). */
object NotificationsArea : Area {
    private val activityTypes = listOf(
        "Core_ConnectionRequestActivity", "Core_ConnectionScanActivity", "Core_MeetingActivity", "Core_ExhibitorMeetingAssignedActivity",
        "Core_ExhibitorMeetingUnassignedActivity", "Core_PlanningActivity", "Core_CustomActivity", "Core_FeedActivity",
    )

    private val requestStatuses = mapOf("PENDING" to "PENDING", "CONFIRMED" to "ACCEPTED", "DECLINED" to "REJECTED")

    /** [userId]'s activities, newest first, each under its type with its seen state. */
    fun activitiesOf(store: Store, userId: String): List<Map<String, Any?>> {
        val seenAt = instantOf(store.require("users", userId)["notificationsSeenAt"]) ?: Instant.EPOCH
        return store.list("notifications").filter { it["userId"] == userId }
            .sortedByDescending { instantOf(it["createdAt"]) }
            .map {
                it + mapOf<String, Any?>(
                    "__typename" to "Core_" + (it["type"] ?: "CustomActivity"), "sentAt" to it["createdAt"],
                    "seen" to (it["seen"] == true || !(instantOf(it["createdAt"]) ?: Instant.EPOCH).isAfter(seenAt)),
                )
            }
    }

    @Suppress("UNCHECKED_CAST")
    private fun participants(meeting: Map<String, Any?>): List<Map<String, Any?>> = (meeting["participants"] as? List<Map<String, Any?>>).orEmpty()

    /** The requests [userId] received, newest first: connection requests and invitations to others' meetings. */
    fun requestsOf(store: Store, userId: String): List<Map<String, Any?>> {
        fun personIn(communityId: Any?, user: Any?) = store.list("eventPersons").firstOrNull { it["userId"] == user && it["communityId"] == communityId }
        val connections = store.list("connectionRequests").filter { it["toUserId"] == userId }.map { r ->
            val communityId = r["communityId"] ?: store.find("events", r["eventId"])?.get("communityId")
            r + mapOf<String, Any?>(
                "__typename" to "Core_ConnectionRequestReceived", "type" to "CONNECTION_REQUEST",
                "community" to store.find("communities", communityId), "event" to store.find("events", r["eventId"]),
                "eventPerson" to personIn(communityId, r["fromUserId"]), "seen" to (r["seen"] == true), "status" to (r["status"] ?: "PENDING"),
            )
        }
        val invitations = store.list("meetings").filter { it["status"] != "CANCELED" }.mapNotNull { meeting ->
            val own = participants(meeting).firstOrNull { store.find("eventPersons", it["eventPersonId"])?.get("userId") == userId }
            if (own == null || own["id"] == meeting["organizerId"]) return@mapNotNull null
            val event = store.find("events", meeting["eventId"])
            val organizer = participants(meeting).firstOrNull { it["id"] == meeting["organizerId"] }
            mapOf<String, Any?>(
                "__typename" to "Core_MeetingRequestReceived", "type" to "MEETING_REQUEST", "id" to own["id"], "meeting" to meeting,
                "community" to store.find("communities", event?.get("communityId")), "event" to event,
                "eventPerson" to store.find("eventPersons", organizer?.get("eventPersonId")), "message" to own["message"],
                "sentAt" to (meeting["createdAt"] ?: meeting["beginsAt"]), "seen" to (own["seen"] == true),
                "status" to requestStatuses[own["status"]], "exhibitor" to participants(meeting).firstNotNullOfOrNull { store.find("exhibitors", it["exhibitorId"]) },
            )
        }
        return (connections + invitations).sortedByDescending { instantOf(it["sentAt"]) }
    }

    /**
     * Answers [userId]'s invitation [requestId] (their participant of the meeting) with [answer], CONFIRMED or
     * DECLINED: the meeting is declined once every invited participant declined, confirmed once all confirmed.
     * Null when [requestId] is no invitation of theirs.
     */
    fun answerInvitation(store: Store, userId: String, requestId: Any?, answer: String): Map<String, Any?>? {
        val request = requestsOf(store, userId).firstOrNull { it["type"] == "MEETING_REQUEST" && it["id"] == requestId } ?: return null
        @Suppress("UNCHECKED_CAST")
        val meeting = request["meeting"] as Map<String, Any?>
        val answered = participants(meeting).map { if (it["id"] == requestId) it + ("status" to answer) else it }
        val status = when {
            answered.filter { it["id"] != meeting["organizerId"] }.all { it["status"] == "DECLINED" } -> "DECLINED"
            answered.all { it["status"] == "CONFIRMED" } -> "CONFIRMED"
            else -> meeting["status"]
        }
        store.update("meetings", meeting["id"], mapOf<String, Any?>("participants" to answered, "status" to status))
        return request + ("status" to requestStatuses[answer])
    }

    /** Whether [request] is kept by one of [filters] (each condition given must hold); no filter keeps all. */
    @Suppress("UNCHECKED_CAST")
    fun kept(request: Map<String, Any?>, filters: List<Map<String, Any?>>?): Boolean = filters.isNullOrEmpty() || filters.any { filter ->
        (filter["shouldRequestTypeIn"] as? List<Any?>)?.let { types -> types.map { it.toString() }.contains(request["type"]) } != false &&
            (filter["shouldRequestStatusIn"] as? List<Any?>)?.let { statuses -> statuses.map { it.toString() }.contains(request["status"]) } != false &&
            (filter["isSeen"] as? Boolean)?.let { it == request["seen"] } != false
    }

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun find(collection: String, env: DataFetchingEnvironment, key: String) = store.find(collection, env.map()[key])
        fun participant(env: DataFetchingEnvironment) =
            find("meetings", env, "meetingId")?.let { m -> participants(m).firstOrNull { it["id"] == env.map()["triggeredByParticipantId"] } }

        wiring.type("Mutation") {
            field("Core_setNotificationsAsSeen") { env ->
                val userId = env.requireUser()
                val ids = env.getArgument<List<Any?>>("ids").orEmpty().map { it.toString() }
                store.list("notifications").filter { it["userId"] == userId && it["id"] in ids }
                    .forEach { store.update("notifications", it["id"], mapOf<String, Any?>("seen" to true)) }
                store.list("connectionRequests").filter { it["toUserId"] == userId && it["id"] in ids }
                    .forEach { store.update("connectionRequests", it["id"], mapOf<String, Any?>("seen" to true)) }
                requestsOf(store, userId).filter { it["type"] == "MEETING_REQUEST" && it["id"] in ids }.forEach { invitation ->
                    @Suppress("UNCHECKED_CAST")
                    val meeting = invitation["meeting"] as Map<String, Any?>
                    val seen = participants(meeting).map { if (it["id"] == invitation["id"]) it + ("seen" to true) else it }
                    store.update("meetings", meeting["id"], mapOf<String, Any?>("participants" to seen))
                }
                (activitiesOf(store, userId) + requestsOf(store, userId)).filter { it["id"] in ids }
            }
        }
        wiring.type("Query") {
            field("Core_activities") { env ->
                val seen = env.getArgument<Boolean>("isSeen")
                val all = activitiesOf(store, env.requireUser()).filter { seen == null || it["seen"] == seen }
                Paging.connection(all, env.input("cursor"))
            }
            field("Core_requests") { env ->
                @Suppress("UNCHECKED_CAST")
                val filters = env.getArgument<List<Map<String, Any?>>>("filters")
                Paging.connection(requestsOf(store, env.requireUser()).filter { kept(it, filters) }, env.input("cursor"))
            }
        }
        activityTypes.forEach { type -> wiring.type(type) { field("event") { env -> find("events", env, "eventId") } } }
        wiring.type("Core_CustomActivity") {
            field("content") { env -> mapOf<String, Any?>("title" to (env.map()["title"] ?: ""), "message" to (env.map()["text"] ?: "")) }
            field("resource") { env ->
                @Suppress("UNCHECKED_CAST")
                val resource = (env.map()["resource"] as? Map<String, Any?>).orEmpty()
                store.find("plannings", resource["planningId"])?.let { it + ("__typename" to "Core_Planning") }
                    ?: store.find("exhibitors", resource["exhibitorId"])?.let { it + ("__typename" to "Core_Exhibitor") }
                    ?: store.find("events", resource["eventId"])?.let { it + ("__typename" to "Core_Event") }
                    ?: resource["url"]?.let { mapOf<String, Any?>("__typename" to "Core_ActivityRedirectUrl", "url" to it) }
                    ?: store.find("events", env.map()["eventId"])?.let { it + ("__typename" to "Core_Event") }
                    ?: mapOf<String, Any?>("__typename" to "Core_ActivityRedirectUrl", "url" to resource["url"])
            }
        }
        wiring.type("Core_PlanningActivity") { field("session") { env -> find("plannings", env, "planningId") } }
        listOf("Core_MeetingActivity", "Core_ExhibitorMeetingAssignedActivity", "Core_ExhibitorMeetingUnassignedActivity").forEach { type ->
            wiring.type(type) {
                field("meeting") { env -> find("meetings", env, "meetingId") }
                field("triggeredByParticipant") { env -> participant(env) }
                if (type != "Core_MeetingActivity") field("exhibitor") { env -> find("exhibitors", env, "exhibitorId") }
            }
        }
        wiring.type("Core_ExhibitorMeetingUnassignedActivity") {
            field("requesterEventPerson") { env -> find("eventPersons", env, "requesterEventPersonId") }
        }
        wiring.type("Core_ConnectionRequestActivity") {
            field("request") { env -> requestsOf(store, env.requireUser()).firstOrNull { it["id"] == env.map()["requestId"] } }
        }
        wiring.type("Core_ConnectionScanActivity") {
            field("scan") { env -> mapOf<String, Any?>("eventPerson" to find("eventPersons", env, "scannedEventPersonId"), "scannedAt" to env.map()["createdAt"]) }
            field("community") { env -> find("communities", env, "communityId") }
        }
    }
}
