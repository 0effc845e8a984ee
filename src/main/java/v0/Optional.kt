package v0

/** `graphql.types.v0.c_2` (as a type): Apollo Kotlin 4's Optional.Present. */
typealias c_2<V> = com.apollographql.apollo.api.Optional.Present<V>
