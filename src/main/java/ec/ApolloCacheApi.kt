package ec

// R8 names of Apollo Kotlin 4's normalized cache API (com.apollographql.apollo.cache.normalized.api),
// as the core client's cache set-up and key resolvers use them.

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo.cache.normalized.api.CacheKeyResolver

/** `CacheHeaders` (`b_2.a()`: its builder, see the callers' ApolloR8Names.kt). */
typealias b_2 = com.apollographql.apollo.cache.normalized.api.CacheHeaders

/** `CacheKey`. */
typealias c_2 = CacheKey

/** `CacheKeyGeneratorContext` (`a()`: its field, see the callers' ApolloR8Names.kt). */
typealias e_2 = CacheKeyGeneratorContext

/** `MemoryCacheFactory` (`a(factory)`: chain, see the callers' ApolloR8Names.kt). */
typealias o_2 = com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory

/** `CacheKeyGenerator`, its `cacheKeyForObject` under the R8 name `a`. */
interface d_2 : CacheKeyGenerator {
    fun a(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey?

    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? = a(obj, context)
}

/** `CacheKeyResolver`, its `cacheKeyForField` under the R8 name `b`. */
abstract class f_2 : CacheKeyResolver() {
    abstract fun b(field: CompiledField, variables: Executable.Variables): CacheKey?

    override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? = b(field, variables)
}
