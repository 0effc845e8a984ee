package graphql.types

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * `graphql.types.a_2` and `graphql.types.Adapter` stand for Apollo Kotlin 4's
 * `com.apollographql.apollo.api.Adapter`, which this interface is. An adapter reads and writes
 * through Apollo's reader/writer or through their `cc.f_2`/`cc.g_2` form: it overrides one of each
 * pair and the other hands on to it.
 *
 * Inside an adapter the custom scalar adapters are also read under their R8 names: `h(type)` is
 * `responseAdapterFor(type)`, `c` is `falseVariables`, `d` is `deferredFragmentIdentifiers`
 * (the other names are the ones the adapters pass in those places).
 */
interface a_2<T> : com.apollographql.apollo.api.Adapter<T> {
  fun fromJson(reader: f_2, customScalarAdapters: c0_2): T = fromJson(reader as JsonReader, customScalarAdapters)

  override fun fromJson(reader: JsonReader, customScalarAdapters: c0_2): T = fromJson(f_2.of(reader), customScalarAdapters)

  fun toJson(writer: g_2, customScalarAdapters: c0_2, value: T): Unit = toJson(writer as JsonWriter, customScalarAdapters, value)

  override fun toJson(writer: JsonWriter, customScalarAdapters: c0_2, value: T): Unit = toJson(g_2.of(writer), customScalarAdapters, value)

  fun <S : Any> c0_2.h(type: CustomScalarType): a_2<S> = toA2(responseAdapterFor<S>(type))

  val c0_2.c: Set<String>? get() = falseVariables
  val c0_2.typeNames: Set<String>? get() = falseVariables
  val c0_2.schema: Set<String>? get() = falseVariables
  val c0_2.schemaTypes: Set<String>? get() = falseVariables
  val c0_2.context: Set<String>? get() = falseVariables
  val c0_2.executionContext: Set<String>? get() = falseVariables
  val c0_2.adapters: Set<String>? get() = falseVariables

  val c0_2.d: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
  val c0_2.deferredFragmentIds: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
  val c0_2.variables: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
  val c0_2.cache: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
  val c0_2.force: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
  val c0_2.customScalarAdapters: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
}

typealias Adapter<T> = a_2<T>

/** `graphql.types.c0_2` and `CustomScalarAdapters`: Apollo Kotlin 4's `CustomScalarAdapters`. */
typealias c0_2 = com.apollographql.apollo.api.CustomScalarAdapters

typealias CustomScalarAdapters = com.apollographql.apollo.api.CustomScalarAdapters

/** An Apollo adapter as an [a_2] (itself if it is one). */
fun <T> toA2(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<T> = adapter as? a_2<T> ?: object : a_2<T> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: c0_2): T = adapter.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: c0_2, value: T) = adapter.toJson(writer, customScalarAdapters, value)
}
