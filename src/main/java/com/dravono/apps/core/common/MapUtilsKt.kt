package com.dravono.apps.core.common

/**
 * The value of the first of [keys] that the map holds, or null when it holds none of them.
 */
fun <K, V> Map<K, V>.getFirst(keys: List<K>): V? = keys.firstNotNullOfOrNull { this[it] }
