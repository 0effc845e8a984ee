// Stand-in core GraphQL API (see README, "Stand-in server"): a meeting's description
// (schema/core/30-meeting-description.graphqls). "Core_updateMeeting" sets the "description" of a
// meeting of the data file's "meetings" that the signed-in user takes part in (not declined); a null
// description clears it. Anyone else gets a NOT_ALLOWED payload error.
package stubserver

/** Editing a meeting's description. */
object MeetingDescriptionArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store

        wiring.type("Mutation") {
            field("Core_updateMeeting") { env ->
                val input = env.input("input")
                val meeting = store.require("meetings", input["meetingId"])
                val userId = env.requireUser()
                if (AgendaArea.meetingsOf(store, userId, meeting["eventId"] as? String).none { it["id"] == meeting["id"] }) {
                    return@field mapOf<String, Any?>("meeting" to null, "errors" to listOf(mapOf("code" to "NOT_ALLOWED", "message" to "You are not a participant of this meeting")))
                }
                mapOf<String, Any?>("meeting" to store.update("meetings", meeting["id"], mapOf<String, Any?>("description" to input["description"])), "errors" to emptyList<Any>())
            }
        }
    }
}
