// Stand-in for the indoor positioning vendor's hosts (see README, "Stand-in server"), which the
// positioning SDK in the tree (net/pelvevik) talks to:
// - its sign-in, a user pool service (POST /pelvevik/auth, the JSON calls of the user pool SDK): a
//   plain stand-in; a user named as the `token` of one of the data file's `positioningApps` signs in
//   with any password (the SRP proof is not checked) and gets this server's signed tokens;
// - its mobile API (/pelvevik/api/...): device registration (kept in `positioningDevices`), the
//   app's settings with its beacons and surfaces (the `settings` of its `positioningApps` entry; a
//   beacon's position fields are the radio map, which the SDK does not read), and the status,
//   event, alias and beacon reports it posts (kept in `positioningReports`). Every call needs a
//   token of the sign-in (header x-cognito-token), else 401;
// - its upload: the identity pool (POST /pelvevik/identity, GetId and GetCredentialsForIdentity), a
//   plain stand-in that gives a sign-in's token an identity and credentials (kept in
//   `positioningCredentials`), and Firehose's PutRecordBatch (POST /pelvevik/firehose), which takes
//   the records of a call signed with such credentials (the signature is not checked) and keeps
//   each one's data in `positioningUploads`.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import java.security.SecureRandom
import java.util.Base64

class PositioningHost(private val backend: Backend) {
    private val store = backend.store
    private val random = SecureRandom()

    fun routes(route: Route) = with(route) {
        post("/pelvevik/auth") { call.signIn() }
        post("/pelvevik/auth/") { call.signIn() }
        post("/pelvevik/identity") { call.identity() }
        post("/pelvevik/identity/") { call.identity() }
        post("/pelvevik/firehose") { call.putRecordBatch() }
        get("/pelvevik/api/registration") {
            call.signedIn { user ->
                val device = store.insert("positioningDevices", mutableMapOf("id" to store.nextId("pv-device"), "user" to user))
                reply(HttpStatusCode.OK, mapOf("deviceID" to device["id"]))
            }
        }
        get("/pelvevik/api/{kind}/{appKey}/{deviceId}") {
            call.signedIn {
                val app = store.list("positioningApps").firstOrNull { it["appKey"] == parameters["appKey"] }
                when {
                    parameters["kind"] !in setOf("settings", "debug-settings") -> reply(HttpStatusCode.NotFound, mapOf("message" to "Not found"))
                    app == null -> reply(HttpStatusCode.NotFound, mapOf("message" to "Unknown app key"))
                    store.find("positioningDevices", parameters["deviceId"]) == null -> reply(HttpStatusCode.NotFound, mapOf("message" to "Unknown device"))
                    else -> reply(HttpStatusCode.OK, app["settings"])
                }
            }
        }
        post("/pelvevik/api/{path...}") {
            call.signedIn { user ->
                val body = json(receiveText()) ?: return@signedIn reply(HttpStatusCode.BadRequest, mapOf("message" to "Body is not JSON"))
                val kind = parameters.getAll("path")!!.joinToString("/")
                store.insert("positioningReports", mutableMapOf("id" to store.nextId("pv-report"), "kind" to kind, "user" to user, "body" to body))
                reply(HttpStatusCode.OK, mapOf("message" to "ok"))
            }
        }
    }

    /** The user pool's calls: an SRP sign-in in two steps (the proof taken as given) and a token refresh. */
    private suspend fun RoutingCall.signIn() {
        val body = json(receiveText()) ?: return poolError("InvalidParameterException", "Body is not JSON")
        val parameters = (body["AuthParameters"] ?: body["ChallengeResponses"]) as? Map<*, *> ?: emptyMap<Any, Any>()
        val user = parameters["USERNAME"]?.toString()
        val known = store.list("positioningApps").any { it["token"] == user }
        val step = request.headers["X-Amz-Target"]?.substringAfter('.') + "/" + (body["AuthFlow"] ?: body["ChallengeName"])
        when {
            step == "InitiateAuth/REFRESH_TOKEN_AUTH" -> {
                val access = backend.tokens.refresh(parameters["REFRESH_TOKEN"]?.toString() ?: "")
                    ?: return poolError("NotAuthorizedException", "Invalid Refresh Token")
                authenticated(access, null)
            }
            !known -> poolError("NotAuthorizedException", "Incorrect username or password.")
            step == "InitiateAuth/USER_SRP_AUTH" -> reply(HttpStatusCode.OK, mapOf(
                "ChallengeName" to "PASSWORD_VERIFIER",
                "ChallengeParameters" to mapOf(
                    "USERNAME" to user, "USER_ID_FOR_SRP" to user,
                    "SALT" to hex(16), "SRP_B" to hex(384),
                    "SECRET_BLOCK" to Base64.getEncoder().encodeToString(bytes(64)),
                ),
            ))
            step == "RespondToAuthChallenge/PASSWORD_VERIFIER" && parameters["PASSWORD_CLAIM_SIGNATURE"] != null -> {
                val issued = backend.tokens.issue("pelvevik:$user")
                authenticated(issued.accessToken, issued.refreshToken)
            }
            else -> poolError("InvalidParameterException", "Unsupported call $step")
        }
    }

