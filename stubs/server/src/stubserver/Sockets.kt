// Stand-in server (see README): the WebSocket protocols the app speaks.
// - graphql-ws (subscriptions-transport-ws, the protocol Apollo Kotlin 4's client speaks when only
//   its webSocketServerUrl is set, as the app's clients are) and graphql-transport-ws, for the
//   GraphQL subscriptions of both APIs;
// - the real-time "watch" socket: JSON messages with a "type" field (auth, watch_/leave_ community,
//   event, exhibitor, planning, stream, subscribe_planning, subscribe_application, unsubscribe),
//   answering authed/error/subscribed and pushing "data" updates when the store changes what a
//   socket watches or subscribed to.
package stubserver

import graphql.ExecutionResult
import io.ktor.websocket.DefaultWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription
import java.util.concurrent.ConcurrentHashMap

private fun json(vararg pairs: Pair<String, Any?>): String = Store.gson.toJson(linkedMapOf<String, Any?>(*pairs))

@Suppress("UNCHECKED_CAST")
private fun parse(text: String): Map<String, Any?> = Store.gson.fromJson(text, LinkedHashMap::class.java) as Map<String, Any?>

/**
 * graphql-transport-ws: connection_init/ack, ping/pong, subscribe -> next* -> complete, complete;
 * with [legacy], graphql-ws: connection_init/ack, start -> data* -> complete, stop.
 */
suspend fun DefaultWebSocketSession.graphqlTransportWs(api: GraphQLApi, headerToken: String?, legacy: Boolean = false) {
    val next = if (legacy) "data" else "next"
    val out = Channel<String>(Channel.UNLIMITED)
    val running = ConcurrentHashMap<String, Subscription>()
    var token = headerToken
    val sender = launch { for (text in out) send(Frame.Text(text)) }
    try {
        for (frame in incoming) {
            if (frame !is Frame.Text) continue
            val message = parse(frame.readText())
            val id = message["id"] as? String
            // Unlike the graphql-transport-ws protocol, which closes the socket with 4401 when a
            // subscribe comes before connection_ack, with 4409 when a subscription id is already
            // in use and with 4400 on an unknown message type, this stub runs a subscribe at any
            // time, replaces the running subscription under a reused id and ignores unknown types.
            when (message["type"]) {
                "connection_init" -> {
                    val payload = message["payload"] as? Map<*, *>
                    ((payload?.get("Authorization") ?: payload?.get("authorization")) as? String)?.let { token = it.removePrefix("Bearer ") }
                    out.send(json("type" to "connection_ack"))
                }
                "ping" -> out.send(json("type" to "pong"))
                "complete", "stop" -> id?.let { running.remove(it)?.cancel() }
                "subscribe", "start" -> {
                    @Suppress("UNCHECKED_CAST")
                    val result = api.execute(message["payload"] as? Map<String, Any?> ?: emptyMap(), token)
                    val data = result.getData<Any>()
                    if (data is Publisher<*> && result.errors.isEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        (data as Publisher<ExecutionResult>).subscribe(object : Subscriber<ExecutionResult> {
                            override fun onSubscribe(s: Subscription) {
                                running[id ?: ""] = s
                                s.request(Long.MAX_VALUE)
                            }

                            override fun onNext(r: ExecutionResult) {
                                out.trySend("{\"type\":\"$next\",\"id\":${Store.gson.toJson(id)},\"payload\":${GraphQLApi.toJson(r)}}")
                            }

                            override fun onError(t: Throwable) {
                                out.trySend(json("type" to "error", "id" to id, "payload" to listOf(mapOf<String, Any?>("message" to t.toString()))))
                            }

                            override fun onComplete() {
                                out.trySend(json("type" to "complete", "id" to id))
                            }
                        })
                    } else {
                        // A result carrying validation or execution errors still goes out as a
                        // next (or data) message followed by complete, whereas the
                        // graphql-transport-ws protocol reports such errors in a single error
                        // message that ends the operation without a complete.
                        out.send("{\"type\":\"$next\",\"id\":${Store.gson.toJson(id)},\"payload\":${GraphQLApi.toJson(result)}}")
                        out.send(json("type" to "complete", "id" to id))
                    }
                }
            }
        }
    } finally {
        running.values.forEach { it.cancel() }
        out.close()
        sender.cancel()
    }
}

