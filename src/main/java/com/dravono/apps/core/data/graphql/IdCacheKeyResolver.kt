/*
 * Gives each normalized object a cache key made of the raw type name of the field it came from
 * plus its "id" or "_id" value, so the same object seen in different responses merges into one
 * record. Returning null lets Apollo fall back to its path-based key.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext

internal class IdCacheKeyResolver : CacheKeyGenerator {
    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
        // Objects expose their key either as "id" or as "_id"
        val id = obj["id"]?.toString() ?: obj["_id"]?.toString()

        return if (id != null) {
            val typeName = context.field.type.rawType().name
            return CacheKey(typeName, id)
        } else {
            null
        }
    }
}
