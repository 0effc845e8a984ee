// Stand-in for the app's tracking host (see README, "Stand-in server"): POST /api/track/events
// takes the tracking buffer's upload, one JSON event a line, and keeps each event in the data
// file's `trackedEvents`; a line that is not a JSON object rejects the whole upload.
package stubserver

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.post

class TrackingHost(backend: Backend) {
    private val store = backend.store

    fun routes(route: Route) = with(route) {
        post("/api/track/events") {
            @Suppress("UNCHECKED_CAST")
            val events = call.receiveText().lines().filter { it.isNotBlank() }.map {
                runCatching { Store.gson.fromJson(it, Map::class.java) as Map<String, Any?> }.getOrNull()
            }
            if (events.isEmpty() || events.any { it == null }) {
                call.respondText("each line must be a JSON event", status = HttpStatusCode.BadRequest)
                return@post
            }
            events.forEach { store.insert("trackedEvents", (it!! + ("id" to store.nextId("tracked"))).toMutableMap()) }
            call.respondText("", status = HttpStatusCode.NoContent)
        }
    }
}
