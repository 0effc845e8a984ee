// Stand-in for the app's backends (see README, "Stand-in server"): the in-memory store that the
// GraphQL APIs, the web host, the REST calls and the watch socket read and change. Loaded from the
// JSON data file; every change is announced to the listeners (subscriptions, watch socket).
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

typealias Entity = MutableMap<String, Any?>

/** One change of one entity: [collection] is the data file's key, [entity] the changed record. */
data class Change(val collection: String, val id: String, val entity: Map<String, Any?>, val kind: Kind = Kind.UPDATED) {
    enum class Kind { INSERTED, UPDATED, REMOVED }
}

class Store(private val data: MutableMap<String, Any?>) {
    private val listeners = CopyOnWriteArrayList<(Change) -> Unit>()

    /** The records of one collection of the data file (created empty when the file has none). */
    @Suppress("UNCHECKED_CAST")
    fun list(collection: String): MutableList<Entity> = synchronized(this) {
        data.getOrPut(collection) { ArrayList<Entity>() } as MutableList<Entity>
    }

    /** A single object of the data file (such as "application"). */
    @Suppress("UNCHECKED_CAST")
    fun single(key: String): Entity = synchronized(this) { data.getOrPut(key) { LinkedHashMap<String, Any?>() } as Entity }

    fun find(collection: String, id: Any?): Entity? =
        if (id == null) null else list(collection).firstOrNull { idOf(it) == id.toString() }

    fun require(collection: String, id: Any?): Entity =
        find(collection, id) ?: throw NotFound("$collection ${id ?: "(none)"} not found")

    /** Sets [changes] on the record and tells the listeners. */
    fun update(collection: String, id: Any?, changes: Map<String, Any?>): Entity {
        val entity = require(collection, id)
        synchronized(this) { entity.putAll(changes) }
        changed(collection, entity)
        return entity
    }

    fun insert(collection: String, entity: Entity): Entity {
        synchronized(this) { list(collection).add(entity) }
        changed(collection, entity, Change.Kind.INSERTED)
        return entity
    }

    fun remove(collection: String, id: Any?): Entity? {
        val entity = find(collection, id) ?: return null
        synchronized(this) { list(collection).remove(entity) }
        changed(collection, entity, Change.Kind.REMOVED)
        return entity
    }

    fun changed(collection: String, entity: Map<String, Any?>, kind: Change.Kind = Change.Kind.UPDATED) {
        val change = Change(collection, idOf(entity) ?: "", entity, kind)
        listeners.forEach { it(change) }
    }

    fun listen(listener: (Change) -> Unit): () -> Unit {
        listeners.add(listener)
        return { listeners.remove(listener) }
    }

    fun nextId(prefix: String): String = synchronized(this) { "$prefix-${++counter}-${System.nanoTime() % 100000}" }

    private var counter = 0

    class NotFound(message: String) : RuntimeException(message)

    companion object {
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().disableHtmlEscaping().create()

        fun idOf(entity: Map<String, Any?>): String? = (entity["id"] ?: entity["_id"])?.toString()

        @Suppress("UNCHECKED_CAST")
        fun load(file: File): Store =
            Store(gson.fromJson(file.readText(), LinkedHashMap::class.java) as MutableMap<String, Any?>)
    }
}
