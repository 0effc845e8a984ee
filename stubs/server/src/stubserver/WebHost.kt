// Stand-in for the event web app host (see README, "Stand-in server"): a plain login page and a
// registration page that, for a user of the data file, redirect to the app's callback URL with an
// access and a refresh token; POST /auth/api/logout; GET /twitter/{eventId};
// GET /api/track/click/{id}; the presigned upload URL (PUT stores the bytes, a form POST
// its part named "file", GET returns them); the data's images, GET /img/{name} (the PNG files of
// stubs/server/data/img, also as the image API on "/" answers the original URL it is given); and
// simple HTML for the other pages the app opens.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.receive
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveParameters
import io.ktor.server.request.receiveText
import io.ktor.server.request.contentType
import io.ktor.server.request.queryString
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondRedirect
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.utils.io.toByteArray
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class WebHost(private val backend: Backend) {
    private val store = backend.store

    fun routes(route: Route) = with(route) {
        get("/") {
            // the image API: the original url comes first, under an empty name (which Ktor's parameters leave out)
            call.request.queryString().split('&').firstOrNull { it.length > 1 && it.startsWith("=") }
                ?.let { return@get call.image(Url(it.substring(1).decodeURLQueryComponent()).encodedPath.removePrefix("/img/")) }
            call.html("Event app", "<p>Stand-in web app host.</p><p><a href=\"/login\">Log in</a></p>")
        }
        get("/img/{name}") { call.image(call.parameters["name"]!!) }
        get("/login") { call.loginPage(null, null) }
        post("/login") { call.login(null) }
        get("/login/event/{slug}/registration") { call.loginPage(call.parameters["slug"], null) }
        post("/login/event/{slug}/registration") { call.login(call.parameters["slug"]) }
        get("/login/callback") { call.html("Signed in", "<p>Signed in. You can go back to the app.</p>") }
        post("/auth/api/logout") {
            @Suppress("UNCHECKED_CAST")
            val body = runCatching { Store.gson.fromJson(call.receiveText(), Map::class.java) as Map<String, Any?> }.getOrNull()
            (body?.get("refreshToken") ?: body?.get("refresh_token"))?.let { backend.tokens.revoke(it.toString()) }
            call.bearer()?.let { backend.tokens.revoke(it) }
            call.respondText("{\"url\":null}", ContentType.Application.Json)
        }
        get("/twitter/{eventId}") {
            val eventId = call.parameters["eventId"]
            val event = store.find("events", eventId)
            if (event == null) {
                call.respondText("{}", ContentType.Application.Json, HttpStatusCode.NotFound)
                return@get
            }
            val tweets = store.list("tweets").filter { it["eventId"] == eventId }.sortedByDescending { it["created_at"].toString() }
            val authors = tweets.map { it["author_id"] }.toSet()
            val timeline = mapOf<String, Any?>(
                "data" to tweets.map { it - "eventId" },
                "includes" to mapOf<String, Any?>(
                    "users" to store.list("twitterUsers").filter { it["id"] in authors },
                    "media" to store.list("twitterMedia").filter { m -> tweets.any { t -> ((t["attachments"] as? Map<*, *>)?.get("media_keys") as? List<*>)?.contains(m["media_key"]) == true } },
                ),
            )
            call.respondText(Store.gson.toJson(mapOf<String, Any?>("timeline" to timeline)), ContentType.Application.Json)
        }
        get("/api/track/click/{id}") {
            val id = call.parameters["id"]!!
            store.insert("trackedClicks", linkedMapOf<String, Any?>("id" to store.nextId("click"), "trackingId" to id, "at" to java.time.Instant.now().toString()))
            call.respondText("", status = HttpStatusCode.NoContent)
        }
        // Unlike a real presigned URL, whose signature and expiry the storage host checks, any
        // path under /upload is accepted here: the query string is ignored, and the key is just
        // the path segments joined by "/", so PUT /upload/a/b.png stores under "a/b.png".
        put("/upload/{key...}") {
            val key = call.parameters.getAll("key")!!.joinToString("/")
            uploads[key] = Upload(call.receive<ByteArray>(), call.request.contentType().toString())
            call.respondText("", status = HttpStatusCode.OK)
        }
        post("/upload/{key...}") {
            // a form post to the presigned URL: the file part named "file"
            val key = call.parameters.getAll("key")!!.joinToString("/")
            if (call.request.contentType().match(ContentType.MultiPart.FormData)) {
                var fields = emptyMap<String, String>()
                call.receiveMultipart().forEachPart { part ->
                    when (part) {
                        is PartData.FormItem -> fields = fields + (part.name.orEmpty() to part.value)
                        is PartData.FileItem -> if (part.name == "file") uploads[key] = Upload(part.provider().toByteArray(), fields["Content-Type"] ?: part.contentType.toString())
                        else -> Unit
                    }
                    part.dispose()
                }
                if (!uploads.containsKey(key)) return@post call.respondText("no file part", status = HttpStatusCode.BadRequest)
            } else {
                uploads[key] = Upload(call.receive<ByteArray>(), call.request.contentType().toString())
            }
            call.respondText("", status = HttpStatusCode.NoContent)
        }
        get("/upload/{key...}") {
            val upload = uploads[call.parameters.getAll("key")!!.joinToString("/")]
            if (upload == null) call.respondText("not found", status = HttpStatusCode.NotFound)
            else call.respondBytes(upload.bytes, ContentType.parse(upload.contentType))
        }
        get("/event/{slug}/{page...}") {
            val event = store.list("events").firstOrNull { it["slug"] == call.parameters["slug"] }
            val page = call.parameters.getAll("page")!!.joinToString("/")
            call.html(page, "<h1>${esc(event?.get("title") ?: call.parameters["slug"])}</h1><p>${esc(page)}</p>")
        }
        get("/{page...}") { call.html("Page", "<p>${esc(call.parameters.getAll("page")!!.joinToString("/"))}</p>") }
    }

    private suspend fun RoutingCall.loginPage(slug: String?, error: String?) {
        val q = request.queryParameters
        val users = store.list("users").joinToString("") { "<option value=\"${esc(it["email"])}\">${esc(it["email"])}</option>" }
        html(
            if (slug == null) "Log in" else "Register",
            (error?.let { "<p class=\"error\">${esc(it)}</p>" } ?: "") +
                "<form method=\"post\">" +
                "<input type=\"hidden\" name=\"redirect_url\" value=\"${esc(q["redirect_url"])}\">" +
                "<input type=\"hidden\" name=\"state\" value=\"${esc(q["state"])}\">" +
                "<label>Email <select name=\"email\">$users</select></label> " +
                "<label>Password <input type=\"password\" name=\"password\"></label> " +
                "<button type=\"submit\">${if (slug == null) "Log in" else "Register"}</button></form>",
            if (error == null) HttpStatusCode.OK else HttpStatusCode.Unauthorized,
        )
    }

    private suspend fun RoutingCall.login(slug: String?) {
        val form = receiveParameters()
        val user = store.list("users").firstOrNull { it["email"] == form["email"] }
        if (user == null || (user["password"] != null && user["password"] != form["password"])) {
            return loginPage(slug, "Unknown email or wrong password")
        }
        val redirect = form["redirect_url"]
        if (redirect.isNullOrBlank()) return html("Log in", "<p>No redirect_url given.</p>", HttpStatusCode.BadRequest)
        val userId = Store.idOf(user)!!
        if (slug != null) {
            store.list("events").firstOrNull { it["slug"] == slug }?.let { event ->
                @Suppress("UNCHECKED_CAST")
                val attendees = (event["attendeeUserIds"] as? List<Any?>).orEmpty()
                if (userId !in attendees) store.update("events", Store.idOf(event), mapOf<String, Any?>("attendeeUserIds" to attendees + userId))
            }
        }
        val tokens = backend.tokens.issue(userId)
        val target = URLBuilder(Url(redirect)).apply {
            parameters.append("access_token", tokens.accessToken)
            parameters.append("refresh_token", tokens.refreshToken)
            form["state"]?.takeIf { it.isNotEmpty() }?.let { parameters.append("state", it) }
        }.buildString()
        respondRedirect(target, permanent = false)
    }

    private suspend fun RoutingCall.image(name: String) {
        val file = File(backend.settings.dataFile.absoluteFile.parentFile, "img/$name")
        if ('/' in name || name.startsWith(".") || !file.isFile) respondText("not found", status = HttpStatusCode.NotFound)
        else respondBytes(file.readBytes(), ContentType.Image.PNG)
    }

    private suspend fun RoutingCall.html(title: String, body: String, status: HttpStatusCode = HttpStatusCode.OK) =
        respondText("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body>$body</body></html>", ContentType.Text.Html, status)

    private fun esc(value: Any?): String = (value ?: "").toString()
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    class Upload(val bytes: ByteArray, val contentType: String)

    companion object {
        /** Files put to the presigned upload URLs, by key (shared by all hosts of one process). */
        val uploads = ConcurrentHashMap<String, Upload>()
    }
}
