package gc

import android.content.Context
import com.apollographql.apollo.cache.normalized.api.NormalizedCache
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCacheFactory

/**
 * `gc.c_2`: Apollo Kotlin 4's SQLite normalized cache factory, `SqlNormalizedCacheFactory(context, name)`
 * of apollo-normalized-cache-sqlite. Its Android variant is not served at 4.3.3; the served JVM
 * variant (apollo-normalized-cache-sqlite-jvm, SQLite over JDBC) does the same work on this host,
 * with the database file `name` in the app's databases folder, where the Android one keeps it.
 */
class c_2(context: Context, name: String) : NormalizedCacheFactory() {
    private val factory = SqlNormalizedCacheFactory(name, context.getDatabasePath(name).parent)

    override fun create(): NormalizedCache = factory.create()
}
