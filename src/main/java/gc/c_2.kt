package gc

import android.content.Context
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.api.NormalizedCache
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory

/**
 * Stands for Apollo's `SqlNormalizedCacheFactory(context, name)` (apollo-normalized-cache-sqlite,
 * which no registry serves at the Apollo version in use). Stand-in: the named cache layer is kept
 * in memory for the life of the process (Apollo's own memory cache), so records are not read back
 * after a restart.
 */
@Suppress("UNUSED_PARAMETER")
class c_2(context: Context, name: String) : NormalizedCacheFactory() {
    override fun create(): NormalizedCache = MemoryCacheFactory().create()
}
