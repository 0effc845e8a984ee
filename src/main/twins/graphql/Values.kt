@file:JvmName("TwinValues")

package graphql

/* The value side of graphql.Optional and graphql.CompiledField (see graphql/types/Values.kt). */

val Optional = graphql.types.OptionalValues
val CompiledField = graphql.types.CompiledFieldValues
