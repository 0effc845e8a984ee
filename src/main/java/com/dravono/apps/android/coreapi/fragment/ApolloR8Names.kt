package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/*
 * Members of Apollo Kotlin 4's JsonReader (cc.f_2) and JsonWriter (cc.g_2) under the names the
 * adapters of this package call them by; those types are Apollo's own, so the names are extensions
 * here, where the adapters see them.
 */

/** `H2(names)`: `selectName(names)`. */
internal fun JsonReader.H2(names: List<String>): Int = selectName(names)

/** `B()`: `rewind()`. */
internal fun JsonReader.B() = rewind()

/** `c(name)`: `name(name)`. */
internal fun JsonWriter.c(name: String): JsonWriter = name(name)
