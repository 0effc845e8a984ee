// Stand-in core GraphQL API (see README, "Stand-in server"): the data fetchers of each area's
// operations, resolving from the store. An area issue adds its own object here (and its schema file
// under schema/core) and lists it in [CoreAreas.all].
package stubserver

import graphql.schema.DataFetchingEnvironment
import java.security.MessageDigest
import java.time.Instant
import java.time.OffsetDateTime

object CoreAreas {
    val all: List<Area> = listOf(StartSignInArea, CommunitiesEventsArea, PeopleArea, ExhibitorsProductsArea, SessionsArea, AgendaArea, LeadsArea, BadgeArea, ChatFormsArea, NotificationsArea, CalendarExportArea, MeetingDescriptionArea, OnlinePeopleArea, BookmarksArea, UpcomingMeetingsArea, CardScanArea, RoundtableArea)
}

private fun now(): String = Instant.now().toString()

/**
 * Keeps a user's replies to [form] in [collection]: each field replied to loses the user's earlier
 * replies about the same connection and takes the given ones. A field the form lacks is refused
 * unless [ignoreDeleted].
 */
internal fun Store.replaceReplies(collection: String, form: Map<String, Any?>, userId: String, connectionId: Any?, given: List<Map<String, Any?>>, ignoreDeleted: Boolean = false) {
    @Suppress("UNCHECKED_CAST")
    val fields = (form["fields"] as? List<Map<String, Any?>>).orEmpty()
    given.groupBy { it["fieldId"] }.forEach { (fieldId, replies) ->
        if (fields.none { it["id"] == fieldId } && !ignoreDeleted) throw IllegalArgumentException("No field $fieldId in form ${form["id"]}")
        list(collection).filter { it["formId"] == form["id"] && it["userId"] == userId && it["connectionId"] == connectionId && it["fieldId"] == fieldId }
            .forEach { remove(collection, it["id"]) }
        replies.forEach {
            insert(collection, linkedMapOf<String, Any?>("id" to nextId("reply"), "formId" to form["id"], "userId" to userId,
                "connectionId" to connectionId, "fieldId" to fieldId, "reply" to it["reply"], "repliedAt" to now()))
        }
    }
}

internal fun instantOf(value: Any?): Instant? = (value as? String)?.let {
    runCatching { OffsetDateTime.parse(it).toInstant() }.getOrElse { runCatching { Instant.parse(value) }.getOrNull() }
}

@Suppress("UNCHECKED_CAST")
internal fun ids(value: Any?): List<String> = (value as? List<Any?>).orEmpty().map { it.toString() }

/** Start, sign-in, self, settings, notifications counter, uploads. */
object StartSignInArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        val tokens = wiring.backend.tokens
        fun self(env: DataFetchingEnvironment) = store.require("users", env.requireUser())
        fun authUser(user: Entity) = mapOf<String, Any?>(
            "id" to user["id"],
            "hasPassword" to (user["password"] != null),
            "emails" to listOf(mapOf<String, Any?>("address" to user["email"], "isPrimary" to true)) +
                ids(user["otherEmails"]).map { mapOf<String, Any?>("address" to it, "isPrimary" to false) },
        )
        fun unseen(user: Entity): Int {
            val seenAt = instantOf(user["notificationsSeenAt"]) ?: Instant.EPOCH
            return store.list("notifications").count { it["userId"] == user["id"] && it["seen"] != true && (instantOf(it["createdAt"]) ?: Instant.EPOCH).isAfter(seenAt) }
        }
        fun connexion(user: Entity): Map<String, Any?> {
            val pair = tokens.issue(Store.idOf(user)!!)
            return mapOf<String, Any?>(
                "accessToken" to pair.accessToken,
                "refreshToken" to pair.refreshToken,
                "session" to mapOf<String, Any?>("id" to store.nextId("session"), "userId" to user["id"], "expiresAt" to Instant.now().plusMillis(tokens.millisLeft(pair.accessToken)).toString()),
            )
        }
        fun bySecret(env: DataFetchingEnvironment): Entity {
            val key = env.getArgument<String>("key")
            val user = store.list("users").firstOrNull { it["email"] == key || it["id"] == key }
            if (user == null || user["loginSecret"] == null || user["loginSecret"] != env.getArgument<String>("secret")) throw Unauthorized()
            return user
        }

        wiring.type("Query") {
            field("Core_selfUserV2") { env -> env.userId()?.let { store.find("users", it) } }
            field("Auth_user") { env -> authUser(self(env)) }
            field("me") { env -> env.userId()?.let { store.find("users", it) }?.let { mapOf<String, Any?>("account" to authUser(it)) } }
            field("Core_application") { store.single("application") }
            field("Core_notificationCounter") { env -> unseen(self(env)) }
            field("Core_myBravano") { env ->
                val userId = env.requireUser()
                val eventIds = ids(env.input("filters")["eventIds"])
                val mine = store.list("exhibitors").filter { ex ->
                    userId in ids(ex["memberUserIds"]) && (eventIds.isEmpty() || eventIds.any { (ex["events"] as? Map<*, *>)?.containsKey(it) == true })
                }.sortedBy { it["name"].toString() }
                Paging.connection(mine, null)
            }
        }
        wiring.type("Mutation") {
            field("Auth_refreshAccessToken") { env ->
                val refreshToken = env.getArgument<String>("refreshToken") ?: ""
                // A refresh token revoked by a logout ends the session; one never issued (or expired) is invalid.
                tokens.refresh(refreshToken) ?: throw (if (tokens.isRevoked(refreshToken)) "SESSION_REVOKED" else "INVALID_REFRESH_TOKEN").let { Refused(it, "Refresh token rejected: $it") }
            }
            field("Auth_loginUsingSecret") { env -> connexion(bySecret(env)) }
            field("Auth_resetAndLoginUsingSecret") { env ->
                val user = bySecret(env)
                connexion(store.update("users", user["id"], mapOf<String, Any?>("password" to null, "loginSecret" to null)))
            }
            field("Auth_setPassword") { env -> store.update("users", self(env)["id"], mapOf<String, Any?>("password" to env.getArgument<String>("newPassword"))); true }
            field("Core_setUserTermsAgreementV2") { env ->
                val agreed = env.input("input")["hasAgreed"] == true
                mapOf<String, Any?>("user" to store.update("users", self(env)["id"], mapOf<String, Any?>("termsAgreedOn" to if (agreed) now() else null)), "errors" to emptyList<Any>())
            }
            field("Core_updateUserV2") { env ->
                val input = env.input("input")
                val changes = input.filterKeys { it in setOf("firstName", "lastName", "language", "hidePresenceStatus", "phoneNumber") }
                mapOf<String, Any?>("user" to store.update("users", self(env)["id"], changes))
            }
            field("Core_resetNotificationCounter") { env ->
                val user = store.update("users", self(env)["id"], mapOf<String, Any?>("notificationsSeenAt" to env.getArgument<Any>("since").toString()))
                unseen(user)
            }
            field("Core_createUploadUrl") { env ->
                val input = env.input("input")
                val key = "${store.nextId("file")}/${(input["fileName"] as? String)?.substringAfterLast('/') ?: "file"}"
                val url = "${wiring.backend.settings.baseUrl}/upload/$key"
                mapOf<String, Any?>("url" to url, "fileUrl" to url, "fields" to listOf(mapOf<String, Any?>("name" to "key", "value" to key), mapOf<String, Any?>("name" to "Content-Type", "value" to input["mimeType"].toString())))
            }
            field("Core_registerDeviceId") { env ->
                store.insert("devices", linkedMapOf<String, Any?>("id" to env.getArgument<String>("deviceId"), "userId" to env.userId(), "appId" to env.getArgument<String>("appId"), "deviceType" to env.getArgument<Any>("deviceType").toString()))
                true
            }
            field("Core_unRegisterDeviceId") { env -> store.remove("devices", env.getArgument<String>("deviceId")) != null }
        }
        wiring.type("Core_SelfUserV2") {
            field("identityHash") { env ->
                val digest = MessageDigest.getInstance("SHA-256").digest("${env.map()["id"]}:${env.getArgument<Any>("platform")}".toByteArray())
                digest.joinToString("") { "%02x".format(it) }
            }
            field("hidePresenceStatus") { env -> env.map()["hidePresenceStatus"] == true }
            field("isOrganizingEvents") { env -> env.map()["isOrganizingEvents"] == true }
        }
    }
}

