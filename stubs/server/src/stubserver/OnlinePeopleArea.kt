// Stand-in core GraphQL API (see README, "Stand-in server"): the online people of a people view
// (schema/core/37-online-people.graphqls). Core_list's "onlinePeople" are the persons of the view's
// event (its attendees) or community, by last name, a page at a time.
package stubserver

/** The online people list (OnlinePeopleListFragment). */
object OnlinePeopleArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store

        wiring.type("Core_List") {
            field("onlinePeople") { env ->
                val viewId = env.executionStepInfo.parent!!.getArgument<String>("viewId")
                @Suppress("UNCHECKED_CAST")
                fun hasView(owner: Entity) = (owner["views"] as? List<Map<String, Any?>>).orEmpty().any { it["id"] == viewId }
                val event = store.list("events").firstOrNull(::hasView)
                val communityId = event?.get("communityId") ?: store.list("communities").firstOrNull(::hasView)?.let { Store.idOf(it) }
                val people = store.list("eventPersons").filter { p ->
                    p["communityId"] == communityId && (event == null || p["userId"] in ids(event["attendeeUserIds"]))
                }.sortedBy { it["lastName"].toString() }
                Paging.connection(people.map { it + ("__typename" to "Core_EventPerson") }, env.executionStepInfo.parent!!.getArgument("cursor"))
            }
        }
    }
}
