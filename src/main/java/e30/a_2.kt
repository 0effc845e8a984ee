package e30

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Stands for the websocket service library's OkHttp connection factory: `b(client, url)` opens sockets to [url]. */
class a_2 private constructor(private val client: OkHttpClient, private val url: String) {
    fun open(listener: WebSocketListener): WebSocket = client.newWebSocket(Request.Builder().url(url).build(), listener)

    companion object {
        fun b(client: OkHttpClient, url: String): a_2 = a_2(client, url)
    }
}