/** Communities and events. */
object CommunitiesEventsArea : Area {
    fun timeStatus(event: Map<String, Any?>, at: Instant = Instant.now()): String = when {
        (instantOf(event["endsAt"]) ?: Instant.MAX) < at -> "PAST"
        (instantOf(event["beginsAt"]) ?: Instant.MIN) > at -> "UPCOMING"
        else -> "ON_GOING"
    }

    @Suppress("UNCHECKED_CAST")
    private fun sorted(events: List<Entity>, sort: Any?): List<Entity> {
        val orders = (sort as? List<Map<String, Any?>>) ?: (sort as? Map<String, Any?>)?.let { listOf(it) } ?: listOf(mapOf<String, Any?>("field" to "BEGINS_AT", "order" to "ASC"))
        var comparator: Comparator<Entity> = Comparator { _, _ -> 0 }
        orders.forEach { order ->
            val key = when (order["field"].toString()) { "ENDS_AT" -> "endsAt"; "TITLE" -> "title"; else -> "beginsAt" }
            val byKey = compareBy<Entity> { if (key == "title") it[key]?.toString() else instantOf(it[key]) }
            comparator = comparator.then(if (order["order"].toString() == "DESC") byKey.reversed() else byKey)
        }
        return events.sortedWith(comparator.then(compareBy { Store.idOf(it) }))
    }

    @Suppress("UNCHECKED_CAST")
    private fun matches(event: Entity, filter: Map<String, Any?>?, userId: String?): Boolean {
        if (filter == null) return true
        filter["timeStatus"]?.let { if (timeStatus(event) != it.toString()) return false }
        filter["eventStatus"]?.let { if (timeStatus(event) != it.toString()) return false }
        if (filter["isOrganizationMember"] == true && (userId == null || userId !in ids(event["attendeeUserIds"]))) return false
        if (Store.idOf(event) in ids(filter["excludeEventIds"])) return false
        (filter["OR"] as? List<Map<String, Any?>>)?.let { or -> if (or.none { matches(event, it, userId) }) return false }
        (filter["AND"] as? List<Map<String, Any?>>)?.let { and -> if (!and.all { matches(event, it, userId) }) return false }
        return true
    }

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun profileIn(communityId: Any?, userId: String?): Entity? =
            userId?.let { store.list("eventPersons").firstOrNull { it["communityId"] == communityId && it["userId"] == userId } }
        fun suggested(env: DataFetchingEnvironment, communityId: Any?): Map<String, Any?> {
            val events = store.list("events").filter { it["suggested"] == true && (communityId == null || it["communityId"] == communityId) && timeStatus(it) != "PAST" }
            @Suppress("UNCHECKED_CAST")
            return Paging.connection(sorted(events, env.getArgument("sort")), env.getArgument("cursor") as Map<String, Any?>?)
        }

