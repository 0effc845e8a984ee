package graphql

/*
 * Apollo Kotlin 4 (com.apollographql.apollo.api) under the names of package `graphql`:
 *   Optional                 Optional (its values `Optional.Absent`... in src/main/twins)
 *   CompiledField            CompiledField (its Builder in src/main/twins)
 *   BooleanExpressions       the BooleanExpression helpers
 *   present                  the adapter of graphql.types.Adapters
 */
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>
typealias CompiledField = com.apollographql.apollo.api.CompiledField
typealias BooleanExpressions = graphql.types.TypeConditions

fun <T> com.apollographql.apollo.api.Adapter<T>.present() = graphql.types.Adapters.present(this)

fun possibleTypes(vararg typenames: String) = graphql.types.n_2.f(*typenames)

fun com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>.evaluate(
  variables: Set<String>?,
  typename: String?,
  deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
  path: List<Any>?,
): Boolean = graphql.types.n_2.c(this, variables, typename, deferredFragmentIdentifiers, path)
