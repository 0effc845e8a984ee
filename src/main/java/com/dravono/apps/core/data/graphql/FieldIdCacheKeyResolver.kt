/*
 * Lets the normalized cache answer a field from an object it already holds. When the field is
 * called with an "id" argument, or failing that "_id", it returns a key made from the field's raw
 * type name and that value. Fields with neither argument get null and are resolved the usual way.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyResolver
import graphql.types.i0_2
import graphql.types.t_2

class FieldIdCacheKeyResolver: CacheKeyResolver() {
    private fun getStringArgument(field: t_2, name: String, variables: i0_2.b_2): String? {
        return field.argumentValue(name, variables).getOrNull() as String?
    }

    override fun cacheKeyForField(field: t_2, variables: i0_2.b_2): CacheKey? {
        val id = getStringArgument(field, "id", variables) ?: getStringArgument(
            field,
            "_id",
            variables
        )

        return if (id != null) {
            // This is the same type-name-plus-id form that IdCacheKeyResolver writes, so a lookup
            // by argument finds the object stored under that key.
            CacheKey(field.type.rawType().name, id)
        } else {
            null
        }
    }
}
