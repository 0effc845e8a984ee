/*
 * Wraps a LinkedHashMap in access order, so each get or put moves its key to the end and entries()
 * iterates least recently used first; nothing is evicted automatically.
 */
package app.util2

internal class LruCache<K : Any, V : Any>(initialCapacity: Int, loadFactor: Float) {
    private val cache: LinkedHashMap<K, V> = LinkedHashMap(initialCapacity, loadFactor, true)

    operator fun get(key: K): V? {
        return this.cache[key]
    }

    fun put(key: K, value: V): V? {
        return this.cache.put(key, value)
    }

    fun remove(key: K): V? {
        return this.cache.remove(key)
    }

    val isEmpty: Boolean
        get() = this.cache.isEmpty()

    fun entries(): MutableSet<MutableMap.MutableEntry<K, V>> {
        return this.cache.entries
    }
}
