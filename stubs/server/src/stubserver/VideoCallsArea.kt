// Stand-in video rooms (see README, "Stand-in server"): what the app needs to open its Vonage call
// screen. A room's join data names a Vonage session of the room and a token for the signed-in user
// in it (the session id and the user, encoded: no real Vonage server checks it). Core's
// "Core_joinRoundtableRoom" joins the roundtable of a meeting the user takes part in, or of a session
// that has one (schema/core/35-roundtables.graphqls); the chat's video call rooms are in ChatArea.
package stubserver

import java.util.Base64

object VideoCalls {
    /** The Vonage join data of [sessionId] for [userId], with the API key of the data file's application (or the stand-in's). */
    fun vonageJoinData(store: Store, sessionId: String, userId: String, typename: String): Map<String, Any?> = mapOf(
        "__typename" to typename,
        "sessionId" to sessionId,
        "token" to "T1==" + Base64.getEncoder().encodeToString("session_id=$sessionId&connection_data=$userId".toByteArray()),
        "apiKey" to (store.single("application")["vonageApiKey"] ?: "stand-in"),
    )
}

object RoundtableArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        wiring.type("Mutation") {
            field("Core_joinRoundtableRoom") { env ->
                val userId = env.requireUser()
                val entityId = env.input("input")["entityId"]?.toString()
                val meeting = store.find("meetings", entityId)
                val entity = if (meeting != null) {
                    AgendaArea.meetingsOf(store, userId, meeting["eventId"] as String?).firstOrNull { it["id"] == meeting["id"] } ?: throw Unauthorized()
                } else {
                    val session = store.require("plannings", entityId)
                    if (session["roundtable"] == null) throw Store.NotFound("planning $entityId has no roundtable")
                    session + ("__typename" to "Core_Planning")
                }
                mapOf<String, Any?>(
                    "didJoin" to true,
                    "roomData" to VideoCalls.vonageJoinData(store, "roundtable-$entityId", userId, "Core_VonageRoundtableRoomData"),
                    "entity" to entity,
                )
            }
        }
    }
}
