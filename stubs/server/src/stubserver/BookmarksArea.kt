// Stand-in core GraphQL API (see README, "Stand-in server"): my bookmarks (
// schema/core/30-bookmarks.graphqls). An exhibitor or a product is bookmarked at an event when the
// user is in its `events.{eventId}.bookmarkedByUserIds` (as the bookmark toggles keep it). On the
// same root, the exhibitors linked to an exhibitor at an event.
package stubserver

import graphql.schema.DataFetchingEnvironment

/** The signed-in user's bookmarked exhibitors and products at an event. */
object BookmarksArea : Area {
    private fun bookmarkedAt(entity: Entity, eventId: String?, userId: String?): Boolean =
        userId != null && userId in ids(((entity["events"] as? Map<*, *>)?.get(eventId) as? Map<*, *>)?.get("bookmarkedByUserIds"))

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store

        wiring.type("Query") {
            field("Core_bravano") { env ->
                val eventId = env.getArgument<String>("eventId") ?: env.variables["eventId"] as? String
                env.getArgument<String>("exhibitorId")?.let { exhibitorId ->
                    // The exhibitors linked to the exhibitor at the event, by the searched name.
                    val atEvent = (store.require("exhibitors", exhibitorId)["events"] as? Map<*, *>)?.get(eventId) as? Map<*, *>
                    val search = env.getArgument<String>("search")?.lowercase()
                    val linked = ids(atEvent?.get("linkedExhibitorIds")).mapNotNull { store.find("exhibitors", it) }
                        .filter { search == null || it["name"].toString().lowercase().contains(search) }.map { it + ("askedEventId" to eventId) }
                    return@field Paging.connection(linked, env.input("cursor"))
                }
                val bravano = store.list("exhibitors").filter { bookmarkedAt(it, eventId, env.userId()) }
                    .sortedBy { it["name"].toString() }.map { it + ("askedEventId" to eventId) }
                val page = Paging.connection(bravano, mapOf("after" to env.getArgument<String>("after")), "Core_PageInfoType")
                @Suppress("UNCHECKED_CAST")
                val info = page["pageInfo"] as Map<String, Any?>
                page + ("pageInfo" to info + mapOf("totalEdges" to bravano.size, "nextCursor" to info["endCursor"].takeIf { info["hasNextPage"] == true }))
            }
            field("Core_eventProducts") { env ->
                val sort = env.getArgument<List<Map<String, Any?>>>("sort").orEmpty().map { it["field"].toString() }
                mapOf<String, Any?>("eventId" to env.getArgument<String>("eventId"), "byCategory" to ("CATEGORY_PATH" in sort))
            }
        }
        wiring.type("Core_EventProductBookmarks") {
            field("bookmarks") { env ->
                val eventId = env.map()["eventId"] as String
                val products = store.list("products").filter { bookmarkedAt(it, eventId, env.userId()) }
                    .sortedBy { it["name"].toString() }
                    .let { named -> if (env.map()["byCategory"] == true) named.sortedBy { ((it["category"] as? Map<*, *>)?.get("name") ?: "").toString() } else named }
                    .map { it + ("askedEventId" to eventId) }
                Paging.connection(products, env.input("cursor"))
            }
        }
        // In a community: its exhibitors and products bookmarked there, in their `bookmarkedByUserIds`.
        fun bookmarkedIn(entity: Entity, userId: String?) = userId != null && userId in ids(entity["bookmarkedByUserIds"])
        // The community's exhibitors, those [env]'s user bookmarked there or not by the filter's isBookmarked.
        fun exhibitorsIn(env: DataFetchingEnvironment): List<Entity> {
            val bookmarked = env.input("filter")["isBookmarked"] as? Boolean
            return store.list("exhibitors").filter { it["communityId"] == Store.idOf(env.map()) && (bookmarked == null || bookmarkedIn(it, env.userId()) == bookmarked) }
        }
        // The community's products the user bookmarked there.
        fun bookmarkedProducts(env: DataFetchingEnvironment) = store.list("products").filter { it["communityId"] == env.map()["communityId"] && bookmarkedIn(it, env.userId()) }
        wiring.type("Core_Community") {
            field("bravano") { env ->
                val sort = env.input("sort")
                val bravano = exhibitorsIn(env).sortedBy { it["name"].toString() }.let { if (sort["order"]?.toString() == "DESC") it.reversed() else it }
                Paging.connection(bravano, env.input("cursor"))
            }
            field("products") { env -> mapOf<String, Any?>("communityId" to Store.idOf(env.map())) }
            // The counts of my bookmarks there, and its sessions (my videos: those I bookmarked, on demand).
            field("exhibitors") { env -> Paging.connection(exhibitorsIn(env), null) }
            field("plannings") { env ->
                val filter = env.input("filter")
                val formats = ids(filter["formats"]) + listOfNotNull("ON_DEMAND".takeIf { filter["isOnDemand"] == true })
                val sessions = store.list("plannings").filter { p ->
                    p["communityId"] == Store.idOf(env.map()) && (formats.isEmpty() || p["format"] in formats) &&
                        (filter["isBookmarked"] == null || (env.userId() != null && env.userId() in ids(p["communityBookmarkedByUserIds"])) == filter["isBookmarked"])
                }.sortedBy { instantOf(it["beginsAt"]) }
                Paging.connection(sessions, env.input("cursor"))
            }
        }
        wiring.type("Core_CommunityProducts") {
            field("bookmarks") { env ->
                val products = bookmarkedProducts(env).sortedBy { it["name"].toString() }
                Paging.connection(products, env.input("cursor"))
            }
            field("bookmarked") { env -> Paging.connection(bookmarkedProducts(env), null) }
        }
    }
}