/** The watch socket of one connection. */
suspend fun DefaultWebSocketSession.watchSocket(backend: Backend) {
    val out = Channel<String>(Channel.UNLIMITED)
    val sender = launch { for (text in out) send(Frame.Text(text)) }
    var userId: String? = null
    // watched entity (collection to id) -> the watch request's id; subscription id -> what it follows
    val watched = ConcurrentHashMap<Pair<String, String>, String>()
    val subscriptions = ConcurrentHashMap<String, Pair<String, String?>>()
    val stop = backend.store.listen { change ->
        watched[change.collection to change.id]?.let { requestId ->
            out.trySend(json("type" to "data", "id" to requestId, "payload" to mapOf<String, Any?>("type" to "${WATCHED[change.collection]}_update", "id" to change.id)))
        }
        subscriptions.forEach { (subscriptionId, follows) ->
            updateFor(change, follows, userId)?.let { out.trySend(json("type" to "data", "id" to subscriptionId, "payload" to it)) }
        }
    }
    try {
        for (frame in incoming) {
            if (frame !is Frame.Text) continue
            val message = runCatching { parse(frame.readText()) }.getOrNull() ?: continue
            val type = message["type"] as? String ?: continue
            val id = message["id"] as? String ?: ""
            val payload = message["payload"] as? Map<*, *> ?: emptyMap<String, Any?>()
            when {
                type == "auth" -> {
                    // the app authorizes with its refresh token first, later with the access token
                    val token = payload["token"] as? String
                    val user = backend.tokens.userOf(token) ?: backend.tokens.userOf(token, Tokens.REFRESH)
                    if (user == null) {
                        out.send(json("type" to "error", "id" to id))
                    } else {
                        userId = user
                        out.send(json("type" to "authed", "id" to id, "payload" to mapOf<String, Any?>("expire_ms" to backend.tokens.millisLeft(token!!))))
                    }
                }
                userId == null -> out.send(json("type" to "error", "id" to id))
                type.startsWith("watch_") || type.startsWith("leave_") -> {
                    val kind = type.substringAfter('_')
                    val collection = WATCHED.entries.firstOrNull { it.value == kind }?.key ?: continue
                    val entityId = payload["${kind}_id"] as? String ?: continue
                    if (type.startsWith("watch_")) watched[collection to entityId] = id else watched.remove(collection to entityId)
                }
                type == "subscribe_planning" || type == "subscribe_application" -> {
                    val subscriptionId = backend.store.nextId("sub")
                    subscriptions[subscriptionId] = if (type == "subscribe_planning") "plannings" to (payload["planning_id"] as? String)
                    else "application" to (payload["application_id"] as? String)
                    out.send(json("type" to "subscribed", "id" to id, "payload" to mapOf<String, Any?>("id" to subscriptionId)))
                }
                type == "unsubscribe" -> (payload["id"] as? String)?.let { subscriptions.remove(it) }
            }
        }
    } finally {
        stop()
        out.close()
        sender.cancel()
    }
}

/** Store collections the watch requests name, by the name the requests use. */
private val WATCHED = mapOf<String, Any?>(
    "communities" to "community",
    "events" to "event",
    "exhibitors" to "exhibitor",
    "plannings" to "planning",
    "streams" to "stream",
)

/** The "data" payload a subscription gets for [change], or null when it does not follow it. */
private fun updateFor(change: Change, follows: Pair<String, String?>, userId: String?): Map<String, Any?>? {
    val (what, id) = follows
    return when {
        what == "plannings" && change.collection == "plannings" && change.id == id ->
            mapOf<String, Any?>("type" to "planning_update", "begins_at" to change.entity["beginsAt"], "ends_at" to change.entity["endsAt"])
        what == "application" && change.collection == "notifications" && change.entity["userId"] == userId ->
            mapOf<String, Any?>("type" to "activity_new", "id" to change.id)
        what == "application" && change.collection == "requests" && change.entity["receiverUserId"] == userId ->
            mapOf<String, Any?>("type" to "request_new", "id" to change.id)
        else -> null
    }
}
