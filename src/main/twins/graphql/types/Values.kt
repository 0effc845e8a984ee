@file:JvmName("TwinValues")

package graphql.types

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition as ApolloCompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField as ApolloCompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.InterfaceType as ApolloInterfaceType
import com.apollographql.apollo.api.ObjectType as ApolloObjectType
import com.apollographql.apollo.api.Optional as ApolloOptional

/*
 * The value side of names that src/main/java declares as type aliases of Apollo Kotlin 4 classes
 * (graphql/types/CompiledTypes.kt, Optionals.kt): `t_2.a_2(name, type)` starts a
 * CompiledField.Builder, `s0_2.a_2(name)` an ObjectType.Builder, `v0.c_2(value)` is
 * Optional.Present(value)... The generated code calls these on the type's name, which for a type alias
 * Kotlin resolves to a value of that name, and one compiled apart (see the pom).
 */

/** CompiledField.Builder under R8 names: a alias, b arguments, c build, d condition, e selections. */
class CompiledFieldBuilder(name: String, type: CompiledType) {
  private val builder = ApolloCompiledField.Builder(name, type)

  fun a(alias: String?) = apply { builder.alias(alias) }
  fun b(arguments: List<CompiledArgument>) = apply { builder.arguments(arguments) }
  fun c(): ApolloCompiledField = builder.build()
  fun d(condition: List<CompiledCondition>) = apply { builder.condition(condition) }
  fun e(selections: List<CompiledSelection>) = apply { builder.selections(selections) }

  fun alias(alias: String?) = a(alias)
  fun arguments(arguments: List<CompiledArgument>) = b(arguments)
  fun condition(condition: List<CompiledCondition>) = d(condition)
  fun selections(selections: List<CompiledSelection>) = e(selections)
  fun build(): ApolloCompiledField = c()
}

object CompiledFieldValues {
  fun a_2(name: String, type: CompiledType) = CompiledFieldBuilder(name, type)
  fun Builder(name: String, type: CompiledType) = CompiledFieldBuilder(name, type)
}

val t_2 = CompiledFieldValues
val FieldSelection = CompiledFieldValues
val CompiledField = CompiledFieldValues

/** ObjectType.Builder under R8 names: a build, b interfaces. */
class ObjectTypeBuilder(name: String) {
  private val builder = ApolloObjectType.Builder(name)

  fun a(): ApolloObjectType = builder.build()
  fun b(interfaces: List<ApolloInterfaceType>) = apply { builder.interfaces(interfaces) }

  fun interfaces(interfaces: List<ApolloInterfaceType>) = b(interfaces)
  fun keyFields(keyFields: List<String>) = apply { builder.keyFields(keyFields) }
  fun build(): ApolloObjectType = a()
}

object ObjectTypeValues {
  fun a_2(name: String) = ObjectTypeBuilder(name)
  fun Builder(name: String) = ObjectTypeBuilder(name)
}

val s0_2 = ObjectTypeValues
val ObjectType = ObjectTypeValues

/** InterfaceType.Builder under R8 names: a build, b interfaces. */
class InterfaceTypeBuilder(name: String) {
  private val builder = ApolloInterfaceType.Builder(name)

  fun a(): ApolloInterfaceType = builder.build()
  fun b(interfaces: List<ApolloInterfaceType>) = apply { builder.interfaces(interfaces) }

  fun interfaces(interfaces: List<ApolloInterfaceType>) = b(interfaces)
  fun keyFields(keyFields: List<String>) = apply { builder.keyFields(keyFields) }
  fun build(): ApolloInterfaceType = a()
}

object InterfaceTypeValues {
  fun a_2(name: String) = InterfaceTypeBuilder(name)
  fun Builder(name: String) = InterfaceTypeBuilder(name)
}

val m0_2 = InterfaceTypeValues
val InterfaceType = InterfaceTypeValues

/** CompiledArgumentDefinition.Builder under R8 names: a build, b isKey, c isPagination. */
class ArgumentDefinitionBuilder(name: String) {
  private val builder = ApolloCompiledArgumentDefinition.Builder(name)

  fun a(): ApolloCompiledArgumentDefinition = builder.build()
  fun b(isKey: Boolean) = apply { builder.isKey(isKey) }
  fun c(isPagination: Boolean) = apply { builder.isPagination(isPagination) }

  fun isKey(isKey: Boolean) = b(isKey)
  fun isPagination(isPagination: Boolean) = c(isPagination)
  fun build(): ApolloCompiledArgumentDefinition = a()
}

object ArgumentDefinitionValues {
  fun a_2(name: String) = ArgumentDefinitionBuilder(name)
  fun Builder(name: String) = ArgumentDefinitionBuilder(name)
}

val q_2 = ArgumentDefinitionValues
val CompiledArgumentDefinition = ArgumentDefinitionValues
val FieldDefinition = ArgumentDefinitionValues

/** Optional and its companion under their names and R8 names (v0: a absent-holder, b present, c presentIfNotNull). */
object OptionalValues {
  val Absent: ApolloOptional.Absent = ApolloOptional.Absent
  fun absent(): ApolloOptional.Absent = ApolloOptional.Absent
  fun <V> present(value: V): ApolloOptional.Present<V> = ApolloOptional.Present(value)
  fun <V> Present(value: V): ApolloOptional.Present<V> = ApolloOptional.Present(value)
  fun <V : Any> presentIfNotNull(value: V?): ApolloOptional<V> = ApolloOptional.presentIfNotNull(value)

  /** `v0.c_2(value)`: ApolloOptional.Present. */
  fun <V> c_2(value: V): ApolloOptional.Present<V> = ApolloOptional.Present(value)

  /** `v0.a_2`: Optional.Absent (its instance, `v0.a_2.b`, is an extension in the packages that read it). */
  val a_2: ApolloOptional.Absent = ApolloOptional.Absent

  /** `v0.a`: the companion, `a()` absent, `b(v)` present, `c(v)` presentIfNotNull. */
  val a = Companion

  fun <V> b(value: V): ApolloOptional.Present<V> = ApolloOptional.Present(value)
  fun <V : Any> c(value: V?): ApolloOptional<V> = ApolloOptional.presentIfNotNull(value)

  object Companion {
    fun a(): ApolloOptional.Absent = ApolloOptional.Absent
    fun <V> b(value: V): ApolloOptional.Present<V> = ApolloOptional.Present(value)
    fun <V : Any> c(value: V?): ApolloOptional<V> = ApolloOptional.presentIfNotNull(value)
  }
}

val v0 = OptionalValues
val Optional = OptionalValues
val GraphQLInputs = OptionalValues
val Input = OptionalValues
