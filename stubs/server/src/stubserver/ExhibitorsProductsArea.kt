// Stand-in core GraphQL API (see README, "Stand-in server"): exhibitors and products.
// The exhibitor list view of an event or a community (search, type and event filters, paging), an
// exhibitor's page in its community, and the signed-in user's bookmarks of exhibitors and products,
// in the community or at one event.
package stubserver

import graphql.schema.DataFetchingEnvironment

object ExhibitorsProductsArea : Area {
    @Suppress("UNCHECKED_CAST")
    private fun views(owner: Entity): List<Map<String, Any?>> = (owner["views"] as? List<Map<String, Any?>>).orEmpty()

    /** The user's bookmark toggled in [holder]'s `bookmarkedByUserIds`; the holder with the new list. */
    private fun toggled(holder: Map<String, Any?>?, userId: String): Map<String, Any?> {
        val users = ids(holder?.get("bookmarkedByUserIds"))
        return holder.orEmpty() + ("bookmarkedByUserIds" to if (userId in users) users - userId else users + userId)
    }

    /** Toggles the user's bookmark of [entity] in the community or, with [eventId], at that event. */
    private fun toggle(store: Store, collection: String, entity: Entity, userId: String, eventId: String?): Map<String, Any?> {
        val changes = if (eventId == null) toggled(entity, userId).filterKeys { it == "bookmarkedByUserIds" }
        else {
            val events = (entity["events"] as? Map<*, *>).orEmpty().entries.associate { it.key.toString() to it.value }
            mapOf("events" to events + (eventId to toggled(events[eventId] as? Map<String, Any?>, userId)))
        }
        return store.update(collection, Store.idOf(entity), changes) + ("askedEventId" to eventId)
    }

    /** An exhibitor's id, also from its global id (base64 of `Exhibitor_<id>`: the floor plan's external ids). */
    private fun exhibitorIdOf(id: String?): String? =
        runCatching { String(java.util.Base64.getDecoder().decode(id)) }.getOrNull()?.takeIf { it.startsWith("Exhibitor_") }?.removePrefix("Exhibitor_") ?: id

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun bookmarked(holder: Any?, env: DataFetchingEnvironment) =
            env.userId() != null && env.userId() in ids((holder as? Map<*, *>)?.get("bookmarkedByUserIds"))