        wiring.type("Query") {
            field("Core_communities") { env ->
                val wanted = ids(env.input("filter")["ids"])
                val communities = store.list("communities").filter { wanted.isEmpty() || Store.idOf(it) in wanted }.sortedBy { it["name"].toString() }
                Paging.connection(communities, env.input("cursor").takeIf { env.containsArgument("cursor") })
            }
            field("Core_community") { env ->
                val id = env.getArgument<String>("id")
                val slug = env.getArgument<String>("slug")
                store.list("communities").firstOrNull { (id != null && Store.idOf(it) == id) || (id == null && slug != null && it["slug"] == slug) }
            }
            field("Core_event") { env ->
                val slug = env.getArgument<String>("slug")
                val id = env.getArgument<String>("_id")
                    ?: (env.variables["eventId"] as? String)?.takeIf { slug == null }
                store.list("events").firstOrNull { (id != null && Store.idOf(it) == id) || (id == null && it["slug"] == slug) }
                    ?: throw Store.NotFound("event ${id ?: slug} not found")
            }
            field("Core_suggestedEvents") { env -> suggested(env, null) }
            field("Core_events") { env ->
                @Suppress("UNCHECKED_CAST")
                val filters = env.getArgument<List<Map<String, Any?>>>("filters")
                val events = store.list("events").filter { e -> filters.isNullOrEmpty() || filters.any { matches(e, it, env.userId()) } }
                val first = env.getArgument<Int>("first")
                val page = sorted(events, env.getArgument("sort")).let { if (first != null) it.take(first) else it }
                mapOf<String, Any?>("nodes" to page, "pageInfo" to mapOf<String, Any?>("hasNextPage" to (page.size < events.size), "endCursor" to null))
            }
        }
        wiring.type("Mutation") {
            field("Core_joinOrganizationEvent") { env ->
                val userId = env.requireUser()
                val event = store.require("events", env.input("input")["eventId"])
                val attendees = ids(event["attendeeUserIds"])
                val updated = if (userId in attendees) event else store.update("events", Store.idOf(event), mapOf<String, Any?>("attendeeUserIds" to attendees + userId))
                mapOf<String, Any?>("event" to updated, "errors" to emptyList<Any>())
            }
            field("Core_getRegistrationPaymentUrl") { env ->
                env.requireUser()
                val input = env.input("input")
                val event = store.list("events").firstOrNull { Store.idOf(it) == input["eventId"] || it["slug"] == input["eventSlug"] }
                if (event == null) mapOf<String, Any?>("paymentLink" to null, "errors" to listOf(mapOf<String, Any?>("code" to "NOT_FOUND", "message" to "event not found")))
                else mapOf<String, Any?>("paymentLink" to (event["paymentLink"] ?: "${wiring.backend.settings.baseUrl}/event/${event["slug"]}/payment"), "errors" to emptyList<Any>())
            }
            field("Core_acceptUserTerms") { env ->
                val userId = env.requireUser()
                val input = env.input("input")
                @Suppress("UNCHECKED_CAST")
                val answers = input["userTerms"] as? List<Map<String, Any?>>
                if (input["eventPersonId"] != null && answers != null) {
                    // Each term gets the answer given (accepted unless said otherwise), dated now.
                    val person = store.require("eventPersons", input["eventPersonId"])
                    if (person["userId"] != userId) throw Store.NotFound("no profile ${input["eventPersonId"]}")
                    val given = answers.associate { it["userTermId"].toString() to (it["accepted"] != false) }
                    val accepted = (ids(person["acceptedUserTermIds"]).filter { given[it] != false } + given.filterValues { it }.keys).distinct()
                    @Suppress("UNCHECKED_CAST")
                    val responses = (person["userTermResponses"] as? List<Map<String, Any?>>).orEmpty().filter { it["userTermId"] !in given.keys } +
                        given.map { (id, ok) -> mapOf<String, Any?>("userTermId" to id, "accepted" to ok, "lastUpdatedDate" to now()) }
                    return@field mapOf<String, Any?>(
                        "eventPerson" to store.update("eventPersons", person["id"], mapOf<String, Any?>("acceptedUserTermIds" to accepted, "userTermResponses" to responses)),
                        "errors" to emptyList<Any>(),
                    )
                }
                val event = store.require("events", input["eventId"])
                val person = profileIn(event["communityId"], userId) ?: throw Store.NotFound("no profile at event ${input["eventId"]}")
                val accepted = (ids(person["acceptedUserTermIds"]) + ids(input["userTermIds"])).distinct()
                mapOf<String, Any?>("eventPerson" to store.update("eventPersons", person["id"], mapOf<String, Any?>("acceptedUserTermIds" to accepted)), "errors" to emptyList<Any>())
            }
        }
        wiring.type("Core_Community") {
            field("contents") { env -> mapOf<String, Any?>("views" to (env.map()["views"] ?: emptyList<Any>())) }
            field("themes") { env -> env.map()["themes"] ?: emptyList<Any>() }
            field("profile") { env -> profileIn(env.map()["id"], env.userId()) }
            field("isFeatureEnabled") { env ->
                val codes = ids(env.getArgument("codes"))
                @Suppress("UNCHECKED_CAST")
                (env.map()["features"] as? List<Map<String, Any?>>).orEmpty().filter { it["code"] in codes }.map { it + ("__typename" to "Core_Feature") }
            }
            field("events") { env ->
                val community = env.map()
                val filter = env.input("filter")
                val events = store.list("events").filter { it["communityId"] == community["id"] && matches(it, filter, env.userId()) }
                @Suppress("UNCHECKED_CAST")
                Paging.connection(sorted(events, env.getArgument("sort")), env.getArgument("cursor") as Map<String, Any?>?)
            }
            field("suggestedEvents") { env -> suggested(env, env.map()["id"]) }
        }
        wiring.type("Core_Event") {
            field("registrationSettings") { env -> env.map()["registrationSettings"] ?: mapOf<String, Any?>("type" to "DRAVONO", "url" to null) }
            field("userStatus") { env ->
                env.userId()?.let { mapOf<String, Any?>("isAdmin" to (it in ids(env.map()["adminUserIds"])), "isAttending" to (it in ids(env.map()["attendeeUserIds"]))) }
            }
            field("community") { env -> store.require("communities", env.map()["communityId"]) }
            field("eventPerson") { env -> profileIn(env.map()["communityId"], env.userId())?.takeIf { env.userId() in ids(env.map()["attendeeUserIds"]) }?.let { it + ("eventId" to Store.idOf(env.map())) } }
            field("supportTimeSlots") { env -> env.map()["supportTimeSlots"] ?: emptyList<Any>() }
            field("contents") { env -> mapOf<String, Any?>("viewsLayout" to (env.map()["viewsLayout"] ?: "GRID"), "views" to (env.map()["views"] ?: emptyList<Any>())) }
            field("configuration") { env -> env.map()["configuration"] ?: mapOf<String, Any?>("primaryColor" to "#1E3A8A", "buttonsColor" to "#1E3A8A", "textColor" to "#262F3D") }
            field("hasAmountDue") { env -> env.map()["hasAmountDue"] == true }
            field("sponsorsByCategory") { env -> env.map()["sponsorsByCategory"] ?: emptyList<Any>() }
            field("userTerms") { env ->
                val where = env.getArgument<Any>("promptLocation")?.toString()
                @Suppress("UNCHECKED_CAST")
                (env.map()["userTerms"] as? List<Map<String, Any?>>)?.filter { where == null || it["promptLocation"] == null || it["promptLocation"] == where }
            }
        }
        wiring.type("Core_UserTerm") {
            field("description") { env -> env.map()["description"] ?: env.map()["content"] ?: env.map()["title"] ?: "" }
        }
        wiring.type("Core_EventContents") {
            field("views") { env ->
                @Suppress("UNCHECKED_CAST")
                val views = env.map()["views"] as List<Map<String, Any?>>
                if (env.getArgument<Any>("visibility")?.toString() == "VISIBLE_VIEWS") views.filter { it["isHidden"] != true } else views
            }
        }
        wiring.type("Core_EventPerson") {
            field("community") { env -> store.require("communities", env.map()["communityId"]) }
            field("canScanBadge") { env -> env.map()["canScanBadge"] == true }
            field("acceptedUserTermIds") { env -> ids(env.map()["acceptedUserTermIds"]) }
            field("userTermResponses") { env ->
                // The stored answers, and an accepted answer for each accepted term without one.
                val person = env.map()
                @Suppress("UNCHECKED_CAST")
                val stored = (person["userTermResponses"] as? List<Map<String, Any?>>).orEmpty()
                val answers = stored + ids(person["acceptedUserTermIds"]).filter { id -> stored.none { it["userTermId"] == id } }
                    .map { mapOf<String, Any?>("userTermId" to it, "accepted" to true, "lastUpdatedDate" to null) }
                @Suppress("UNCHECKED_CAST")
                val terms = store.list("events").flatMap { (it["userTerms"] as? List<Map<String, Any?>>).orEmpty() }
                answers.mapNotNull { answer -> terms.firstOrNull { it["id"] == answer["userTermId"] }?.let { answer + ("userTerm" to it) } }
            }
            field("withEvent") { env -> mapOf<String, Any?>("canMeet" to (env.map()["canMeet"] != false), "eventId" to (env.getArgument<String>("eventId") ?: env.getArgument<String>("eventSlug")?.let { s -> store.list("events").firstOrNull { it["slug"] == s }?.let { e -> Store.idOf(e) } } ?: env.map()["eventId"]), "eventPersonId" to Store.idOf(env.map())) }
        }
        wiring.type("Core_Exhibitor") {
            field("community") { env -> store.require("communities", env.map()["communityId"]) }
            field("isBookmarked") { env -> env.userId() != null && env.userId() in ids(env.map()["bookmarkedByUserIds"]) }
            field("withEvent") { env ->
                val perEvent = (env.map()["events"] as? Map<*, *>)?.get(env.getArgument<String>("eventId") ?: env.map()["askedEventId"]) as? Map<*, *>
                perEvent?.let { e ->
                    val permissions = listOf("canViewMeetings", "canSeeTeamConnections", "canSeeRecommendedLeads", "generateApiKey", "canExportContacts",
                        "canExportMeetingsConfirmed", "canExportChats", "canExportExhibitorPages", "canExportExhibitorItems", "canExportAdvertisements",
                        "canExportRegistrations", "canExportSessionScanning", "canExportWatchedExhibitorPlannings", "canExportDocuments")
                    permissions.associateWith { e[it] == true } + mapOf<String, Any?>("booths" to (e["booths"] ?: emptyList<Any>()), "isBookmarked" to (e["isBookmarked"] == true || env.userId() in ids(e["bookmarkedByUserIds"])),
                        "exhibitorId" to Store.idOf(env.map()), "eventId" to (env.getArgument<String>("eventId") ?: env.map()["askedEventId"]), "canQualifyLeads" to (e["canQualifyLeads"] == true))
                }
            }
        }
    }
}

