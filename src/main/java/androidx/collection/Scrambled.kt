package androidx.collection

/** Stands for `androidx.collection.LruCache`: `d` is `get`, `f` is `put`. */
class d0_2<K : Any, V : Any>(maxSize: Int) {
    private val cache = LruCache<K, V>(maxSize)

    fun d(key: K): V? = cache[key]

    fun f(key: K, value: V): V? = cache.put(key, value)
}
