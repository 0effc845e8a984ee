package ec

// R8 names of Apollo Kotlin 4's normalized cache API (com.apollographql.apollo.cache.normalized.api)
// as the core GraphQL client's cache key code uses them.

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.cache.normalized.api.CacheKey
import com.apollographql.apollo.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory

/** `CacheKey`. */
typealias c_2 = CacheKey

/** `CacheKeyGeneratorContext`. */
typealias e_2 = CacheKeyGeneratorContext

/** `CacheKeyGenerator`; `a` is `cacheKeyForObject`. */
interface d_2 : CacheKeyGenerator {
    fun a(obj: Map<String, Any?>, context: e_2): c_2?

    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? = a(obj, context)
}

/** `CacheKeyResolver`; `b` is `cacheKeyForField`. */
abstract class f_2 : CacheKeyResolver() {
    abstract fun b(field: CompiledField, variables: Executable.Variables): c_2?

    override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? = b(field, variables)
}

/** `MemoryCacheFactory(maxSizeBytes)`; `a` is `chain(next)`. */
class o_2(private val maxSizeBytes: Int) {
    fun a(next: NormalizedCacheFactory): NormalizedCacheFactory = MemoryCacheFactory(maxSizeBytes).chain(next)
}