/**
 * People, profiles, connections and contacts. `connections` of the store:
 * `userId` (whose connection), `eventId`, `connectedAt`, `status` (default CONNECTED_TWO_WAY), and
 * either `eventPersonId` (a person of a community) or the fields of a contact kept without a user
 * (`firstName`, `lastName`, `jobTitle`, `organization`, `photoUrl`).
 */
object PeopleArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun communityOf(connection: Entity): String? =
            connection["eventPersonId"]?.let { store.find("eventPersons", it)?.get("communityId") as? String }
                ?: store.find("events", connection["eventId"])?.get("communityId") as? String
        fun node(connection: Entity): Map<String, Any?> = connection["eventPersonId"]?.let { id ->
            store.require("eventPersons", id) + mapOf<String, Any?>(
                "__typename" to "Core_EventPerson", "eventId" to connection["eventId"], "connectedAt" to connection["connectedAt"],
            )
        } ?: (connection + mapOf<String, Any?>("__typename" to "Core_ConnectionContact", "_id" to connection["id"], "createdAt" to connection["connectedAt"]))
        fun statusOf(viewer: String?, userId: Any?): String =
            store.list("connections").firstOrNull { c -> c["userId"] == viewer && c["eventPersonId"]?.let { store.find("eventPersons", it)?.get("userId") } == userId }
                ?.let { it["status"] as? String ?: "CONNECTED_TWO_WAY" } ?: "NOT_CONNECTED"

        wiring.type("Query") {
            field("Core_listConnections") { env ->
                val viewer = env.requireUser()
                val filter = env.input("filter")
                val mine = store.list("connections").filter { it["userId"] == viewer }.filter { c ->
                    when {
                        filter["eventId"] != null -> c["eventId"] == filter["eventId"]
                        filter["communityId"] != null -> communityOf(c) == filter["communityId"]
                        else -> true
                    }
                }
                Paging.connection(mine.map { node(it) }, env.input("cursor"))
            }
        }
        fun requested(from: Any?, to: Any?) = from != null && to != null && store.list("connectionRequests").any { it["fromUserId"] == from && it["toUserId"] == to }

        wiring.type("Query") {
            field("Core_requestMessageSuggestions") { env ->
                val viewer = store.require("users", env.requireUser())
                val input = env.input("input")
                val recipients = ids(input["recipientsProfileIds"]).map { store.require("eventPersons", it) }
                val exhibitor = input["exhibitorId"]?.let { store.require("exhibitors", it) }
                val names = mapOf(
                    "{senderFirstName}" to viewer["firstName"], "{firstName}" to recipients.firstOrNull()?.get("firstName"),
                    "{firstNames}" to recipients.joinToString(", ") { it["firstName"].toString() },
                    "{organization}" to (recipients.firstOrNull()?.get("organization") ?: exhibitor?.get("name")),
                    "{event}" to input["eventId"]?.let { store.find("events", it)?.get("title") },
                )
                store.list("messageSuggestions").filter { it["type"] == input["requestType"].toString() }.map { template ->
                    mapOf<String, Any?>("value" to names.entries.fold(template["text"].toString()) { text, (key, value) -> text.replace(key, value?.toString().orEmpty()) })
                }
            }
        }
        wiring.type("Mutation") {
            field("Core_sendConnectionRequest") { env ->
                val viewer = env.requireUser()
                val input = env.input("data")
                val to = store.require("users", input["userId"])["id"]
                if (requested(viewer, to) || statusOf(viewer, to) != "NOT_CONNECTED") throw IllegalStateException("already connected or requested")
                store.insert("connectionRequests", linkedMapOf<String, Any?>(
                    "id" to store.nextId("cr"), "fromUserId" to viewer, "toUserId" to to, "eventId" to input["eventId"],
                    "communityId" to input["communityId"], "message" to input["message"], "sentAt" to Instant.now().toString(),
                ))
            }
            // The note and rating of the viewer's connection with a user (by user id) or a contact (by its id).
            field("Core_updateConnection") { env ->
                val viewer = env.requireUser()
                val id = env.getArgument<String>("_id")
                val mine = store.list("connections").filter { it["userId"] == viewer }
                val connection = mine.firstOrNull { it["id"] == id && it["eventPersonId"] == null }
                    ?: mine.firstOrNull { c -> c["eventPersonId"]?.let { store.find("eventPersons", it) }?.get("userId") == id }
                    ?: throw IllegalArgumentException("no connection with $id")
                store.update("connections", connection["id"], mapOf("note" to env.getArgument<String>("note"), "rating" to env.getArgument<Double>("rating")))
                mapOf<String, Any?>("__typename" to if (connection["eventPersonId"] == null) "Core_ConnectionContact" else "Core_ConnectionUser")
            }
            field("Core_deleteConnection") { env ->
                val viewer = env.requireUser()
                val id = env.getArgument<String>("_id")
                val mine = store.list("connections").filter { it["userId"] == viewer }
                val gone = mine.filter { it["id"] == id && it["eventPersonId"] == null }
                    .ifEmpty { mine.filter { c -> c["eventPersonId"]?.let { store.find("eventPersons", it) }?.get("userId") == id } }
                    .ifEmpty { throw IllegalArgumentException("no connection with $id") }
                gone.forEach { store.remove("connections", it["id"]) }
                mapOf<String, Any?>("__typename" to if (gone.first()["eventPersonId"] == null) "Core_ConnectionContact" else "Core_ConnectionUser")
            }
            // The fields the input carries replace the stored ones (null clears one); the others stay.
            field("Core_updateEventPerson") { env ->
                val viewer = env.requireUser()
                val input = env.input("input")
                val person = store.require("eventPersons", input["eventPersonId"])
                if (person["userId"] != viewer) {
                    mapOf("errors" to listOf(mapOf("code" to "FORBIDDEN", "message" to "Only your own profile can be changed")))
                } else {
                    val values = (input["customFields"] as? List<Map<String, Any?>>)?.let { fieldValues(store, person, it) }
                    store.update("eventPersons", person["id"], input - "eventPersonId" - "customFields" + listOfNotNull(values?.let { "fieldValues" to it }))
                    mapOf("errors" to null)
                }
            }
        }
        wiring.type("Core_EventPerson") {
            field("userInfo") { env ->
                val userId = env.map()["userId"]
                mapOf<String, Any?>(
                    "hasReceivedRequest" to requested(userId, env.userId()), "hasSentRequest" to requested(env.userId(), userId), "isUser" to (userId != null),
                    "isSelf" to (userId != null && userId == env.userId()),
                    "connectionStatus" to statusOf(env.userId(), userId),
                    "presenceStatus" to (env.map()["presenceStatus"] ?: "OFFLINE"), "personUserId" to userId,
                )
            }
            field("type") { env -> env.map()["type"]?.let { mapOf<String, Any?>("value" to it) } }
            field("connectionInfo") { env ->
                env.map()["connectedAt"]?.let { mapOf<String, Any?>("connectedAt" to it) } ?: run {
                    // A person's profile: the viewer's connection with them, and the people both are connected with.
                    val viewer = env.userId()
                    val mine = store.list("connections").filter { it["userId"] == viewer }
                    mine.firstOrNull { it["eventPersonId"] == env.map()["id"] }?.let { c ->
                        val theirs = store.list("connections").filter { it["userId"] == env.map()["userId"] }.mapNotNull { it["eventPersonId"] }
                        c + mapOf<String, Any?>("communityId" to communityOf(c), "commonEventPersonIds" to mine.mapNotNull { it["eventPersonId"] }.filter { it in theirs })
                    }
                }
            }
        }
        wiring.type("Core_EventPersonWithEvent") {
            field("event") { env -> store.find("events", env.map()["eventId"]) }
            field("groups") { env ->
                (store.find("events", env.map()["eventId"])?.get("groups") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().filter { env.map()["eventPersonId"] in ids(it["eventPersonIds"]) }
            }
        }
        // The viewer's pending requests at an event: the other person of each, in the event's community.
        wiring.type("Query") {
            field("Core_connectionRequests") { env ->
                val viewer = env.requireUser()
                val eventId = env.getArgument<String>("eventId")
                val communityId = store.require("events", eventId)["communityId"]
                val others = store.list("connectionRequests").filter { r ->
                    (r["eventId"] == eventId || r["communityId"] == communityId) && (r["fromUserId"] == viewer || r["toUserId"] == viewer)
                }.map { r -> if (r["fromUserId"] == viewer) r["toUserId"] else r["fromUserId"] }.distinct()
                val people = others.mapNotNull { other -> store.list("eventPersons").firstOrNull { it["userId"] == other && it["communityId"] == communityId } }
                Paging.connection(people.map { it + mapOf<String, Any?>("__typename" to "Core_EventPerson") }, null)
            }
        }
        // A person's profile: the person, asked at an event or in their community.
        wiring.type("Query") {
            field("Core_eventPersonDetails") { env ->
                // A person the store doesn't hold is one the viewer may not see, as the real server answers.
                store.find("eventPersons", env.getArgument<String>("id"))?.let { it + mapOf<String, Any?>("eventId" to env.getArgument<String>("eventId")) }
                    ?: throw Refused("NOT_ALLOWED", "You are not allowed to see this profile")
            }
        }
        fun phone(number: Any?) = number?.let { mapOf<String, Any?>("formattedNumber" to it, "type" to null) }
        fun plannings(person: Map<String, Any?>, key: String, eventId: Any?) = store.list("plannings")
            .filter { p -> (eventId == null || p["eventId"] == eventId) && (if (key == "speaker") person["id"] in ids(p["speakerEventPersonIds"]) else person["userId"] != null && person["userId"] in ids(p["bookmarkedByUserIds"])) }
        wiring.type("Core_EventPerson") {
            field("socialNetworks") { env -> env.map()["socialNetworks"] ?: emptyList<Any>() }
            field("mobilePhone") { env -> phone(env.map()["mobilePhone"]) }
            field("landlinePhone") { env -> phone(env.map()["landlinePhone"]) }
            field("isGuestModeActive") { env -> env.map()["isGuestModeActive"] == true }
            field("fields") { env -> customFields(store, env.map()) }
            field("memberOnBravano") { env ->
                store.list("exhibitors").filter { x -> env.map()["userId"] != null && env.map()["userId"] in (x["memberUserIds"] as? List<*>).orEmpty() }
            }
            field("attendeeOnPlannings") { env -> plannings(env.map(), "attendee", null) }
            field("speakerOnPlannings") { env -> plannings(env.map(), "speaker", null) }
        }
        wiring.type("Core_EventPersonWithEvent") {
            field("visibleToTheGuest") { env -> env.map()["visibleToTheGuest"] == true }
            field("pastMeetings") { env ->
                val viewer = env.userId()
                fun takesPart(meeting: Entity, test: (Map<String, Any?>?) -> Boolean) = (meeting["participants"] as? List<*>).orEmpty()
                    .any { p -> test(store.find("eventPersons", (p as? Map<*, *>)?.get("eventPersonId"))) }
                store.list("meetings").filter { m ->
                    m["eventId"] == env.map()["eventId"] && Instant.parse(m["endsAt"].toString()).isBefore(Instant.now()) &&
                        takesPart(m) { it?.get("id") == env.map()["eventPersonId"] } && takesPart(m) { viewer != null && it?.get("userId") == viewer }
                }
            }
            field("fields") { env -> store.find("eventPersons", env.map()["eventPersonId"])?.let { customFields(store, it) } ?: emptyList<Any>() }
            field("attendeeOnPlannings") { env -> store.find("eventPersons", env.map()["eventPersonId"])?.let { plannings(it, "attendee", env.map()["eventId"]) } ?: emptyList<Any>() }
            field("speakerOnPlannings") { env -> store.find("eventPersons", env.map()["eventPersonId"])?.let { plannings(it, "speaker", env.map()["eventId"]) } ?: emptyList<Any>() }
        }
        wiring.type("Core_Community") {
            field("editableProfileFields") { env -> env.map()["editableProfileFields"] ?: emptyList<Any>() }
        }
        wiring.type("Core_ConnectionInfo") {
            field("isScanned") { env -> env.map()["isScanned"] == true }
            field("note") { env -> env.map()["note"] ?: "" }
            field("commonConnectionsV2") { env -> ids(env.map()["commonEventPersonIds"]).mapNotNull { store.find("eventPersons", it) } }
            field("commonConnectionsV2Count") { env -> ids(env.map()["commonEventPersonIds"]).size }
            field("connectedAtCommunity") { env -> store.find("communities", env.map()["communityId"]) }
            field("connectedAtEvent") { env -> store.find("events", env.map()["eventId"]) }
        }
        fun communityOfRequest(r: Entity): Any? = r["communityId"] ?: store.find("events", r["eventId"])?.get("communityId")
        fun personIn(communityId: Any?, userId: Any?) = store.list("eventPersons").firstOrNull { it["userId"] == userId && it["communityId"] == communityId }
        fun requestOf(r: Entity, viewer: Any?): Map<String, Any?> = r + mapOf<String, Any?>(
            "__typename" to if (r["toUserId"] == viewer) "Core_ConnectionRequestReceived" else "Core_ConnectionRequestSent",
            "community" to store.find("communities", communityOfRequest(r)), "event" to store.find("events", r["eventId"]),
            "eventPerson" to personIn(communityOfRequest(r), r["fromUserId"]), "seen" to (r["seen"] == true), "status" to (r["status"] ?: "PENDING"),
        )
        // The requests between the viewer and a person: received when the person asked the viewer.
        wiring.type("Core_UserInfo") {
            field("pendingRequests") { env ->
                val viewer = env.userId()
                val other = env.map()["personUserId"]
                store.list("connectionRequests").filter { r ->
                    viewer != null && other != null && ((r["fromUserId"] == other && r["toUserId"] == viewer) || (r["fromUserId"] == viewer && r["toUserId"] == other))
                }.map { r -> requestOf(r, viewer) }
            }
        }
        wiring.type("Core_ConnectionUser") {
            field("pendingRequests") { env ->
                val viewer = env.userId()
                store.list("connectionRequests").filter { it["fromUserId"] == env.map()["_id"] && it["toUserId"] == viewer }.map { requestOf(it, viewer) }
            }
        }
        fun receivedRequest(env: DataFetchingEnvironment): Entity {
            val request = store.require("connectionRequests", env.getArgument<String>("id"))
            if (request["toUserId"] != env.requireUser()) throw IllegalArgumentException("request ${request["id"]} was not sent to you")
            return request
        }
        // Accepting a received request connects the two (each keeps a connection with the other's person in
        // the request's community) and ends the request; declining only ends it. An invitation to a meeting
        // is answered for the user's participant (NotificationsArea.answerInvitation).
        wiring.type("Mutation") {
            field("Core_acceptRequest") { env ->
                val viewer = env.requireUser()
                NotificationsArea.answerInvitation(store, viewer, env.getArgument<String>("id"), "CONFIRMED")?.let { return@field it }
                val request = receivedRequest(env)
                val now = Instant.now().toString()
                listOf(viewer to request["fromUserId"], request["fromUserId"] to viewer).forEach { (owner, other) ->
                    personIn(communityOfRequest(request), other)?.let { person ->
                        store.insert("connections", linkedMapOf<String, Any?>(
                            "id" to store.nextId("cn"), "userId" to owner, "eventPersonId" to person["id"], "eventId" to request["eventId"],
                            "connectedAt" to now, "status" to "CONNECTED_TWO_WAY",
                        ))
                    }
                }
                store.remove("connectionRequests", request["id"])
                requestOf(request, viewer) + mapOf<String, Any?>("status" to "ACCEPTED")
            }
            field("Core_declineRequest") { env ->
                NotificationsArea.answerInvitation(store, env.requireUser(), env.getArgument<String>("id"), "DECLINED")?.let { return@field it }
                val request = receivedRequest(env)
                store.remove("connectionRequests", request["id"])
                requestOf(request, env.requireUser()) + mapOf<String, Any?>("status" to "REJECTED")
            }
            field("Core_id") { env ->
                val viewer = env.requireUser()
                store.list("connectionRequests").filter { it["toUserId"] == viewer }.map { requestOf(it, viewer) }
            }
        }
        wiring.type("Core_ConnectionContact") {
            field("userInfo") {
                mapOf<String, Any?>(
                    "hasReceivedRequest" to false, "hasSentRequest" to false, "isUser" to false, "isSelf" to false,
                    "connectionStatus" to "CONNECTED_CONTACT", "presenceStatus" to null,
                )
            }
        }
        // A people list view: the event's attendees (or the community's persons) the search and filters keep (a
        // person's filterValues hold a value of each filter of mustEventFiltersIn), as its featured cards and its online
        // people, without the viewer unless includeSelf; sorted by the sort input's field (first name, time of adding), else by last name.
        wiring.type("Query") {
            field("Core_view") { env ->
                val viewer = env.userId()
                val atEvent = env.getArgument<Boolean>("eventIdExists") == true
                val owner = if (atEvent) store.require("events", env.getArgument<String>("eventId")) else store.require("communities", env.getArgument<String>("communityId"))
                val view = (owner["views"] as? List<Map<String, Any?>>).orEmpty().firstOrNull { it["id"] == env.getArgument<String>("viewId") }
                    ?: throw Store.NotFound("view ${env.getArgument<String>("viewId")} not found")
                val communityId = if (atEvent) owner["communityId"] else Store.idOf(owner)
                val search = env.getArgument<String>("search")?.lowercase()
                val filter = env.input("filter")
                val sort = env.input("sort")
                val byName = compareBy<Entity>({ it[when (sort["field"]) { "FIRST_NAME" -> "firstName"; "CREATED_AT" -> "createdAt"; else -> "lastName" }].toString() }, { it["firstName"].toString() })
                val people = store.list("eventPersons").filter { p ->
                    p["communityId"] == communityId && (!atEvent || p["userId"] in ids(owner["attendeeUserIds"])) &&
                        (env.getArgument<Boolean>("includeSelf") == true || viewer == null || p["userId"] != viewer) &&
                        (search == null || "${p["firstName"]} ${p["lastName"]} ${p["organization"]}".lowercase().contains(search)) &&
                        (filter["isConnected"] != true || statusOf(viewer, p["userId"]) != "NOT_CONNECTED") &&
                        (filter["mustEventFiltersIn"] as? List<Map<String, Any?>>).orEmpty().all { f ->
                            ids((p["filterValues"] as? Map<*, *>)?.get(f["filterId"])).any { it in ids(f["values"]) }
                        }
                }.sortedWith(if (sort["order"] == "DESC") byName.reversed() else byName)
                // Each kept person is also a featured card (the list's rows): what the card shows of them, read here since
                // Core_EventPerson's fetchers don't serve the card type.
                val cards = people.map { p ->
                    p + mapOf<String, Any?>(
                        "userInfo" to mapOf<String, Any?>(
                            "hasReceivedRequest" to requested(p["userId"], viewer), "hasSentRequest" to requested(viewer, p["userId"]),
                            "isUser" to (p["userId"] != null), "isSelf" to (p["userId"] != null && p["userId"] == viewer),
                            "connectionStatus" to statusOf(viewer, p["userId"]), "presenceStatus" to (p["presenceStatus"] ?: "OFFLINE"),
                        ),
                        "type" to p["type"]?.let { mapOf("value" to it) }, "community" to store.require("communities", p["communityId"]),
                        "fields" to emptyList<Any>(), "memberOnBravano" to emptyList<Any>(), "connectionInfo" to null,
                    )
                }
                view + mapOf<String, Any?>(
                    "peopleViewFeaturedCards" to Paging.connection(cards, env.input("cursor")), "eventPeopleListSort" to (view["sort"] ?: "DEFAULT"),
                    "filters" to (view["filters"] ?: emptyList<Any>()), "viewMode" to (view["viewMode"] ?: "LIST"),
                    "onlinePeople" to Paging.connection(people.map { it + ("__typename" to "Core_EventPerson") }, env.input("cursor")),
                    "recommendations" to null, "advertisements" to (view["advertisements"] ?: emptyList<Any>()),
                )
            }
            field("Core_communityConfig") { env ->
                val communityId = env.getArgument<String>("communityId") ?: env.variables["communityId"] as? String
                store.find("communities", communityId?.takeIf { it.isNotBlank() })?.let { community ->
                    val person = store.list("eventPersons").firstOrNull { env.userId() != null && it["userId"] == env.userId() && it["communityId"] == Store.idOf(community) }
                    mapOf<String, Any?>("id" to Store.idOf(community), "title" to community["title"], "isVisibleAsAttendee" to (person?.get("isVisibleAsAttendee") != false))
                }
            }
        }
        wiring.type("Mutation") {
            field("Core_switchAttendeeVisibility") { env ->
                val userId = env.requireUser()
                val communityId = env.getArgument<String>("communityId") ?: store.require("events", env.getArgument<String>("eventId"))["communityId"]
                val person = store.list("eventPersons").firstOrNull { it["userId"] == userId && it["communityId"] == communityId }
                    ?: throw Store.NotFound("no profile of yours in community $communityId")
                val isVisible = env.getArgument<Boolean>("isVisible") == true
                store.update("eventPersons", person["id"], mapOf<String, Any?>("isVisibleAsAttendee" to isVisible))
                isVisible
            }
        }
    }
}

