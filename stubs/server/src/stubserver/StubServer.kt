// Stand-in for the app's backends (see README, "Stand-in server"): one small server on 127.0.0.1
// serving the core GraphQL API, the chat GraphQL API, the web app host (login, registration,
// logout, simple pages), the REST calls (Twitter feed, click tracking), the presigned upload URL,
// the video player's media files and licence server, and the real-time watch socket, all over one
// in-memory store loaded from the JSON data file.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket

class StubServer(val settings: Settings) {
    val store: Store = Store.load(settings.dataFile)
    val tokens = Tokens(settings.accessTokenSeconds)
    val backend = Backend(settings, store, tokens)

    /** Each area adds its operations' fields here (see README). */
    val core = GraphQLApi(settings.schemaDir.resolve("core"), CoreAreas.all, backend)
    val chat = GraphQLApi(settings.schemaDir.resolve("chat"), ChatAreas.all, backend)
    val media = MediaHost(settings.mediaDir)

    private var engine: EmbeddedServer<*, *>? = null

    fun start(wait: Boolean = false): StubServer {
        engine = embeddedServer(CIO, port = settings.port, host = "127.0.0.1") {
            install(WebSockets)
            routing {
                graphql("/graphql", "/subscriptions", core)
                post("/") { call.graphqlPost(core) }
                graphql("/chat/graphql", "/chat/subscriptions", chat)
                webSocket("/rtm") { watchSocket(backend) }
                SurveyApi(backend).routes(this)
                TrackingHost(backend).routes(this)
                WebPages(backend).routes(this)
                media.routes(this)
                WebHost(backend).routes(this)
                MapsHost(backend).routes(this)
                PlanHost(backend).routes(this)
                LiveDataBroker(backend).routes(this)
                PositioningHost(backend).routes(this)
            }
        }.start(wait = wait)
        return this
    }

    fun stop() {
        engine?.stop(100, 1000)
    }

    private fun Route.graphql(httpPath: String, wsPath: String, api: GraphQLApi) {
        post(httpPath) { call.graphqlPost(api) }
        get(httpPath) {
            val p = call.request.queryParameters
            // The GET route runs whatever operation the query names, mutations included, and
            // passes no extensions on, while a GraphQL over HTTP server rejects a mutation sent
            // with GET with status 405.
            val request = mapOf(
                "query" to p["query"],
                "operationName" to p["operationName"],
                "variables" to p["variables"]?.let { Store.gson.fromJson(it, Map::class.java) },
            )
            call.respondText(GraphQLApi.toJson(api.execute(request, call.bearer())), ContentType.Application.Json)
        }
        webSocket(wsPath, "graphql-transport-ws") { graphqlTransportWs(api, call.bearer()) }
        webSocket(wsPath, "graphql-ws") { graphqlTransportWs(api, call.bearer(), legacy = true) }
        webSocket(wsPath) { graphqlTransportWs(api, call.bearer()) }
    }

    private suspend fun RoutingCall.graphqlPost(api: GraphQLApi) {
        @Suppress("UNCHECKED_CAST")
        val request = runCatching { Store.gson.fromJson(receiveText(), Map::class.java) as Map<String, Any?> }.getOrNull()
        if (request == null) {
            respondText("{\"errors\":[{\"message\":\"body is not JSON\"}]}", ContentType.Application.Json, HttpStatusCode.BadRequest)
            return
        }
        respondText(GraphQLApi.toJson(api.execute(request, bearer())), ContentType.Application.Json)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val settings = Settings.fromEnvironment()
            println("Stand-in server on ${settings.baseUrl} (data ${settings.dataFile})")
            StubServer(settings).start(wait = true)
        }
    }
}

fun io.ktor.server.application.ApplicationCall.bearer(): String? = request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")?.trim()