    /** The identity pool's calls: the sign-in's token among the logins gets an identity and its credentials. */
    private suspend fun RoutingCall.identity() {
        val body = json(receiveText()) ?: return poolError("InvalidParameterException", "Body is not JSON")
        val user = (body["Logins"] as? Map<*, *>)?.values?.firstNotNullOfOrNull { backend.tokens.userOf(it?.toString()) }
            ?.takeIf { it.startsWith("pelvevik:") } ?: return poolError("NotAuthorizedException", "Invalid login token.")
        val identityId = "us-east-1:" + user.removePrefix("pelvevik:")
        when (request.headers["X-Amz-Target"]?.substringAfter('.')) {
            "GetId" -> reply(HttpStatusCode.OK, mapOf("IdentityId" to identityId))
            "GetCredentialsForIdentity" -> {
                val key = store.insert("positioningCredentials", mutableMapOf("id" to "ASIA" + hex(10).uppercase(), "user" to user))
                reply(HttpStatusCode.OK, mapOf("IdentityId" to identityId, "Credentials" to mapOf(
                    "AccessKeyId" to key["id"], "SecretKey" to hex(20), "SessionToken" to hex(32),
                    "Expiration" to System.currentTimeMillis() / 1000 + backend.settings.accessTokenSeconds,
                )))
            }
            else -> poolError("InvalidParameterException", "Unsupported call")
        }
    }

    /** Firehose's PutRecordBatch, signed with credentials of the identity pool: each record's data is kept. */
    private suspend fun RoutingCall.putRecordBatch() {
        val key = request.headers["Authorization"]?.substringAfter("Credential=", "")?.substringBefore('/')
        if (store.find("positioningCredentials", key) == null) {
            return reply(HttpStatusCode.BadRequest, mapOf("__type" to "UnrecognizedClientException", "message" to "The security token included in the request is invalid."))
        }
        val body = json(receiveText()) ?: return reply(HttpStatusCode.BadRequest, mapOf("__type" to "SerializationException", "message" to "Body is not JSON"))
        val ids = (body["Records"] as? List<*>).orEmpty().map { record ->
            val data = String(Base64.getDecoder().decode((record as Map<*, *>)["Data"].toString()))
            store.insert("positioningUploads", mutableMapOf("id" to store.nextId("pv-upload"), "stream" to body["DeliveryStreamName"], "data" to data))["id"]
        }
        reply(HttpStatusCode.OK, mapOf("FailedPutCount" to 0, "Encrypted" to false, "RequestResponses" to ids.map { mapOf("RecordId" to it) }))
    }

    private suspend fun RoutingCall.authenticated(access: String, refresh: String?) = reply(HttpStatusCode.OK, mapOf(
        "ChallengeParameters" to emptyMap<String, String>(),
        "AuthenticationResult" to mapOf(
            "IdToken" to access, "AccessToken" to access, "RefreshToken" to refresh,
            "ExpiresIn" to backend.settings.accessTokenSeconds, "TokenType" to "Bearer",
        ).filterValues { it != null },
    ))

    private suspend fun RoutingCall.poolError(type: String, message: String) =
        reply(HttpStatusCode.BadRequest, mapOf("__type" to type, "message" to message))

    /** Runs [answer] with the signed-in user of the request's token, or answers 401. */
    private suspend fun RoutingCall.signedIn(answer: suspend RoutingCall.(String) -> Unit) {
        val user = backend.tokens.userOf(request.headers["x-cognito-token"])?.takeIf { it.startsWith("pelvevik:") }
        if (user == null) reply(HttpStatusCode.Unauthorized, mapOf("message" to "Unauthorized")) else answer(user)
    }

    private suspend fun RoutingCall.reply(status: HttpStatusCode, body: Any?) =
        respondText(Store.gson.toJson(body), ContentType.Application.Json, status)

    @Suppress("UNCHECKED_CAST")
    private fun json(text: String): Map<String, Any?>? = runCatching { Store.gson.fromJson(text, Map::class.java) as Map<String, Any?> }.getOrNull()

    private fun bytes(count: Int) = ByteArray(count).also { random.nextBytes(it) }

    /** A random positive number of [count] bytes, in hex. */
    private fun hex(count: Int) = java.math.BigInteger(1, bytes(count)).toString(16)
}
