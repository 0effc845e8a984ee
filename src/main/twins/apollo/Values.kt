@file:JvmName("TwinValues")

package apollo

/* The value side of apollo.Optional and apollo.CompiledField (see graphql/types/Values.kt). */

val Optional = graphql.types.OptionalValues
val CompiledField = graphql.types.CompiledFieldValues
