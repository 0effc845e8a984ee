@file:JvmName("TwinValues")

package schema

/* The value side of schema.InterfaceType and schema.ExhibitorSubsidiaryConverter (see graphql/types/Values.kt). */

val InterfaceType = graphql.types.InterfaceTypeValues
val ExhibitorSubsidiaryConverter = graphql.types.InterfaceTypeValues