/**
 * Lead capture: a badge scan at an event finds the event person whose badge code the
 * QR code holds and records a lead of the scanning user (with its note and rating) in "leads"; a
 * reply to an exhibitor's qualification form ("qualifierForms") about a connection is kept in
 * "formReplies", replacing the user's earlier replies to the same fields; one to a session's poll form
 * ("sessionForms", see ChatFormsArea) in "pollReplies", about no connection.
 */
object LeadsArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun scan(env: DataFetchingEnvironment): Map<String, Any?> {
            val userId = env.requireUser()
            val input = env.input("input")
            val event = store.require("events", input["eventId"])
            val communityId = event["communityId"]
            val scanner = store.list("eventPersons").firstOrNull { it["userId"] == userId && it["communityId"] == communityId }
            if (scanner == null || scanner["canScanBadge"] != true) return mapOf("errorCode" to "FEATURE_NOT_ALLOWED", "profile" to null)
            val code = input["code"]?.toString()?.trim()
            val person = store.list("eventPersons").firstOrNull { it["badgeCode"] != null && it["badgeCode"] == code }
                ?: return mapOf("errorCode" to "CODE_NOT_FOUND", "profile" to null)
            if (person["communityId"] != communityId) return mapOf("errorCode" to "USER_NOT_IN_EVENT", "profile" to null)
            store.insert("leads", linkedMapOf<String, Any?>(
                "id" to store.nextId("lead"), "scannerUserId" to userId, "eventId" to Store.idOf(event), "eventPersonId" to person["id"],
                "connectionId" to (person["userId"] ?: person["id"]), "note" to input["note"], "rating" to input["rating"], "scannedAt" to now(),
            ))
            return mapOf("errorCode" to null, "profile" to person)
        }

        fun replies(formId: Any?, userId: String?, connectionId: Any?) =
            store.list("formReplies").filter { it["formId"] == formId && it["userId"] == userId && it["connectionId"] == connectionId }
        fun value(field: Map<String, Any?>, reply: String): Map<String, Any?> = when (field["__typename"]) {
            "Core_SelectFieldDefinition", "Core_MultipleSelectFieldDefinition" -> {
                val option = (field["selectOptions"] as? List<*>).orEmpty().map { it as Map<*, *> }.firstOrNull { it["value"] == reply }
                mapOf("__typename" to "Core_SelectFieldValue", "id" to field["id"], "text" to option?.get("text"), "value" to reply)
            }
            "Core_LongTextFieldDefinition" -> mapOf("__typename" to "Core_LongTextFieldValue", "id" to field["id"], "longText" to reply)
            else -> mapOf("__typename" to "Core_TextFieldValue", "id" to field["id"], "text" to reply)
        }

        wiring.type("Query") {
            field("Core_connection") { env ->
                val viewer = env.requireUser()
                val id = env.getArgument<String>("connectionId") ?: env.getArgument<String>("_id")
                val lead = store.list("leads").lastOrNull { it["scannerUserId"] == viewer && it["connectionId"] == id }
                val mine = store.list("connections").filter { it["userId"] == viewer }
                val contact = mine.firstOrNull { it["id"] == id && it["eventPersonId"] == null }
                if (contact != null) {
                    contact + mapOf<String, Any?>("__typename" to "Core_ConnectionContact", "_id" to contact["id"], "createdAt" to contact["connectedAt"], "isScanned" to (lead != null))
                } else {
                    val connection = mine.firstOrNull { c -> c["eventPersonId"]?.let { store.find("eventPersons", it) }?.get("userId") == id }
                    val person = connection?.get("eventPersonId")?.let { store.find("eventPersons", it) } ?: store.list("eventPersons").firstOrNull { it["userId"] == id }
                    if (person == null || (connection == null && lead == null)) null
                    else mapOf<String, Any?>(
                        "__typename" to "Core_ConnectionUser", "_id" to id, "firstName" to person["firstName"], "lastName" to person["lastName"],
                        "jobTitle" to person["jobTitle"], "organization" to person["organization"], "photoUrl" to person["photoUrl"],
                        "biography" to person["biography"], "email" to person["email"], "websiteUrl" to person["websiteUrl"], "socialNetworks" to person["socialNetworks"],
                        "note" to (connection?.get("note") ?: lead?.get("note")), "rating" to (connection?.get("rating") ?: lead?.get("rating")),
                        "isScanned" to (lead != null), "connectionStatus" to (connection?.get("status") ?: "CONNECTED_TWO_WAY"),
                    )
                }
            }
        }
        wiring.type("Core_ConnectionUser") {
            field("userInfo") { env ->
                mapOf<String, Any?>("hasReceivedRequest" to false, "hasSentRequest" to false, "isUser" to true, "isSelf" to false,
                    "connectionStatus" to env.map()["connectionStatus"], "presenceStatus" to "OFFLINE")
            }
        }
        wiring.type("Core_ConnectionContact") { field("isScanned") { env -> env.map()["isScanned"] == true } }
        for (type in listOf("Core_ConnectionUser", "Core_ConnectionContact")) wiring.type(type) {
            field("note") { env -> env.map()["note"] ?: "" }
            field("eventsForQualification") { env ->
                val both = listOf(env.userId(), env.map()["_id"])
                val events = store.list("events").filter { ids(it["attendeeUserIds"]).containsAll(both) }
                mapOf("nodes" to events.sortedByDescending { it["beginsAt"] as? String }.take(env.getArgument<Int>("first") ?: events.size))
            }
        }
        wiring.type("Core_EventPersonWithEvent") {
            field("memberOnBravano") { env ->
                val eventId = env.map()["eventId"]
                store.list("exhibitors").filter { x -> env.userId() in (x["memberUserIds"] as? List<*>).orEmpty() && (x["events"] as? Map<*, *>)?.containsKey(eventId) == true }
                    .map { it + ("askedEventId" to eventId) }
            }
        }
        wiring.type("Core_ExhibitorWithEvent") {
            field("forms") { env ->
                mapOf("nodes" to store.list("qualifierForms").filter { it["exhibitorId"] == env.map()["exhibitorId"] && it["eventId"] == env.map()["eventId"] })
            }
        }
        wiring.type("Mutation") {
            field("Core_scanBadge") { env -> scan(env) }
            field("Core_addReplyToForm") { env ->
                val userId = env.requireUser()
                val input = env.input("input")
                val poll = store.find("sessionForms", input["formId"])
                val form = poll ?: store.require("qualifierForms", input["formId"])
                @Suppress("UNCHECKED_CAST")
                val given = (input["replies"] as? List<Map<String, Any?>>).orEmpty()
                if (poll != null) store.replaceReplies("pollReplies", poll, userId, null, given)
                else store.replaceReplies("formReplies", form, userId, input["connectionId"], given, ignoreDeleted = input["ignoreDeleted"] == true)
                mapOf("form" to form)
            }
        }
        wiring.type("Core_Form") {
            field("hasMyQualification") { env -> replies(env.map()["id"], env.userId(), env.getArgument<String>("connectionId")).isNotEmpty() }
            field("uniqueRepliesByDefinition") { env ->
                val form = env.map()
                @Suppress("UNCHECKED_CAST")
                (form["fields"] as? List<Map<String, Any?>>).orEmpty().map { mapOf("definition" to it, "formId" to form["id"]) }
            }
        }
        wiring.type("Core_FormFieldWithReplies") {
            field("repliesByConnection") { env ->
                @Suppress("UNCHECKED_CAST")
                val definition = env.map()["definition"] as Map<String, Any?>
                val mine = replies(env.map()["formId"], env.userId(), env.getArgument<String>("connectionId")).filter { it["fieldId"] == definition["id"] }
                mapOf("replies" to mine.map { mapOf("value" to value(definition, it["reply"].toString())) })
            }
        }
        wiring.type("Core_SelectFieldDefinition") { field("isEditable") { env -> env.map()["isEditable"] != false } }
        wiring.type("Core_MultipleSelectFieldDefinition") { field("isEditable") { env -> env.map()["isEditable"] != false } }
        wiring.type("Core_TextFieldDefinition") { field("isEditable") { env -> env.map()["isEditable"] != false } }
        wiring.type("Core_LongTextFieldDefinition") { field("isEditable") { env -> env.map()["isEditable"] != false } }
    }
}

