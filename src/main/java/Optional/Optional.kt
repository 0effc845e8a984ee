package Optional

/** `Optional.Present`/`Optional.Absent` (as types) of graphql.types.Optional, graphql.Optional, api.Optional: Apollo Kotlin 4's. */
typealias Present<V> = com.apollographql.apollo.api.Optional.Present<V>
typealias Absent = com.apollographql.apollo.api.Optional.Absent
