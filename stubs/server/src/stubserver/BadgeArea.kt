// Stand-in core GraphQL API (see README, "Stand-in server"): my badge at an event
// (schema/core/30-badge.graphqls). The badge files are addresses under `<base>/badges/`.
package stubserver

import graphql.schema.DataFetchingEnvironment

/** My badge and its PDF export. */
object BadgeArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        val base = wiring.backend.settings.baseUrl

        /** The signed-in user's profile at the event, when they attend it. */
        fun attendee(eventId: String?, userId: String): Entity? {
            val event = store.list("events").firstOrNull { Store.idOf(it) == eventId } ?: return null
            if (userId !in ids(event["attendeeUserIds"])) return null
            return store.list("eventPersons").firstOrNull { it["communityId"] == event["communityId"] && it["userId"] == userId }
        }
        fun file(env: DataFetchingEnvironment, name: String): Map<String, Any?> {
            val eventId = env.getArgument<String>("eventId")
            val person = attendee(eventId, env.requireUser())
                ?: return mapOf("error" to "You have no badge for this event", "url" to null)
            return mapOf("error" to null, "url" to "$base/badges/$eventId/${person["id"]}/$name")
        }

        wiring.type("Query") {
            field("Core_registrationBadgePreview") { env -> file(env, "preview.png") }
            field("Core_registrationBadgePdf") { env -> file(env, "badge.pdf") }
        }
        wiring.type("Core_EventBadgeView") {
            field("allowUserToPrintBadge") { env -> env.map()["allowUserToPrintBadge"] == true }
            field("badgeType") { env -> env.map()["badgeType"] ?: "QR_CODE" }
            field("badges") { env ->
                val eventId = env.variables["eventId"] as? String
                val person = env.userId()?.let { attendee(eventId, it) }
                listOfNotNull(person?.get("badgeCode")?.let { code ->
                    mapOf<String, Any?>("code" to code, "url" to "$base/badges/$eventId/${person["id"]}/badge.png", "ticketType" to null)
                })
            }
        }
    }
}
