// Stand-in for the video CDN and the player licence server (see README, "Stand-in server"):
// GET /media/{path} serves the files of the media directory (setting stub.server.media), with byte
// ranges, as the player's HLS, DASH and progressive sources; the licence server at /license always
// refuses. Each path asked for is kept in `requests`, so a run can see what the player loaded.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

class MediaHost(private val mediaDir: File) {
    val requests = ConcurrentLinkedQueue<String>()

    fun routes(route: Route) = with(route) {
        get("/media/{path...}") { call.media(call.parameters.getAll("path")!!.joinToString("/")) }
        get("/license/{path...}") { call.refuseLicence() }
        post("/license/{path...}") { call.refuseLicence() }
    }

    private suspend fun RoutingCall.media(path: String) {
        requests.add("/media/$path")
        val root = mediaDir.canonicalFile
        val file = File(root, path).canonicalFile
        if (!file.path.startsWith(root.path + File.separator) || !file.isFile) {
            respondText("not found", status = HttpStatusCode.NotFound)
            return
        }
        val bytes = file.readBytes()
        response.header(HttpHeaders.AcceptRanges, "bytes")
        val range = request.headers[HttpHeaders.Range]?.let { RANGE.matchEntire(it.trim()) }
        if (range == null) {
            respondBytes(bytes, contentType(file))
            return
        }
        val start = range.groupValues[1].toInt()
        val end = range.groupValues[2].takeIf { it.isNotEmpty() }?.toInt()?.coerceAtMost(bytes.size - 1) ?: (bytes.size - 1)
        if (start >= bytes.size || end < start) {
            response.header(HttpHeaders.ContentRange, "bytes */${bytes.size}")
            respondText("", status = HttpStatusCode.RequestedRangeNotSatisfiable)
            return
        }
        response.header(HttpHeaders.ContentRange, "bytes $start-$end/${bytes.size}")
        respondBytes(bytes.copyOfRange(start, end + 1), contentType(file), HttpStatusCode.PartialContent)
    }

    private suspend fun RoutingCall.refuseLicence() {
        requests.add(request.local.uri)
        respondText("licence refused", status = HttpStatusCode.Forbidden)
    }

    private fun contentType(file: File): ContentType = when (file.extension.lowercase()) {
        "m3u8" -> ContentType.parse("application/vnd.apple.mpegurl")
        "mpd" -> ContentType.parse("application/dash+xml")
        "ts" -> ContentType.parse("video/mp2t")
        "aac" -> ContentType.parse("audio/aac")
        "wav" -> ContentType.parse("audio/wav")
        "mp4", "m4s" -> ContentType.parse("video/mp4")
        "vtt" -> ContentType.parse("text/vtt")
        else -> ContentType.Application.OctetStream
    }

    private companion object {
        val RANGE = Regex("bytes=(\\d+)-(\\d*)")
    }
}