/**
 * The person's `fieldValues` with the custom fields of an update set (keyed by definition id, each stored
 * as [customFields] reads it): a text, number or date as a string, the texts as a list, the chosen
 * option's key (the keys of a multiple select); a field of another community is refused.
 */
@Suppress("UNCHECKED_CAST")
private fun fieldValues(store: Store, person: Map<String, Any?>, updates: List<Map<String, Any?>>): Map<String, Any?> =
    (person["fieldValues"] as? Map<String, Any?>).orEmpty() + updates.associate { update ->
        val definition = store.require("customFields", update["definitionId"])
        if (definition["communityId"] != person["communityId"]) throw Refused("NOT_ALLOWED", "No such field in this community")
        val keys = (update["choices"] as? Map<String, Any?>)?.get("keys") as? List<Any?>
        definition["id"].toString() to when {
            keys != null -> if (definition["type"] == "Core_MultipleSelectField") keys else keys.firstOrNull()
            update["texts"] != null -> (update["texts"] as List<Map<String, Any?>>).flatMap { (it["values"] as? List<Any?>).orEmpty() }
            else -> listOf("text", "number", "date").firstNotNullOfOrNull { (update[it] as? Map<String, Any?>)?.get("value") }?.toString()
        }
    }

/**
 * A person's custom fields as members of `Core_FieldUnion`: each definition of `customFields` of the
 * person's community (`type` names the union member) with the person's value of `fieldValues`
 * (keyed by definition id): a text, number, date or URL string, a media `{url, mimeType, fileName}`,
 * a list of texts, of tree `{id, value, text}` entries, or of select option values.
 */
