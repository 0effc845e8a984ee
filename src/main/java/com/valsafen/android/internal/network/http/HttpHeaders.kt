/*
 * Converts header maps between single values and value lists, and checks Content-Encoding for
 * compression; HttpHeaders forwards to these extensions.
 */
package com.valsafen.android.internal.network.http

import com.valsafen.android.internal.util.HeaderUtil

const val BUFFER_SIZE = 64 * 1024

const val MAX_NUMBER_OF_REDIRECTIONS = 20

fun Map<String, String>.unflattenHttpHeaders(): Map<String, List<String>> {
    // Every value becomes a one-element list, keeping insertion order.
    return entries.associateTo(LinkedHashMap(size)) { (key, value) ->
        key to listOf(value)
    }
}

fun Map<String, List<String>>.flattenHttpHeaders(): MutableMap<String, String> {
    // Lists join with a bare comma, e.g. [gzip, br] gives "gzip,br".
    return entries.associateTo(LinkedHashMap(size)) { (key, list) ->
        key to list.joinToString(",")
    }
}

fun Map<String, String>.isCompressed() : Boolean {
    // No Content-Encoding means false; any value but identity, in any letter case, means true.
    return HeaderUtil.get(this, "Content-Encoding", true)?.let { !it.equals("identity", ignoreCase = true) } ?: false
}

/**
 * The header helpers above, under the name the HTTP requests call them by.
 */
object HttpHeaders {
    fun flattenHttpHeaders(headersWithLists: Map<String, List<String>>): MutableMap<String, String> =
        headersWithLists.flattenHttpHeaders()

    fun unflattenHttpHeaders(headers: Map<String, String>): Map<String, List<String>> =
        headers.unflattenHttpHeaders()

    fun isCompressed(headers: Map<String, String>): Boolean =
        headers.isCompressed()
}
