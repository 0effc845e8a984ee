/*
 * Keeps one websocket open while the lifecycle's isOpen flow reports open, and exposes it through
 * a dynamic proxy of a service interface. For each true value the init collector runs keepOpen.
 * collectLatest cancels that run when any new value arrives, and keepOpen's finally block then
 * closes the socket. Each connection gets its own Listener, which feeds the shared states, events
 * and texts flows and completes that connection's deferred when it ends, so keepOpen can wait and
 * reconnect. Proxy calls read the socket field to send, and subscribe to the shared flows to
 * receive.
 */
package t20

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Stands for the websocket service library's entry point: a service interface whose methods are
 * marked `g30.b_2` (send the argument as a frame) or `g30.a_2` (a Flow of received messages,
 * connection states `i_2` or events `b_2`). Built by [a_2] (`k` connection factory, `a` message
 * adapters, `b` stream adapter, `c` backoff, `j` lifecycle, `d()` build); `d(class)` creates the
 * service. The socket is open while the lifecycle is; a lost connection is opened again after
 * the backoff.
 */
class f_2 private constructor(
    private val sockets: e30.a_2,
    private val adapters: e_2.a_2,
    private val streams: j10.b_2,
    private val backoff: b30.b_2,
    lifecycle: z20.a_2,
) {
    /**
     * SupervisorJob keeps the lifecycle collector's scope alive if one child coroutine fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val states = MutableStateFlow<i_2>(i_2.Disconnected)
    /**
     * With no replay, tryEmit drops an event or text when no one is collecting, or when a slow
     * collector has filled the extra buffer.
     */
    private val events = MutableSharedFlow<b_2>(extraBufferCapacity = 64)
    private val texts = MutableSharedFlow<String>(extraBufferCapacity = 256)

    /**
     * Written by the keepOpen coroutine and read by proxy calls on the callers' threads.
     */
    @Volatile
    private var socket: WebSocket? = null

    init {
        scope.launch { lifecycle.isOpen.collectLatest { open -> if (open) keepOpen() } }
    }

    private suspend fun keepOpen() {
        var retry = 0
        try {
            while (true) {
                // A fresh deferred per attempt, so a late callback from an earlier socket can
                // complete only its own deferred.
                val closed = CompletableDeferred<Unit>()
                socket = sockets.open(Listener(closed) { retry = 0 })
                closed.await()
                val wait = backoff.a(retry)
                // The count is reported before it is incremented. A first loss posts
                // WaitingToRetry(0, wait), the next posts 1, and so on. onOpen resets the count to
                // 0, so a connection that was established restarts the sequence.
                states.value = i_2.WaitingToRetry(retry++, wait)
                delay(wait)
            }
        } finally {
            // Runs on cancellation, when the lifecycle closes or emits again. It closes with the
            // normal-closure code 1000 and leaves the state Disconnected.
            socket?.close(1000, null)
            socket = null
            states.value = i_2.Disconnected
        }
    }

    private inner class Listener(private val closed: CompletableDeferred<Unit>, private val onOpened: () -> Unit) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            onOpened()
            states.value = i_2.Connected
            events.tryEmit(b_2.Opened)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            events.tryEmit(b_2.MessageReceived(text))
            texts.tryEmit(text)
        }

        /**
         * Answering the peer's close frame completes the handshake, after which onClosed follows.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            events.tryEmit(b_2.Closed(code, reason))
            states.value = i_2.Disconnected
            closed.complete(Unit)
        }

        /**
         * A failure gets no onClosed callback, so the connection's deferred is completed here. A
         * second complete call is ignored.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            events.tryEmit(b_2.Failed(t))
            states.value = i_2.Disconnected
            closed.complete(Unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> d(service: Class<T>): T =
        Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
            when {
                // A send method returns WebSocket.send's result, or false when no socket is open
                // at the moment.
                method.isAnnotationPresent(g30.b_2::class.java) -> {
                    val adapter = adapters.a(method.genericParameterTypes[0], method.annotations) as e_2<Any?>
                    when (val frame = adapter.a(args[0])) {
                        is d_2.b_2 -> socket?.send(frame.a()) ?: false
                        is d_2.a_2 -> socket?.send(okio.ByteString.of(*frame.a())) ?: false
                    }
                }
                // A receive method must return a parameterized type such as Flow<Foo>, whose
                // element type selects the stream.
                method.isAnnotationPresent(g30.a_2::class.java) -> streams.a(receive(elementType(method.genericReturnType), method.annotations))
                method.name == "toString" -> "${service.simpleName} on the socket"
                method.name == "hashCode" -> System.identityHashCode(proxy)
                // args is null for methods that take no arguments, hence the safe call.
                method.name == "equals" -> proxy === args?.get(0)
                else -> throw UnsupportedOperationException(method.toString())
            }
        } as T

    private fun receive(type: Type, annotations: Array<Annotation>): Flow<Any> = when (type) {
        // Only exact class matches reach the states or events flows; any other type goes through
        // the adapters.
        i_2::class.java -> states
        b_2::class.java -> events
        else -> {
            val adapter = adapters.a(type, annotations)
            // A frame the adapter can't read (another kind of message) is skipped.
            texts.mapNotNull { text -> runCatching { adapter.b(d_2.b_2(text)) }.getOrNull() }
        }
    }

    private fun elementType(returnType: Type): Type {
        val argument = (returnType as ParameterizedType).actualTypeArguments[0]
        // For Flow<? extends Foo> the upper bound Foo is taken. A raw return type fails the cast
        // above.
        return if (argument is WildcardType) argument.upperBounds[0] else argument
    }

    class a_2 {
        private var sockets: e30.a_2? = null
        private var adapters: e_2.a_2? = null
        private var streams = j10.b_2()
        private var backoff = b30.b_2(1000L, 60000L)
        private var lifecycle: z20.a_2? = null

        fun k(factory: e30.a_2) = apply { sockets = factory }

        fun a(factory: e_2.a_2) = apply { adapters = factory }

        fun b(factory: j10.b_2) = apply { streams = factory }

        fun c(strategy: b30.b_2) = apply { backoff = strategy }

        fun j(lifecycle: z20.a_2) = apply { this.lifecycle = lifecycle }

        /**
         * sockets, adapters and lifecycle must be set, or d() throws IllegalArgumentException with
         * the message given. streams and backoff keep their defaults unless replaced.
         */
        fun d(): f_2 = f_2(
            requireNotNull(sockets) { "no connection factory" },
            requireNotNull(adapters) { "no message adapter" },
            streams,
            backoff,
            requireNotNull(lifecycle) { "no lifecycle" },
        )
    }
}
