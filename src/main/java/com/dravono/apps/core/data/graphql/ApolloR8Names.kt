package com.dravono.apps.core.data.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext

// R8 names of Apollo Kotlin 4 members that this package's cache key code calls.

/** `CacheKeyGeneratorContext.field`. */
internal fun CacheKeyGeneratorContext.a(): CompiledField = field

/** `CompiledField.type`. */
internal fun CompiledField.j(): CompiledType = type

/** `CompiledField.argumentValue(name, variables)`. */
internal fun CompiledField.b(name: String, variables: Executable.Variables): Optional<Any?> = argumentValue(name, variables)

/** `CompiledType.leafType()`. */
internal fun CompiledType.a(): CompiledNamedType = leafType()

/** `CompiledNamedType.name`. */
internal fun CompiledNamedType.b(): String = name

/** `Optional.getOrNull()`. */
internal fun <V> Optional<V>.a(): V? = getOrNull()
