package apollo

/*
 * Apollo Kotlin 4 (com.apollographql.apollo.api) under the names of package `apollo` that the generated
 * adapters use: Optional (its values in src/main/twins), CompiledField, the present() wrapper of
 * graphql.types.Adapters, possibleTypes, evaluate.
 */
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>

fun possibleTypes(vararg typenames: String) = graphql.types.n_2.f(*typenames)

fun com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>.evaluate(
  variables: Set<String>?,
  typename: String?,
  deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
  path: List<Any>?,
): Boolean = graphql.types.n_2.c(this, variables, typename, deferredFragmentIdentifiers, path)

typealias CompiledField = com.apollographql.apollo.api.CompiledField

fun <T> com.apollographql.apollo.api.Adapter<T>.present() = graphql.types.Adapters.present(this)
