// Stand-in core GraphQL API (see README, "Stand-in server"): a person's upcoming meetings
// (schema/core/30-upcoming-meetings.graphqls). "Core_userMeetings" lists the signed-in user's
// meetings at the event (not canceled, not declined by them) that the given user takes part in too;
// `isPast: false` keeps the ones not yet over, by start time. "Core_upcomingMeetings" lists the
// meetings at the event that the exhibitor takes part in (not canceled) and that are not yet over.
// A profile's meetings (MeetingsWithUserQuery, its `userId`/`eventId` variables): "Core_profile" is
// that user's name, whether they are the signed-in user and how many meeting requests the signed-in
// user has sent them there and still awaits; "Core_futureBookedMeetings" their meetings together not
// yet over, at most `meetingsLimit`.
package stubserver

import java.time.Instant

/** The upcoming meetings of the signed-in user with another user at an event. */
object UpcomingMeetingsArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store

        wiring.type("Query") {
            field("Core_userMeetings") { env ->
                val past = env.input("filter")["isPast"]
                together(store, env.requireUser(), env.getArgument<String>("userId"), env.getArgument<String>("eventId"))
                    .filter { past == null || (instantOf(it["endsAt"])?.isBefore(Instant.now()) == true) == past }
                    .map { mapOf<String, Any?>("id" to it["id"], "starts" to it["beginsAt"], "ends" to it["endsAt"], "meeting" to it) }
            }
            field("Core_profile") { env ->
                val other = env.variables["userId"] as String?
                val viewer = env.requireUser()
                val user = store.require("users", other)
                val sent = together(store, viewer, other, env.variables["eventId"] as String?).count { m ->
                    m["status"] == "PENDING" && AgendaArea.participantOf(store, m, viewer)?.get("id") == m["organizerId"]
                }
                mapOf<String, Any?>(
                    "firstName" to user["firstName"], "lastName" to user["lastName"],
                    "userInfo" to mapOf("isSelf" to (other == viewer)), "withEvent" to mapOf("meetingInvitationsSend" to sent),
                )
            }
            field("Core_futureBookedMeetings") { env ->
                val upcoming = together(store, env.requireUser(), env.variables["userId"] as String?, env.variables["eventId"] as String?)
                    .filter { instantOf(it["endsAt"])?.isAfter(Instant.now()) == true }
                upcoming.take((env.variables["meetingsLimit"] as? Number)?.toInt() ?: upcoming.size).map {
                    mapOf<String, Any?>("__typename" to "Core_UserMeeting", "id" to it["id"], "starts" to it["beginsAt"], "ends" to it["endsAt"], "meeting" to it)
                }
            }
            field("Core_upcomingMeetings") { env ->
                val exhibitorId = env.getArgument<String>("exhibitorId")
                store.list("meetings").filter { m ->
                    m["eventId"] == env.getArgument<String>("eventId") && m["status"] != "CANCELED" &&
                        instantOf(m["endsAt"])?.isAfter(Instant.now()) == true &&
                        (m["participants"] as? List<*>).orEmpty().any { (it as? Map<*, *>)?.get("exhibitorId") == exhibitorId }
                }.sortedBy { it["beginsAt"].toString() }
                    .map { mapOf<String, Any?>("id" to it["id"], "starts" to it["beginsAt"], "ends" to it["endsAt"], "meeting" to it) }
            }
        }
    }

    /** The signed-in [viewer]'s meetings at [eventId] that [other] takes part in too (neither declined, not canceled), by start time. */
    private fun together(store: Store, viewer: String, other: String?, eventId: String?): List<Map<String, Any?>> =
        AgendaArea.meetingsOf(store, viewer, eventId)
            .filter { meeting -> AgendaArea.meetingsOf(store, other, eventId).any { it["id"] == meeting["id"] } }
            .sortedBy { it["beginsAt"].toString() }
}