        wiring.type("Query") {
            field("Core_eventExhibitorListView") { env ->
                val viewId = env.getArgument<String>("viewId")
                val event = store.list("events").firstOrNull { e -> views(e).any { it["id"] == viewId } }
                val community = event?.let { store.find("communities", it["communityId"]) }
                    ?: store.list("communities").firstOrNull { c -> views(c).any { it["id"] == viewId } }
                    ?: throw Store.NotFound("view $viewId not found")
                val view = views(event ?: community).first { it["id"] == viewId }
                val search = env.getArgument<String>("search")?.lowercase()
                @Suppress("UNCHECKED_CAST")
                val filters = env.getArgument<List<Map<String, Any?>?>>("filters").orEmpty().filterNotNull()
                val exhibitors = store.list("exhibitors").filter { x ->
                    (if (event != null) (x["events"] as? Map<*, *>)?.containsKey(Store.idOf(event)) == true else x["communityId"] == Store.idOf(community)) &&
                        (search == null || x["name"].toString().lowercase().contains(search)) &&
                        filters.all { f -> matches(x, f) }
                }.sortedBy { it["name"].toString() }
                mapOf<String, Any?>(
                    "exhibitors" to exhibitors,
                    "filters" to (view["filters"] ?: emptyList<Any>()),
                    "viewMode" to (view["viewMode"] ?: "LIST"),
                    "advertisements" to (view["advertisements"] ?: emptyList<Any>()),
                )
            }
        }
        wiring.type("Query") {
            // An event's exhibitor list view's recommendations (RecommendedBravanoListQuery): the
            // exhibitors at the event, by name, that the signed-in user has not bookmarked there.
            field("Core_core_eventExhibitorListView") { env ->
                val viewId = env.getArgument<String>("viewId")
                val eventId = env.getArgument<String>("eventId")
                store.list("events").firstOrNull { e -> Store.idOf(e) == eventId && views(e).any { it["id"] == viewId } }
                    ?: throw Store.NotFound("view $viewId of event $eventId not found")
                val exhibitors = store.list("exhibitors").filter { x ->
                    val atEvent = (x["events"] as? Map<*, *>)?.get(eventId)
                    atEvent != null && !bookmarked(atEvent, env)
                }.sortedBy { it["name"].toString() }
                mapOf<String, Any?>("recommendations" to mapOf<String, Any?>("recommendedEntities" to exhibitors.map { mapOf("exhibitor" to it) }))
            }
            field("Core_product") { env -> store.require("products", env.getArgument<String>("productId")) }
        }
        wiring.type("Query") {
            // A product list view (ProductViewQuery): the event's products when eventIdExists, else
            // the view's community's, by name, category and the event filter values asked.
            field("Core_list") { env ->
                val viewId = env.getArgument<String>("viewId")
                val eventId = env.getArgument<String>("eventId")?.takeIf { env.getArgument<Boolean>("eventIdExists") == true }
                val owner = store.list("events").firstOrNull { e -> views(e).any { it["id"] == viewId } }
                    ?: store.list("communities").firstOrNull { c -> views(c).any { it["id"] == viewId } }
                    ?: throw Store.NotFound("view $viewId not found")
                val view = views(owner).first { it["id"] == viewId }
                val communityId = owner["communityId"] ?: Store.idOf(owner)
                val search = env.getArgument<String>("search")?.lowercase()
                val filter = env.input("filter")
                val categoryId = (filter["category"] as? Map<*, *>)?.get("id")
                val expressions = ((filter["expressionFilters"] as? Map<*, *>)?.get("expressions") as? List<*>).orEmpty()
                    .map { ids(((it as Map<*, *>)["eventFilterValueIds"] as? Map<*, *>)?.get("ids")) }
                val products = store.list("products").filter { p ->
                    (if (eventId != null) (p["events"] as? Map<*, *>)?.containsKey(eventId) == true else p["communityId"] == communityId) &&
                        (search == null || p["name"].toString().lowercase().contains(search)) &&
                        (categoryId == null || (p["category"] as? Map<*, *>)?.get("id") == categoryId) &&
                        expressions.all { wanted -> ids(p["filterValueIds"]).any { it in wanted } }
                }.sortedBy { it["name"].toString() }
                val categories = products.filter { it["category"] is Map<*, *> }.groupBy { (it["category"] as Map<*, *>)["id"] }.values
                    .map { mapOf<String, Any?>("category" to it.first()["category"], "productCount" to it.size) }
                mapOf<String, Any?>(
                    "name" to view["name"], "viewMode" to (view["viewMode"] ?: "LIST"), "category" to view["category"],
                    "advertisements" to (view["advertisements"] ?: emptyList<Any>()),
                    "eventProducts" to mapOf<String, Any?>(
                        "products" to Paging.connection(products.map { it + ("askedEventId" to eventId) }, env.input("cursor")),
                        "filters" to (view["filters"] ?: emptyList<Any>()),
                        "subcategories" to mapOf<String, Any?>("categories" to categories, "totalCount" to categories.size),
                    ),
                )
            }
        }
        wiring.type("Query") {
            // A product list view's recommendations (RecommendedProductsQuery): the products of the
            // view's event, by name and category, that the signed-in user has not bookmarked there.
            field("Core_eventProductListViewV2") { env ->
                val viewId = env.getArgument<String>("viewId")
                val event = store.list("events").firstOrNull { e -> views(e).any { it["id"] == viewId } }
                    ?: throw Store.NotFound("view $viewId not found")
                val eventId = Store.idOf(event)
                val search = env.getArgument<String>("search")?.lowercase()
                val categoryId = (env.input("filter")["category"] as? Map<*, *>)?.get("id")
                val products = store.list("products").filter { p ->
                    val atEvent = (p["events"] as? Map<*, *>)?.get(eventId)
                    atEvent != null && !bookmarked(atEvent, env) &&
                        (search == null || p["name"].toString().lowercase().contains(search)) &&
                        (categoryId == null || (p["category"] as? Map<*, *>)?.get("id") == categoryId)
                }.sortedBy { it["name"].toString() }
                mapOf<String, Any?>(
                    "eventProducts" to mapOf<String, Any?>(
                        "recommendations" to mapOf<String, Any?>(
                            "recommendedEntities" to products.map { mapOf("product" to it + ("askedEventId" to eventId)) },
                            "totalCount" to products.size,
                        ),
                    ),
                )
            }
        }
        wiring.type("Core_Event") {
            // The event's locations (EventLocationQuery): its meeting places and the booths its
            // exhibitors hold there, each booth with the exhibitors holding it; `filters.ids` may
            // name them by global id too (base64 of `Location_<id>` or `MeetingPlace_<id>`).
            field("locations") { env ->
                val eventId = Store.idOf(env.map())
                val places = store.list("meetingPlaces").filter { it["eventId"] == eventId }.map { p ->
                    mapOf<String, Any?>("id" to p["id"], "name" to p["name"], "category" to p["group"], "capacity" to p["capacity"],
                        "isVirtual" to (p["isVirtual"] == true), "boothOfBravano" to emptyList<Any>())
                }
                @Suppress("UNCHECKED_CAST")
                val held = store.list("exhibitors").flatMap { x ->
                    (((x["events"] as? Map<*, *>)?.get(eventId) as? Map<*, *>)?.get("booths") as? List<Map<String, Any?>>).orEmpty().map { it to x }
                }
                val booths = held.groupBy { it.first["id"] }.values.map { holders ->
                    holders.first().first + mapOf<String, Any?>("isVirtual" to false, "boothOfBravano" to holders.map { it.second + ("askedEventId" to eventId) })
                }
                val wanted = ids(env.input("filters")["ids"]).map { id ->
                    val global = runCatching { String(java.util.Base64.getDecoder().decode(id)) }.getOrNull()
                    listOf("Location_", "MeetingPlace_").firstOrNull { global?.startsWith(it) == true }?.let { global!!.removePrefix(it) } ?: id
                }
                Paging.connection((places + booths).filter { wanted.isEmpty() || it["id"] in wanted }, env.input("cursor"))
            }
        }
        wiring.type("Core_EventExhibitorList") {
            field("bravano") { env ->
                @Suppress("UNCHECKED_CAST")
                Paging.connection(env.map()["exhibitors"] as List<Any?>, env.getArgument("cursor") as Map<String, Any?>?)
            }
        }
        wiring.type("Mutation") {
            field("Core_bookmarkExhibitor") { env ->
                val exhibitor = store.require("exhibitors", env.getArgument<String>("id"))
                toggle(store, "exhibitors", exhibitor, env.requireUser(), env.getArgument("eventId"))
            }
            field("Core_bookmarkProduct") { env ->
                val product = store.require("products", env.getArgument<String>("id"))
                toggle(store, "products", product, env.requireUser(), env.getArgument("eventId"))
            }
        }
        wiring.type("Core_Exhibitor") {
            field("id") { env -> Store.idOf(env.map()) }
        }
        wirePage(wiring)
        wireEventPage(wiring)
        /** The community's other products in [product]'s category (with [eventId], those at that event too), by name. */
        fun similar(product: Map<String, Any?>, eventId: Any?): List<Map<String, Any?>> = (product["category"] as? Map<*, *>)?.get("id")?.let { category ->
            store.list("products").filter { p ->
                p["communityId"] == product["communityId"] && Store.idOf(p) != Store.idOf(product) && (p["category"] as? Map<*, *>)?.get("id") == category &&
                    (eventId == null || (p["events"] as? Map<*, *>)?.containsKey(eventId) == true)
            }.sortedBy { it["name"].toString() }.map { it + ("askedEventId" to eventId) }
        }.orEmpty()
        wiring.type("Core_Product") {
            field("isBookmarked") { env -> bookmarked(env.map(), env) }
            field("similarProducts") { env -> similar(env.map(), null) }
            field("media") { env -> env.map()["media"] ?: emptyList<Any>() }
            field("community") { env -> store.require("communities", env.map()["communityId"]) }
            field("visibleToTheGuest") { env -> env.map()["visibleToTheGuest"] != false }
            field("bravano") { env -> listOfNotNull(store.find("exhibitors", env.map()["exhibitorId"])) }
            field("fields") { env -> env.map()["fields"] ?: emptyList<Any>() }
            field("withEvent") { env ->
                val product = env.map()
                val eventId = env.getArgument<String>("eventId") ?: product["askedEventId"]
                val perEvent = (product["events"] as? Map<*, *>)?.get(eventId)
                perEvent?.let {
                    mapOf<String, Any?>(
                        "isBookmarked" to bookmarked(it, env), "visibleToTheGuest" to (product["visibleToTheGuest"] != false),
                        "bravano" to listOfNotNull(store.find("exhibitors", product["exhibitorId"])?.plus("askedEventId" to eventId)),
                        "fields" to (product["fields"] ?: emptyList<Any>()), "similarProducts" to similar(product, eventId),
                    )
                }
            }
        }
    }

    /** Whether [session] passes a Core_PlanningFilterInput: one of its formats, and the user's attending status (bookmarked at the event) one of those asked for. */
    private fun passes(session: Entity, filter: Map<String, Any?>, userId: String?): Boolean {
        val status = if (userId != null && userId in ids(session["bookmarkedByUserIds"])) "ATTENDING" else "NOT_ATTENDING"
        return (filter["formats"] == null || session["format"]?.toString() in ids(filter["formats"])) &&
            (filter["shouldSelfAttendeeStatusIn"] == null || status in ids(filter["shouldSelfAttendeeStatusIn"])) &&
            (filter["ids"] == null || Store.idOf(session) in ids(filter["ids"]))
    }

    /** An exhibitor's page in its community (ExhibitorAtCommunityLevelQuery): its data, sessions and members. */
    private fun wirePage(wiring: Wiring) {
        val store = wiring.backend.store
        fun listIn(entity: Map<String, Any?>, key: String): Any = entity[key] ?: emptyList<Any>()

        wiring.type("Query") {
            field("Core_exhibitor") { env -> store.find("exhibitors", exhibitorIdOf(env.getArgument<String>("_id") ?: env.getArgument<String>("exhibitorId"))) }
            field("Core_exhibitorPlannings") { env ->
                val exhibitorId = env.getArgument<String>("_exhibitorId")
                @Suppress("UNCHECKED_CAST")
                val formats = env.getArgument<List<Map<String, Any?>?>>("filters").orEmpty().filterNotNull().flatMap { ids(it["formats"]) }
                val sessions = store.list("plannings").filter {
                    exhibitorId in ids(it["exhibitorIds"]) && (formats.isEmpty() || it["format"]?.toString() in formats)
                }.sortedBy { it["beginsAt"].toString() }
                val page = sessions.take(env.getArgument<Int>("first") ?: sessions.size)
                mapOf<String, Any?>(
                    "nodes" to page,
                    "pageInfo" to mapOf<String, Any?>(
                        "__typename" to "Core_PageInfoType", "totalEdges" to sessions.size,
                        "nextCursor" to if (page.size < sessions.size) Paging.cursorOf(page.size - 1) else null,
                        "hasNextPage" to (page.size < sessions.size), "hasPreviousPage" to false,
                    ),
                )
            }
            field("Core_plannings") { env ->
                val exhibitorId = env.getArgument<String>("exhibitorId")
                val formats = ids(env.getArgument<List<Any?>>("formats"))
                val eventId = env.getArgument<String>("eventId") ?: env.getArgument<String>("_eventId")
                @Suppress("UNCHECKED_CAST")
                val filterList = env.getArgument<List<Map<String, Any?>?>>("filterList").orEmpty().filterNotNull()
                val sessions = store.list("plannings").filter {
                    it["eventId"] == eventId && (exhibitorId == null || exhibitorId in ids(it["exhibitorIds"])) &&
                        (formats.isEmpty() || it["format"]?.toString() in formats) && filterList.all { f -> passes(it, f, env.userId()) }
                }.sortedBy { it["beginsAt"].toString() }
                val page = Paging.connection(sessions, mapOf("after" to env.getArgument<String>("after"), "first" to env.getArgument<Int>("limit")), "Core_PageInfoType")
                @Suppress("UNCHECKED_CAST")
                val info = page["pageInfo"] as Map<String, Any?>
                page + ("pageInfo" to info + mapOf("totalEdges" to sessions.size, "nextCursor" to info["endCursor"].takeIf { info["hasNextPage"] == true }))
            }
        }
        wiring.type("Core_Community") {
            field("profiles") { env ->
                val community = env.map()
                val exhibitorIds = ids(env.input("filter")["shouldBeMemberOfBravano"])
                val members = exhibitorIds.flatMap { ids(store.find("exhibitors", it)?.get("memberUserIds")) }
                val profiles = store.list("eventPersons").filter {
                    it["communityId"] == Store.idOf(community) && (exhibitorIds.isEmpty() || it["userId"]?.toString() in members)
                }
                Paging.connection(profiles, env.input("cursor"))
            }
        }
        wiring.type("Core_Exhibitor") {
            field("canTalkTo") { env -> env.map()["canTalkTo"] == true }
            field("socialNetworks") { env -> listIn(env.map(), "socialNetworks") }
            field("phoneNumbers") { env -> listIn(env.map(), "phoneNumbers") }
            field("visibleToTheGuest") { env -> env.map()["visibleToTheGuest"] != false }
            field("documents") { env -> listIn(env.map(), "documents") }
            field("fields") { env -> listIn(env.map(), "fields") }
            field("products") { env -> env.map() + ("askedCategoryId" to env.getArgument<String>("categoryId")) }
        }
        wiring.type("Core_ExhibitorProducts") {
            field("products") { env ->
                val exhibitorId = Store.idOf(env.map())
                val categoryId = env.map()["askedCategoryId"]
                val products = store.list("products").filter {
                    it["exhibitorId"] == exhibitorId && (categoryId == null || (it["category"] as? Map<*, *>)?.get("id") == categoryId)
                }
                Paging.connection(products.map { it + ("askedEventId" to env.map()["askedEventId"]) }, env.input("cursor"))
            }
            field("subcategories") { env ->
                val exhibitorId = Store.idOf(env.map())
                val products = store.list("products").filter { it["exhibitorId"] == exhibitorId && it["category"] is Map<*, *> }
                val categories = products.groupBy { (it["category"] as Map<*, *>)["id"] }.values.map { inCategory ->
                    mapOf<String, Any?>("category" to inCategory.first()["category"], "products" to inCategory, "productCount" to inCategory.size)
                }
                val skip = env.getArgument<Int>("skip") ?: 0
                mapOf<String, Any?>("categories" to categories.drop(skip).take(env.getArgument<Int>("take") ?: categories.size))
            }
        }
        wiring.type("Core_ExhibitorProductCategory") {
            field("products") { env ->
                @Suppress("UNCHECKED_CAST")
                val products = env.map()["products"] as List<Any?>
                products.take(env.getArgument<Int>("take") ?: products.size)
            }
        }
        wiring.type("Core_Planning") {
            field("community") { env -> store.find("communities", env.map()["communityId"]) }
            field("evaluation") { env ->
                @Suppress("UNCHECKED_CAST")
                env.userId()?.let { (env.map()["evaluations"] as? Map<String, Any?>)?.get(it) }
            }
            field("exhibitorList") { env -> ids(env.map()["exhibitorIds"]).mapNotNull { store.find("exhibitors", it) } }
        }
    }

    /**
     * An exhibitor's page at an event (ExhibitorAtEventLevelQuery) and its members there
     * (ExhibitorMembersAtEventLevelQuery): the roots without arguments read the operation's
     * `exhibitorId` and `eventId`; the event part of an exhibitor is its `events.{eventId}` entry.
     */
    private fun wireEventPage(wiring: Wiring) {
        val store = wiring.backend.store
        fun variable(env: DataFetchingEnvironment, name: String) = env.getArgument<String>(name) ?: env.variables[name] as? String
        fun sessions(env: DataFetchingEnvironment, onDemand: Boolean): Map<String, Any?> {
            val exhibitorId = variable(env, "exhibitorId")
            val sessions = store.list("plannings").filter {
                it["eventId"] == variable(env, "eventId") && exhibitorId in ids(it["exhibitorIds"]) && (it["format"] == "ON_DEMAND") == onDemand
            }.sortedBy { it["beginsAt"].toString() }
            return mapOf(
                "nodes" to sessions,
                "pageInfo" to mapOf<String, Any?>("__typename" to "Core_PageInfoType", "totalEdges" to sessions.size, "nextCursor" to null, "hasNextPage" to false, "hasPreviousPage" to false),
            )
        }
        fun members(env: DataFetchingEnvironment, first: Int? = env.getArgument<Int>("limit")): Map<String, Any?> {
            val exhibitor = store.find("exhibitors", variable(env, "exhibitorId"))
            val event = store.find("events", variable(env, "eventId"))
            val communityId = event?.get("communityId") ?: env.getArgument<String>("communityId")
            val members = store.list("eventPersons").filter {
                communityId != null && it["communityId"] == communityId && it["userId"]?.toString() in ids(exhibitor?.get("memberUserIds"))
            }.map { it + ("eventId" to Store.idOf(event ?: emptyMap())) }
            return Paging.connection(members, mapOf("after" to env.getArgument<String>("after"), "first" to first))
        }
        /** The exhibitor of a `Core_ExhibitorWithEvent` and its entry at the event. */
        fun atEvent(env: DataFetchingEnvironment): Pair<Entity, Map<*, *>> {
            val exhibitor = store.require("exhibitors", env.map()["exhibitorId"])
            return exhibitor to ((exhibitor["events"] as? Map<*, *>)?.get(env.map()["eventId"]) as? Map<*, *>).orEmpty()
        }

        wiring.type("Query") {
            field("Core_program") { env -> sessions(env, onDemand = false) }
            field("Core_onDemand") { env -> sessions(env, onDemand = true) }
            field("Core_pendingMeetings") { env ->
                val exhibitorId = variable(env, "exhibitorId")
                AgendaArea.meetingsOf(store, env.userId(), variable(env, "eventId"))
                    .filter { m -> m["status"] == "PENDING" && (m["participants"] as? List<*>).orEmpty().any { (it as? Map<*, *>)?.get("exhibitorId") == exhibitorId } }
                    .map { mapOf("id" to it["id"], "meeting" to it) }
            }
            // The page's team card asks no size: a first page of three, as the community page asks (`first: 3`).
            field("Core_exhibitorMembers") { env -> members(env, first = 3) }
            field("Core_teamMembers") { env -> members(env) }
            field("Core_members") { env -> members(env) }
        }
        wiring.type("Core_ExhibitorMembersConnection") { field("profiles") { env -> env.map() } }
        // An exhibitor's member: their role in it, and their roles at the event in its `events.{eventId}.memberRoles`
        // ({id, userIds, permissions: codes}).
        wiring.type("Core_EventPerson") {
            field("exhibitorMemberRole") { env ->
                if (env.map()["userId"]?.toString() in ids(store.find("exhibitors", variable(env, "exhibitorId"))?.get("adminUserIds"))) "ADMIN" else "MEMBER"
            }
        }
        wiring.type("Core_UserInfo") { field("id") { env -> env.map()["personUserId"] } }
        wiring.type("Core_EventPersonWithEvent") {
            field("roles") { env ->
                val userId = store.find("eventPersons", env.map()["eventPersonId"])?.get("userId")?.toString()
                store.list("exhibitors").filter { x -> variable(env, "exhibitorId").let { it == null || it == Store.idOf(x) } }
                    .flatMap { x -> (((x["events"] as? Map<*, *>)?.get(env.map()["eventId"]) as? Map<*, *>)?.get("memberRoles") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>() }
                    .filter { userId != null && userId in ids(it["userIds"]) }
                    .map { role ->
                        mapOf<String, Any?>("id" to role["id"], "type" to "EXHIBITOR",
                            "permissions" to ids(role["permissions"]).map { mapOf<String, Any?>("id" to "${role["id"]}-$it", "type" to "EXHIBITOR", "code" to it) })
                    }
            }
        }
        wiring.type("Core_Event") {
            field("availableMeetingSlots") { env ->
                @Suppress("UNCHECKED_CAST")
                Paging.connection((env.map()["meetingSlots"] as? List<Any?>) ?: AgendaArea.freeSlots(store, env), env.getArgument("cursor"))
            }
        }
        wiring.type("Core_ExhibitorWithEvent") {
            field("isGuestModeActive") { env -> atEvent(env).second["isGuestModeActive"] == true }
            field("canTalkTo") { env -> atEvent(env).first["canTalkTo"] == true }
            field("advertisements") { env -> atEvent(env).second["advertisements"] ?: emptyList<Any>() }
            field("documents") { env -> atEvent(env).second["documents"] ?: atEvent(env).first["documents"] ?: emptyList<Any>() }
            field("linkedBravano") { env ->
                val linked = ids(atEvent(env).second["linkedExhibitorIds"]).mapNotNull { store.find("exhibitors", it)?.plus("askedEventId" to env.map()["eventId"]) }
                linked.take(env.getArgument<Int>("size") ?: linked.size)
            }
            field("fields") { env -> atEvent(env).first["fields"] ?: emptyList<Any>() }
            field("products") { env -> atEvent(env).first + ("askedEventId" to env.map()["eventId"]) + ("askedCategoryId" to env.getArgument<String>("categoryId")) }
            field("meetingInvitationsCount") { env -> (atEvent(env).second["meetingInvitationsCount"] as? Number)?.toInt() ?: 0 }
        }
    }

    /** An exhibitor passes a list filter: its type among `shouldTypeIn`, and a value of each of `mustEventFiltersIn`. */
    private fun matches(exhibitor: Entity, filter: Map<String, Any?>): Boolean {
        filter["shouldTypeIn"]?.let { if (exhibitor["type"]?.toString() !in ids(it)) return false }
        @Suppress("UNCHECKED_CAST")
        val eventFilters = (filter["mustEventFiltersIn"] as? List<Map<String, Any?>>).orEmpty()
        val values = (exhibitor["filterValues"] as? Map<*, *>).orEmpty()
        return eventFilters.all { f -> ids(values[f["filterId"]]).any { it in ids(f["values"]) } }
    }
}
