package graphql.types

/*
 * Apollo Kotlin 4's `com.apollographql.apollo.api.Optional` under the names the generated code
 * gives it: `v0`, `Optional`, `GraphQLInputs`, `Input` are Optional; `InputValue` is
 * Optional.Present (the type `PresentAdapter`, here InputValueAdapter, reads and writes).
 * Their nested names (`v0.c_2`, `Optional.Present`, `GraphQLInputs.InputValue`, `InputValue.Present`)
 * are declared in the packages of those names (v0/, Optional/, GraphQLInputs/, InputValue/), which is
 * where Kotlin looks for them on a type alias; the values (`v0.c_2(x)`, `v0.a_2.b`,
 * `Optional.Absent`...) are in src/main/twins.
 */
typealias v0<V> = com.apollographql.apollo.api.Optional<V>
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>
typealias GraphQLInputs<V> = com.apollographql.apollo.api.Optional<V>
typealias Input<V> = com.apollographql.apollo.api.Optional<V>
typealias InputValue<V> = com.apollographql.apollo.api.Optional.Present<V>
