package com.dravono.apps.android.chatapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/*
 * Members of Apollo Kotlin 4's JsonReader (cc.f_2), JsonWriter (cc.g_2) and CustomScalarAdapters
 * (graphql.types.c0_2) under the names the adapters of this package call them by; those types are
 * Apollo's own, so the names are extensions here, where the adapters see them.
 */

/** `H2(names)`: `selectName(names)`. */
internal fun JsonReader.H2(names: List<String>): Int = selectName(names)

/** `B()`: `rewind()`. */
internal fun JsonReader.B() = rewind()

/** `c(name)`: `name(name)`. */
internal fun JsonWriter.c(name: String): JsonWriter = name(name)

/** `f(value)`: `value(value)`. */
internal fun JsonWriter.f(value: String): JsonWriter = value(value)

/** `h(type)`: `responseAdapterFor(type)`. */
internal fun <T : Any> CustomScalarAdapters.h(type: CustomScalarType): Adapter<T> = responseAdapterFor(type)

/** `c` (and the names adapters pass in its place): `falseVariables`. */
internal val CustomScalarAdapters.c: Set<String>? get() = falseVariables
internal val CustomScalarAdapters.typeNames: Set<String>? get() = falseVariables
internal val CustomScalarAdapters.schema: Set<String>? get() = falseVariables
internal val CustomScalarAdapters.schemaTypes: Set<String>? get() = falseVariables
internal val CustomScalarAdapters.context: Set<String>? get() = falseVariables
internal val CustomScalarAdapters.executionContext: Set<String>? get() = falseVariables
internal val CustomScalarAdapters.adapters: Set<String>? get() = falseVariables

/** `d` (and the names adapters pass in its place): `deferredFragmentIdentifiers`. */
internal val CustomScalarAdapters.d: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
internal val CustomScalarAdapters.variables: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
internal val CustomScalarAdapters.cache: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
internal val CustomScalarAdapters.force: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
internal val CustomScalarAdapters.customScalarAdapters: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
internal val CustomScalarAdapters.deferredFragmentIds: Set<DeferredFragmentIdentifier>? get() = deferredFragmentIdentifiers
