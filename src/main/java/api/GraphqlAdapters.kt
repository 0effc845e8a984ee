/*
 * Gives the generated GraphQL adapters in package api short names for Apollo's Optional and for
 * the adapter wrappers, each one forwarding to graphql.types.Adapters or graphql.types.n_2. The
 * extension forms (nullable(), list(), obj()) and the top-level forms that take the adapter as an
 * argument make the same call. An extension compiles to a static method with the same signature as
 * the matching top-level function, so the JvmName annotations keep the two from clashing on the
 * JVM.
 */
package api

/*
 * Apollo Kotlin 4 (com.apollographql.apollo.api) under the names of package `api` that the generated
 * adapters use: Optional (its values in src/main/twins), the wrappers of graphql.types.Adapters,
 * possibleTypes, evaluate.
 */
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>

/**
 * Only adapters of non-null types (T : Any) can be wrapped as nullable.
 */
fun <T : Any> com.apollographql.apollo.api.Adapter<T>.nullable() = graphql.types.Adapters.nullable(this)

fun <T> com.apollographql.apollo.api.Adapter<T>.list() = graphql.types.Adapters.list(this)

/**
 * buffered defaults to false and is handed to the wrapper as given.
 */
fun <T> com.apollographql.apollo.api.Adapter<T>.obj(buffered: Boolean = false) = graphql.types.Adapters.obj(this, buffered)

@JvmName("nullableOf") fun <T : Any> nullable(adapter: com.apollographql.apollo.api.Adapter<T>) = graphql.types.Adapters.nullable(adapter)

@JvmName("listOf") fun <T> list(adapter: com.apollographql.apollo.api.Adapter<T>) = graphql.types.Adapters.list(adapter)

@JvmName("objOf") fun <T> obj(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false) = graphql.types.Adapters.obj(adapter, buffered)

/**
 * The type names go on unchanged as a vararg spread.
 */
fun possibleTypes(vararg typenames: String) = graphql.types.n_2.f(*typenames)

/**
 * Passes the expression and every argument, nulls included, to graphql.types.n_2.c and returns its
 * result.
 */
fun com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>.evaluate(
  variables: Set<String>?,
  typename: String?,
  deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
  path: List<Any>?,
): Boolean = graphql.types.n_2.c(this, variables, typename, deferredFragmentIdentifiers, path)
