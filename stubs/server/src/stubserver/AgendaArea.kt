// Stand-in core GraphQL API (see README, "Stand-in server"): the agenda area's data fetchers
// (schema/core/30-agenda.graphqls). A meeting is a record of the data file's "meetings": its event
// ("eventId"), "beginsAt"/"endsAt", "status", "description", "meetingPlace", and its "participants",
// each with its "id", "status" and an "eventPersonId" or an "exhibitorId"; "organizerId" names the
// organizing participant. A session's agenda conflicts are the signed-in user's other bookmarked
// sessions and the meetings they take part in (not declined) that overlap it.
package stubserver

import graphql.schema.DataFetchingEnvironment

/** Meetings and agenda conflicts (jobs 19, 22, 36). */
object AgendaArea : Area {
    fun overlaps(a: Map<String, Any?>, b: Map<String, Any?>): Boolean {
        val aStart = instantOf(a["beginsAt"]) ?: return false
        val aEnd = instantOf(a["endsAt"]) ?: return false
        val bStart = instantOf(b["beginsAt"]) ?: return false
        val bEnd = instantOf(b["endsAt"]) ?: return false
        return aStart.isBefore(bEnd) && bStart.isBefore(aEnd)
    }

    @Suppress("UNCHECKED_CAST")
    private fun participants(meeting: Map<String, Any?>): List<Map<String, Any?>> = (meeting["participants"] as? List<Map<String, Any?>>).orEmpty()

    /** The participant of [meeting] that is [userId]'s profile at its event. */
    private fun participantOf(store: Store, meeting: Map<String, Any?>, userId: String?): Map<String, Any?>? =
        userId?.let { user -> participants(meeting).firstOrNull { store.find("eventPersons", it["eventPersonId"])?.get("userId") == user } }

    /** The meetings at [eventId] that [userId] takes part in and has not declined, as union members. */
    fun meetingsOf(store: Store, userId: String?, eventId: String?): List<Map<String, Any?>> =
        store.list("meetings").filter { meeting ->
            meeting["eventId"] == eventId && meeting["status"] != "CANCELED" &&
                participantOf(store, meeting, userId)?.let { it["status"] != "DECLINED" } == true
        }.map { it + ("__typename" to "Core_Meeting") }

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun participant(env: DataFetchingEnvironment, id: Any?) = participants(env.map()).firstOrNull { it["id"] == id }

        wiring.type("Query") {
            field("Core_response") { env ->
                val eventId = env.getArgument<String>("eventId")
                store.find("plannings", env.getArgument<String>("sessionId"))?.let { it + ("__eventId" to eventId) }
            }
            field("Core_meeting") { env -> store.find("meetings", env.getArgument<String>("id")) }
        }
        wiring.type("Core_Response") {
            field("withEvent") { env -> SessionsArea.withEvent(store, env.map(), env.map()["__eventId"] as? String, env.userId()) }
        }
        wiring.type("Core_Meeting") {
            field("event") { env -> store.find("events", env.map()["eventId"]) }
            field("canProvideAttendanceFeedback") { env -> env.map()["canProvideAttendanceFeedback"] == true }
            field("canReschedule") { env -> env.map()["canReschedule"] == true }
            field("participants") { env -> participants(env.map()) }
            field("organizer") { env -> participant(env, env.map()["organizerId"]) }
            field("userParticipant") { env -> participantOf(store, env.map(), env.userId()) }
            field("userAgendaConflicts") { env ->
                val meeting = env.map()
                val userId = env.userId()
                SessionsArea.bookmarkedSessions(store, userId, meeting["eventId"] as? String).filter { overlaps(it, meeting) } +
                    meetingsOf(store, userId, meeting["eventId"] as? String).filter { it["id"] != meeting["id"] && overlaps(it, meeting) }
            }
        }
        wiring.type("Core_MeetingParticipant") {
            field("person") { env -> store.find("eventPersons", env.map()["eventPersonId"]) }
            field("exhibitor") { env -> store.find("exhibitors", env.map()["exhibitorId"]) }
        }
        wiring.type("Core_Event") {
            field("id") { env -> Store.idOf(env.map()) }
        }
    }
}
