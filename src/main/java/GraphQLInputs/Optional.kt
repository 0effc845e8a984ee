package GraphQLInputs

/** `GraphQLInputs.InputValue`/`Present`/`Absent` (as types) of graphql.types.GraphQLInputs: Apollo Kotlin 4's Optional.Present/Absent. */
typealias InputValue<V> = com.apollographql.apollo.api.Optional.Present<V>
typealias Present<V> = com.apollographql.apollo.api.Optional.Present<V>
typealias Absent = com.apollographql.apollo.api.Optional.Absent