@Suppress("UNCHECKED_CAST")
private fun customFields(store: Store, person: Map<String, Any?>): List<Map<String, Any?>> {
    val values = person["fieldValues"] as? Map<String, Any?> ?: emptyMap()
    return store.list("customFields").filter { it["communityId"] == person["communityId"] }.map { definition ->
        val type = definition["type"].toString()
        val id = "${person["id"]}-${definition["id"]}"
        val value = values[definition["id"]]
        val options = (definition["selectOptions"] as? List<Map<String, Any?>>).orEmpty()
        fun option(key: Any?) = options.firstOrNull { it["value"] == key }?.let { mapOf<String, Any?>("id" to "$id-$key", "text" to it["text"], "value" to key) }
        val definitionType = when (type) {
            "Core_TextField" -> "Core_TextFieldDefinition"
            "Core_LongTextField" -> "Core_LongTextFieldDefinition"
            "Core_MultipleTextField" -> "Core_MultipleTextFieldDefinition"
            "Core_TreeField" -> "Core_TreeFieldDefinition"
            "Core_SelectField" -> "Core_SelectFieldDefinition"
            "Core_MultipleSelectField" -> "Core_MultipleSelectFieldDefinition"
            else -> "Core_NumberFieldDefinition"
        }
        val field: Map<String, Any?> = when (type) {
            "Core_TextField" -> mapOf("value" to value?.let { mapOf("id" to id, "text" to it) })
            "Core_LongTextField" -> mapOf("value" to value?.let { mapOf("id" to id, "longText" to it) })
            "Core_NumberField" -> mapOf("value" to value?.let { mapOf("id" to id, "number" to it.toString()) })
            "Core_DateField" -> mapOf("value" to value?.let { mapOf("id" to id, "date" to it) })
            "Core_UrlField" -> mapOf("value" to value?.let { mapOf("id" to id, "url" to it) })
            "Core_MediaField" -> mapOf("value" to (value as? Map<String, Any?>)?.let { it + ("id" to id) })
            "Core_MultipleTextField" -> mapOf("values" to (value as? List<Any?>).orEmpty().mapIndexed { i, text -> mapOf("id" to "$id-$i", "text" to text) })
            "Core_TreeField" -> mapOf("values" to (value as? List<Map<String, Any?>>).orEmpty().map { mapOf("id" to it["id"], "path" to mapOf("value" to it["value"], "text" to it["text"])) })
            "Core_SelectField" -> mapOf("value" to option(value))
            "Core_MultipleSelectField" -> mapOf("values" to (value as? List<Any?>).orEmpty().mapNotNull { option(it) })
            else -> throw IllegalStateException("unknown custom field type $type")
        }
        field + mapOf("__typename" to type, "definition" to definition + ("__typename" to definitionType))
    }
}
