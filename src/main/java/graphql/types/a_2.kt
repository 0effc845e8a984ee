package graphql.types

/**
 * `graphql.types.a_2` stands for Apollo Kotlin 4's `com.apollographql.apollo.api.Adapter`; `c0_2`
 * for its `CustomScalarAdapters`.
 */
typealias a_2<T> = com.apollographql.apollo.api.Adapter<T>

typealias c0_2 = com.apollographql.apollo.api.CustomScalarAdapters
