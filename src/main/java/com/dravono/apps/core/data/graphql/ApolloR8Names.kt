package com.dravono.apps.core.data.graphql

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.api.CacheKeyGeneratorContext

/*
 * R8 names of members of Apollo Kotlin 4's own classes, as the cache key resolvers of this package
 * call them.
 */

/** `CacheKeyGeneratorContext.a()`: its field. */
internal fun CacheKeyGeneratorContext.a(): CompiledField = field

/** `CompiledField.j()`: its type. */
internal fun CompiledField.j(): CompiledType = type

/** `CompiledField.b(name, variables)`: argumentValue. */
internal fun CompiledField.b(name: String, variables: Executable.Variables): Optional<Any?> = argumentValue(name, variables)

/** `CompiledType.a()`: rawType, the named type under the list and non-null wrappers. */
internal fun CompiledType.a(): CompiledNamedType = rawType()

/** `CompiledNamedType.b()`: its name. */
internal fun CompiledNamedType.b(): String = name

/** `Optional.a()`: getOrNull. */
internal fun <V> Optional<V>.a(): V? = getOrNull()
