// Stand-in for the indoor maps vendor's data API (see README, "Stand-in server"): the sync
// endpoints the maps SDK (com.quadarix.core) loads a solution from, answered from the data file's
// map* collections, and the gateway lookup.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get

class MapsHost(private val backend: Backend) {
    private val store = backend.store

    fun routes(route: Route) = with(route) {
        get("/sync/solutions") { call.solutionAnswer { solutionId -> store.find("mapSolutions", solutionId)?.let { clean(it) } } }
        get("/sync/venues") { call.listAnswer("mapVenues") }
        get("/sync/buildings") { call.listAnswer("mapBuildings", venueField = "venueId") }
        get("/sync/categories") { call.listAnswer("mapCategories") }
        get("/sync/locations") { call.listAnswer("mapLocations", venueField = "venue") }
        get("/sync/derivedgeometry") {
            val types = call.request.queryParameters["geometryTypes"]?.split(",").orEmpty()
            call.listAnswer("mapDerivedGeometries") { types.isEmpty() || it["geometryType"] in types }
        }
        get("/sync/graph") {
            call.solutionAnswer { solutionId ->
                store.list("mapGraphs").firstOrNull { it["solutionId"] == solutionId }?.let { clean(it) }
                    ?: mapOf("nodes" to emptyList<Any>(), "edges" to emptyList<Any>())
            }
        }
        get("/sync/routelayer") { call.solutionAnswer { emptyList<Any>() } }
        get("/sync/appconfig") { call.solutionAnswer { emptyMap<String, Any>() } }
        get("/sync/appuserroles") { call.solutionAnswer { emptyList<Any>() } }
        // The gateway names no other address, so the SDK keeps sending to this host.
        get("/{solutionId}/api") {
            if (store.find("mapSolutions", call.parameters["solutionId"]) == null) {
                call.respondText("{}", ContentType.Application.Json, HttpStatusCode.NotFound)
            } else {
                call.respondText("{}", ContentType.Application.Json)
            }
        }
    }

    private fun clean(entity: Map<String, Any?>): Map<String, Any?> = entity - "solutionId"

    /** 404 for an unknown solution, else the JSON of [answer]. */
    private suspend fun RoutingCall.solutionAnswer(answer: (String) -> Any?) {
        val solutionId = request.queryParameters["solutionId"]
        if (solutionId == null || store.find("mapSolutions", solutionId) == null) {
            respondText("{\"error\":\"unknown solution\"}", ContentType.Application.Json, HttpStatusCode.NotFound)
            return
        }
        respondText(Store.gson.toJson(answer(solutionId)), ContentType.Application.Json)
    }

    /** The solution's records of [collection]; limited to a venue when the request names one. */
    private suspend fun RoutingCall.listAnswer(
        collection: String,
        venueField: String? = null,
        keep: (Map<String, Any?>) -> Boolean = { true },
    ) = solutionAnswer { solutionId ->
        val venue = request.queryParameters["venueId"]
        store.list(collection)
            .filter { it["solutionId"] == solutionId && keep(it) }
            .filter { venue == null || venueField == null || matchesVenue(it[venueField], venue) }
            .map { clean(it) }
    }

    private fun matchesVenue(value: Any?, venue: String): Boolean {
        val known = store.list("mapVenues").firstOrNull { it["id"] == venue || it["administrativeId"] == venue }
        return value == venue || (known != null && (value == known["id"] || value == known["administrativeId"]))
    }
}
