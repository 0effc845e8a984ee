package app.chat.video

import app.chat.model.UserParticipant
import app.model.SimplePersonData
import app.model.SimpleUser
import com.dravono.apps.feature.chat.video.client.ConnectionData
import com.opentok.android.Connection
import org.json.JSONObject
import timber.log.Timber

/**
 * Reads who is behind a call connection from the data the connection's token carries: a JSON
 * object with an "eventPerson" ({id, firstName, lastName, photoUrl}) and/or a chat "user" ({id,
 * firstName, lastName, jobTitle, organization, photoUrl}). Data that is missing or not such an
 * object names nobody.
 */
class ConnectionDataParser {
    fun parse(connection: Connection): ConnectionData {
        val json = connection.data?.takeIf { it.isNotBlank() }?.let {
            runCatching { JSONObject(it) }.onFailure { e -> Timber.w(e, "Unreadable connection data") }.getOrNull()
        } ?: return ConnectionData(null, null)
        val eventPerson = json.optJSONObject("eventPerson")?.let {
            ConnectionData.EventPerson(it.optString("id"), fullName(it), it.optStringOrNull("photoUrl"))
        }
        val user = json.optJSONObject("user")?.let {
            val data = SimplePersonData(it.optString("firstName"), it.optString("lastName"), it.optStringOrNull("jobTitle"),
                it.optStringOrNull("organization"), it.optStringOrNull("photoUrl"))
            UserParticipant(SimpleUser(it.optString("id"), data, null, false))
        }
        return ConnectionData(eventPerson, user)
    }

    private fun fullName(json: JSONObject) = listOf(json.optString("firstName"), json.optString("lastName")).filter { it.isNotBlank() }.joinToString(" ")

    private fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)
}
