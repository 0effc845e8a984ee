// Stand-in for the event web app's in-app pages (see README, "Stand-in server"): the hosted-buyer
// meetings selection, "My AI recommendations" and the AI agent, each for an event of the data file.
// The pages talk to the app the way the app's JavaScript bridges read: meetings selection and the
// AI agent post JSON messages to `AndroidWebViewCallback.postMessage` ({"type": "press_back_button"},
// {"type": "close"}, {"type": "open_app_support", "conversationId": ...}); the recommendations are
// links to the event's exhibitors and sessions, which the app opens as its own screens.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get

class WebPages(backend: Backend) {
    private val store = backend.store

    fun routes(route: Route) = with(route) {
        get("/event/{slug}/meetings-selection/{viewId}") {
            val event = call.event() ?: return@get
            val exhibitors = exhibitorsOf(event)
            call.page(
                "Meetings selection",
                "<h1>${esc(event["title"])}</h1><ul>" +
                    exhibitors.joinToString("") { "<li><label><input type=\"checkbox\" name=\"${esc(Store.idOf(it))}\"> ${esc(it["name"])}</label></li>" } +
                    "</ul>" + bridgeButton("Back", "{\"type\":\"press_back_button\"}"),
            )
        }
        get("/event/{slug}/my-ai-recommendations/{viewId}") {
            val event = call.event() ?: return@get
            val slug = event["slug"]
            val exhibitors = exhibitorsOf(event).map { "<li><a href=\"/event/$slug/exhibitor/${esc(Store.idOf(it))}\">${esc(it["name"])}</a></li>" }
            val sessions = store.list("plannings").filter { it["eventId"] == Store.idOf(event) }
                .map { "<li><a href=\"/event/$slug/planning/${esc(Store.idOf(it))}\">${esc(it["title"])}</a></li>" }
            call.page("My AI recommendations", "<h1>${esc(event["title"])}</h1><ul>${(exhibitors + sessions).joinToString("")}</ul>")
        }
        get("/event/{slug}/ai-agent") {
            val event = call.event() ?: return@get
            call.page(
                "AI agent",
                "<h1>${esc(event["title"])}</h1><p>Ask about the event.</p>" +
                    bridgeButton("Contact support", "{\"type\":\"open_app_support\",\"conversationId\":null}") +
                    bridgeButton("Close", "{\"type\":\"close\"}"),
            )
        }
    }

    private suspend fun RoutingCall.event(): Entity? {
        val event = store.list("events").firstOrNull { it["slug"] == parameters["slug"] }
        if (event == null) page("Not found", "<p>No event ${esc(parameters["slug"])}</p>", HttpStatusCode.NotFound)
        return event
    }

    private fun exhibitorsOf(event: Entity): List<Entity> =
        store.list("exhibitors").filter { (it["events"] as? Map<*, *>)?.containsKey(Store.idOf(event)) == true }

    private fun bridgeButton(label: String, message: String) =
        "<button onclick='AndroidWebViewCallback.postMessage(${esc(Store.gson.toJson(message))})'>${esc(label)}</button>"

    private suspend fun RoutingCall.page(title: String, body: String, status: HttpStatusCode = HttpStatusCode.OK) =
        respondText("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body>$body</body></html>", ContentType.Text.Html, status)

    private fun esc(value: Any?): String = (value ?: "").toString()
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")
}
