// Stand-in for the survey vendor's mobile SDK API (see README, "Stand-in server"), which the survey
// SDK in the tree (io/refiner) posts to: POST /mobile-sdk/v1/{projectId}/{action}. The forms come
// from the data file's `surveyForms` (projectId, id = the form uuid, component, data, styles);
// contacts, form views, dismissals, responses, events and screens are kept in `surveyContacts`,
// `surveyFormViews`, `surveyDismissals`, `surveyResponses`, `surveyEvents`, `surveyScreens`.
package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingCall
import io.ktor.server.routing.post

class SurveyApi(backend: Backend) {
    private val store = backend.store

    fun routes(route: Route) = with(route) {
        post("/mobile-sdk/v1/{projectId}/{action}") {
            val projectId = call.parameters["projectId"]!!
            @Suppress("UNCHECKED_CAST")
            val body = runCatching { Store.gson.fromJson(call.receiveText(), Map::class.java) as Map<String, Any?> }.getOrNull()
            when {
                body == null -> call.reply(HttpStatusCode.BadRequest, mapOf("error" to "Body is not JSON"))
                store.list("surveyForms").none { it["projectId"] == projectId } ->
                    call.reply(HttpStatusCode.NotFound, mapOf("error" to "Unknown project $projectId"))
                body["mobile_platform"] == null ->
                    call.reply(HttpStatusCode.UnprocessableEntity, mapOf("error" to "mobile_platform is required"))
                else -> call.action(projectId, call.parameters["action"]!!, body)
            }
        }
    }

    private suspend fun RoutingCall.action(projectId: String, action: String, body: Map<String, Any?>) {
        val contact = (body["contact_remote_id"] ?: body["anonymous_id"])?.toString()
        fun record(collection: String, extra: Map<String, Any?> = emptyMap()) = store.insert(
            collection,
            (linkedMapOf<String, Any?>("id" to store.nextId(collection), "projectId" to projectId, "contact" to contact) + extra).toMutableMap(),
        )
        when (action) {
            "ping", "start-session" -> reply(HttpStatusCode.OK, mapOf("ping_again_in" to PING_AGAIN_SECONDS))
            "identify-user" -> {
                val userId = body["contact_remote_id"] ?: return reply(HttpStatusCode.UnprocessableEntity, mapOf("error" to "contact_remote_id is required"))
                val existing = store.list("surveyContacts").firstOrNull { it["projectId"] == projectId && it["userId"] == userId }
                val fields = mapOf("anonymousId" to body["anonymous_id"], "attributes" to body["contact_attributes"], "locale" to body["locale"])
                if (existing != null) store.update("surveyContacts", Store.idOf(existing), fields)
                else record("surveyContacts", mapOf("userId" to userId) + fields)
                reply(HttpStatusCode.OK, mapOf("message" to "ok"))
            }
            "show-form" -> {
                val form = form(projectId, body["form_uuid"]) ?: return reply(HttpStatusCode.NotFound, mapOf("error" to "Form not found"))
                val answered = store.list("surveyResponses").any { it["formUuid"] == form["id"] && it["contact"] == contact && it["partial"] == false }
                if (answered && body["force_form_view"] != true) return reply(HttpStatusCode.OK, mapOf("message" to "Form already answered"))
                reply(HttpStatusCode.OK, mapOf(
                    "component" to form["component"],
                    "component_data" to ((form["data"] as? Map<*, *>).orEmpty() + ("uuid" to form["id"])),
                    "styles" to form["styles"],
                    "backdrop_close" to (form["backdropClose"] ?: true),
                ))
            }
            "mark-form-as-shown" -> {
                val form = form(projectId, body["form_uuid"]) ?: return reply(HttpStatusCode.NotFound, mapOf("error" to "Form not found"))
                val view = record("surveyFormViews", mapOf("formUuid" to form["id"], "manual" to body["manual_form_view"], "forced" to body["force_form_view"]))
                reply(HttpStatusCode.OK, mapOf("form_view_uuid" to view["id"]))
            }
            "dismiss-form" -> {
                val form = form(projectId, body["form_uuid"]) ?: return reply(HttpStatusCode.NotFound, mapOf("error" to "Form not found"))
                record("surveyDismissals", mapOf("formUuid" to form["id"], "formViewUuid" to body["form_view_uuid"]))
                reply(HttpStatusCode.OK, mapOf("message" to "ok"))
            }
            "submit-form" -> {
                val form = form(projectId, body["form_uuid"]) ?: return reply(HttpStatusCode.NotFound, mapOf("error" to "Form not found"))
                val partial = body["is_partial_submit"] == true
                val open = store.list("surveyResponses").firstOrNull { it["formUuid"] == form["id"] && it["contact"] == contact && it["partial"] == true }
                val fields = mapOf(
                    "partial" to partial, "formViewUuid" to body["form_view_uuid"],
                    "data" to body["contact_attributes"], "answers" to body["account_attributes"],
                )
                if (open != null) store.update("surveyResponses", Store.idOf(open), fields)
                else record("surveyResponses", mapOf("formUuid" to form["id"]) + fields)
                reply(HttpStatusCode.OK, mapOf("message" to "ok"))
            }
            "track-event" -> {
                record("surveyEvents", mapOf("name" to body["event_name"]))
                reply(HttpStatusCode.OK, mapOf("message" to "ok"))
            }
            "track-screen" -> {
                record("surveyScreens", mapOf("name" to body["screen_name"]))
                reply(HttpStatusCode.OK, mapOf("message" to "ok"))
            }
            else -> reply(HttpStatusCode.NotFound, mapOf("error" to "Unknown action $action"))
        }
    }

    private fun form(projectId: String, uuid: Any?): Entity? =
        store.list("surveyForms").firstOrNull { it["projectId"] == projectId && it["id"] == uuid }

    private suspend fun RoutingCall.reply(status: HttpStatusCode, body: Map<String, Any?>) =
        respondText(Store.gson.toJson(body), ContentType.Application.Json, status)

    private companion object {
        const val PING_AGAIN_SECONDS = 300
    }
}
