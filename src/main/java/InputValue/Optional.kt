package InputValue

/** `InputValue.Present` (as a type) of graphql.types.InputValue: Apollo Kotlin 4's Optional.Present. */
typealias Present<V> = com.apollographql.apollo.api.Optional.Present<V>
