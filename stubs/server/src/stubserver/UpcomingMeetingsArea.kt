// Stand-in core GraphQL API (see README, "Stand-in server"): a person's upcoming meetings
// (schema/core/30-upcoming-meetings.graphqls). "Core_userMeetings" lists the signed-in user's
// meetings at the event (not canceled, not declined by them) that the given user takes part in too;
// `isPast: false` keeps the ones not yet over, by start time. "Core_upcomingMeetings" lists the
// meetings at the event that the exhibitor takes part in (not canceled) and that are not yet over.
package stubserver

import java.time.Instant

/** The upcoming meetings of the signed-in user with another user at an event. */
object UpcomingMeetingsArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store

        wiring.type("Query") {
            field("Core_userMeetings") { env ->
                val other = env.getArgument<String>("userId")
                val past = env.input("filter")["isPast"]
                AgendaArea.meetingsOf(store, env.requireUser(), env.getArgument<String>("eventId"))
                    .filter { meeting -> AgendaArea.meetingsOf(store, other, meeting["eventId"] as String?).any { it["id"] == meeting["id"] } }
                    .filter { past == null || (instantOf(it["endsAt"])?.isBefore(Instant.now()) == true) == past }
                    .sortedBy { it["beginsAt"].toString() }
                    .map { mapOf<String, Any?>("id" to it["id"], "starts" to it["beginsAt"], "ends" to it["endsAt"], "meeting" to it) }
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
}
