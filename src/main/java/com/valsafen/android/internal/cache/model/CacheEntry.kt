/*
 * Serializable base for cache records, each carrying a string key.
 */
package com.valsafen.android.internal.cache.model

import java.io.Serializable

internal abstract class CacheEntry(val key: String) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 7529586141525903711L
    }

}
