package graphql.types

/**
 * `graphql.types.a_2` and `graphql.types.Adapter` stand for Apollo Kotlin 4's
 * `com.apollographql.apollo.api.Adapter`; `c0_2` and `CustomScalarAdapters` for its
 * `CustomScalarAdapters`. Their members under R8 names (`h(type)`, `c`, `d`...) are extensions in
 * the packages of the generated code that calls them (`ApolloR8Names.kt` there).
 */
typealias a_2<T> = com.apollographql.apollo.api.Adapter<T>

typealias Adapter<T> = com.apollographql.apollo.api.Adapter<T>

typealias c0_2 = com.apollographql.apollo.api.CustomScalarAdapters

typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters
