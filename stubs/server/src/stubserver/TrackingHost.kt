// Stand-in for the app's tracking host (see README, "Stand-in server"): POST /api/track/events
// takes the tracking buffer's upload, one JSON event a line, and keeps each event in the data
// file's `trackedEvents`; a line that is not a JSON object rejects the whole upload. The analytics
// hosts: GET /matomo.php (Matomo's HTTP tracking API; each hit's parameters go to `matomoHits`,
// a hit without idsite or rec=1 is refused) and POST /userpilot/screen (a JSON screen report with
// token and title, kept in `userpilotScreens`).
package stubserver

import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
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
        get("/matomo.php") {
            val hit = call.request.queryParameters.entries().associate { (k, v) -> k to v.firstOrNull() }
            if (hit["idsite"].isNullOrEmpty() || hit["rec"] != "1") {
                call.respondText("idsite and rec=1 are required", status = HttpStatusCode.BadRequest)
                return@get
            }
            store.insert("matomoHits", (hit + ("id" to store.nextId("hit"))).toMutableMap())
            call.respondText("", status = HttpStatusCode.NoContent)
        }
        post("/userpilot/screen") {
            @Suppress("UNCHECKED_CAST")
            val report = runCatching { Store.gson.fromJson(call.receiveText(), Map::class.java) as Map<String, Any?> }.getOrNull()
            if (report?.get("token") == null || report["title"] == null) {
                call.respondText("token and title are required", status = HttpStatusCode.BadRequest)
                return@post
            }
            store.insert("userpilotScreens", (report + ("id" to store.nextId("screen"))).toMutableMap())
            call.respondText("", status = HttpStatusCode.NoContent)
        }
    }
}
