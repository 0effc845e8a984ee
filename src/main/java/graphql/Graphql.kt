package graphql

import com.apollographql.apollo.api.json.JsonReader

/*
 * Apollo Kotlin 4 (com.apollographql.apollo.api) under the names of package `graphql`:
 *   Optional, OptionalInput  Optional (its values `Optional.Absent`... in src/main/twins)
 *   CompiledField            CompiledField (its Builder in src/main/twins)
 *   GraphQLError             Error
 *   GraphqlFragment          Fragment (`.Data` its Data)
 *   BooleanExpressions       the BooleanExpression helpers
 *   obj, list, nullable, present, dataAdapter, StringAdapter... the adapters of graphql.types.Adapters
 *   missingField, Assertions Apollo's missingField
 */
typealias Optional<V> = com.apollographql.apollo.api.Optional<V>
typealias OptionalInput<V> = com.apollographql.apollo.api.Optional<V>
typealias CompiledField = com.apollographql.apollo.api.CompiledField
typealias GraphQLError = com.apollographql.apollo.api.Error
typealias GraphqlFragment<D> = graphql.types.Fragment<D>
typealias BooleanExpressions = graphql.types.TypeConditions
typealias Assertions = graphql.types.ReaderUtils

@JvmField val StringAdapter = graphql.types.Adapters.StringAdapter
@JvmField val BooleanAdapter = graphql.types.Adapters.BooleanAdapter
@JvmField val NullableStringAdapter = graphql.types.Adapters.NullableStringAdapter

fun <T : Any> com.apollographql.apollo.api.Adapter<T>.nullable() = graphql.types.Adapters.nullable(this)

fun <T> com.apollographql.apollo.api.Adapter<T>.list() = graphql.types.Adapters.list(this)

fun <T> com.apollographql.apollo.api.Adapter<T>.obj(buffered: Boolean = false) = graphql.types.Adapters.obj(this, buffered)

@JvmName("nullableOf") fun <T : Any> nullable(adapter: com.apollographql.apollo.api.Adapter<T>) = graphql.types.Adapters.nullable(adapter)

@JvmName("listOf") fun <T> list(adapter: com.apollographql.apollo.api.Adapter<T>) = graphql.types.Adapters.list(adapter)

@JvmName("objOf") fun <T> obj(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false) = graphql.types.Adapters.obj(adapter, buffered)

fun <T> com.apollographql.apollo.api.Adapter<T>.present() = graphql.types.Adapters.present(this)

/** An operation's Data adapter: `obj()`. */
fun <T> dataAdapter(adapter: com.apollographql.apollo.api.Adapter<T>) = graphql.types.Adapters.obj(adapter)

fun missingField(reader: JsonReader, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)

fun possibleTypes(vararg typenames: String) = graphql.types.n_2.f(*typenames)

fun com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>.evaluate(
  variables: Set<String>?,
  typename: String?,
  deferredFragmentIdentifiers: Set<com.apollographql.apollo.api.DeferredFragmentIdentifier>?,
  path: List<Any>?,
): Boolean = graphql.types.n_2.c(this, variables, typename, deferredFragmentIdentifiers, path)
