package socket

/** One observer of [objectId]'s updates: the id of the subscribe request it sent. */
data class ObserveKey<K>(val objectId: K, val requestId: String)
