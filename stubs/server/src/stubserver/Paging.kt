// Stand-in server (see README): the paging the app's list queries send. Core lists take a
// Core_CursorPaginationInput {first, after, last, before}; chat lists take {limit, offset} or
// {limit, after, before}. Cursors are opaque strings naming a position in the sorted list.
package stubserver

import java.util.Base64

object Paging {
    fun cursorOf(index: Int): String = Base64.getEncoder().encodeToString("at:$index".toByteArray())

    fun indexOf(cursor: Any?): Int? = (cursor as? String)?.let {
        runCatching { String(Base64.getDecoder().decode(it)).removePrefix("at:").toInt() }.getOrNull()
    }

    /** A connection {nodes, edges, pageInfo, totalCount} over [all] for the cursor input [page]. */
    fun connection(all: List<Any?>, page: Map<String, Any?>?, pageInfoType: String = "Core_PageInfo"): Entity {
        var from = 0
        var to = all.size
        indexOf(page?.get("after"))?.let { from = maxOf(from, it + 1) }
        indexOf(page?.get("before"))?.let { to = minOf(to, it) }
        (page?.get("first") as? Number)?.toInt()?.let { to = minOf(to, from + maxOf(it, 0)) }
        (page?.get("last") as? Number)?.toInt()?.let { from = maxOf(from, to - maxOf(it, 0)) }
        if (from > to) from = to
        val slice = all.subList(from, to)
        return linkedMapOf<String, Any?>(
            "nodes" to slice,
            "edges" to slice.mapIndexed { i, node -> mapOf<String, Any?>("node" to node, "cursor" to cursorOf(from + i)) },
            "totalCount" to all.size,
            "pageInfo" to linkedMapOf<String, Any?>(
                "__typename" to pageInfoType,
                "startCursor" to if (slice.isEmpty()) null else cursorOf(from),
                "endCursor" to if (slice.isEmpty()) null else cursorOf(to - 1),
                "hasNextPage" to (to < all.size),
                "hasPreviousPage" to (from > 0),
            ),
        )
    }

    /** The slice of [all] for a chat {limit, offset} input. */
    fun offsetSlice(all: List<Entity>, page: Map<String, Any?>?): List<Entity> {
        val offset = (page?.get("offset") as? Number)?.toInt() ?: 0
        val limit = (page?.get("limit") as? Number)?.toInt() ?: all.size
        return all.drop(offset).take(limit)
    }

    /** The slice of [all] (newest first) for a chat {limit, after, before} input; cursors are ids. */
    fun idCursorSlice(all: List<Entity>, page: Map<String, Any?>?): List<Entity> {
        var list = all
        (page?.get("after") as? String)?.let { id -> list.indexOfFirst { Store.idOf(it) == id }.let { if (it >= 0) list = list.drop(it + 1) } }
        (page?.get("before") as? String)?.let { id -> list.indexOfFirst { Store.idOf(it) == id }.let { if (it >= 0) list = list.take(it) } }
        val limit = (page?.get("limit") as? Number)?.toInt() ?: list.size
        return list.take(limit)
    }
}
