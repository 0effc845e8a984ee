package ec

/** `CacheHeaders` of Apollo Kotlin 4's normalized cache API (`b_2.a()`: its builder, see the callers' ApolloR8Names.kt). */
typealias b_2 = com.apollographql.apollo.cache.normalized.api.CacheHeaders
