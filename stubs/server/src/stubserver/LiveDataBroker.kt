// Stand-in for the indoor maps vendor's live data service (see README, "Stand-in server"): an MQTT
// 3.1.1 broker over WebSocket (subprotocol "mqtt") at /mqtt, as the maps SDK's live data client
// (com.quadarix.livedata.MqttSubscriptionClient) connects to it. Each record of the data file's
// "mapLiveUpdates" is the last update of its "topic" (its "update" is the message): a subscription
// gets the records its filter matches at once, and each change of one while it stays subscribed.
// Messages go out with QoS 0; clients' own PUBLISHes are not relayed.
// The service's REST state calls (com.quadarix.livedata.LiveDataApiClient): GET /api/state?topic=...
// and POST /api/state ({"topics": [...]}) answer the last updates of the topics the filters match, as a
// JSON array; a request without a topic is refused (400). The records keep no modification time, so
// "onlyModifiedSince"/"ifModifiedSince" are not applied.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readBytes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList

class LiveDataBroker(private val backend: Backend) {
    fun routes(route: Route) = with(route) {
        webSocket("/mqtt", "mqtt") { session() }
        get("/api/state") { state(call, listOfNotNull(call.request.queryParameters["topic"])) }
        post("/api/state") {
            val topics = runCatching { Store.gson.fromJson(call.receiveText(), Map::class.java)["topics"] as List<*> }.getOrNull()
            state(call, topics.orEmpty().map { it.toString() })
        }
    }

    private suspend fun state(call: ApplicationCall, filters: List<String>) {
        if (filters.isEmpty() || filters.any { it.isBlank() }) {
            call.respondText("a topic is required", status = HttpStatusCode.BadRequest)
            return
        }
        val updates = backend.store.list("mapLiveUpdates").toList()
            .filter { record -> val topic = record["topic"]?.toString(); topic != null && filters.any { matches(it, topic) } }
            .map { it["update"] }
        call.respondText(Store.gson.toJson(updates), ContentType.Application.Json)
    }

    private suspend fun DefaultWebSocketServerSession.session() {
        val filters = CopyOnWriteArrayList<String>()
        val out = Channel<ByteArray>(Channel.UNLIMITED)
        val stopListening = backend.store.listen { change ->
            if (change.collection == "mapLiveUpdates") {
                val topic = change.entity["topic"]?.toString()
                if (topic != null && filters.any { matches(it, topic) }) out.trySend(publish(topic, change.entity["update"]))
            }
        }
        val writer = launch { for (packet in out) send(Frame.Binary(true, packet)) }
        var pending = ByteArray(0)
        try {
            for (frame in incoming) {
                if (frame !is Frame.Binary) continue
                pending += frame.readBytes()
                while (true) {
                    val (length, headerSize) = remainingLength(pending) ?: break
                    if (pending.size < headerSize + length) break
                    val type = (pending[0].toInt() and 0xF0) shr 4
                    val body = pending.copyOfRange(headerSize, headerSize + length)
                    pending = pending.copyOfRange(headerSize + length, pending.size)
                    when (type) {
                        1 -> out.trySend(byteArrayOf(0x20, 2, 0, 0)) // CONNECT -> CONNACK accepted
                        8 -> { // SUBSCRIBE -> SUBACK (QoS 0 granted), then the retained updates
                            val subscribed = topicFilters(body)
                            out.trySend(byteArrayOf(0x90.toByte(), (2 + subscribed.size).toByte(), body[0], body[1]) + ByteArray(subscribed.size))
                            filters += subscribed
                            backend.store.list("mapLiveUpdates").toList().forEach { record ->
                                val topic = record["topic"]?.toString()
                                if (topic != null && subscribed.any { matches(it, topic) }) out.trySend(publish(topic, record["update"]))
                            }
                        }
                        10 -> { // UNSUBSCRIBE -> UNSUBACK
                            filters.removeAll(topicFilters(body, withQos = false).toSet())
                            out.trySend(byteArrayOf(0xB0.toByte(), 2, body[0], body[1]))
                        }
                        12 -> out.trySend(byteArrayOf(0xD0.toByte(), 0)) // PINGREQ -> PINGRESP
                        14 -> return // DISCONNECT
                    }
                }
            }
        } finally {
            stopListening()
            out.close()
            writer.cancel()
        }
    }

    /** The remaining length after the fixed header's first byte, and the fixed header's size. */
    private fun remainingLength(packet: ByteArray): Pair<Int, Int>? {
        var value = 0
        var multiplier = 1
        for (i in 1 until minOf(packet.size, 5)) {
            val digit = packet[i].toInt() and 0xFF
            value += (digit and 0x7F) * multiplier
            if (digit and 0x80 == 0) return value to i + 1
            multiplier *= 128
        }
        return null
    }

    /** The topic filters of a SUBSCRIBE (each followed by its QoS) or UNSUBSCRIBE body. */
    private fun topicFilters(body: ByteArray, withQos: Boolean = true): List<String> {
        val filters = ArrayList<String>()
        var i = 2 // packet identifier
        while (i + 2 <= body.size) {
            val length = ((body[i].toInt() and 0xFF) shl 8) or (body[i + 1].toInt() and 0xFF)
            filters += String(body, i + 2, length, Charsets.UTF_8)
            i += 2 + length + if (withQos) 1 else 0
        }
        return filters
    }

    private fun publish(topic: String, update: Any?): ByteArray {
        val name = topic.toByteArray(Charsets.UTF_8)
        val payload = Store.gson.toJson(update).toByteArray(Charsets.UTF_8)
        val variable = byteArrayOf((name.size shr 8).toByte(), name.size.toByte()) + name + payload
        val header = ByteArrayOutputStream().apply {
            write(0x30)
            var length = variable.size
            do {
                var digit = length % 128
                length /= 128
                if (length > 0) digit = digit or 0x80
                write(digit)
            } while (length > 0)
        }
        return header.toByteArray() + variable
    }

    /** MQTT topic filter matching: '+' one level, '#' the rest. */
    private fun matches(filter: String, topic: String): Boolean {
        val f = filter.split('/')
        val t = topic.split('/')
        for (i in f.indices) {
            if (f[i] == "#") return true
            if (i >= t.size || (f[i] != "+" && f[i] != t[i])) return false
        }
        return f.size == t.size
    }
}
