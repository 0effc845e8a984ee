@file:JvmName("TwinValues")

package api

/* The value side of api.Optional (see graphql/types/Values.kt). */

val Optional = graphql.types.OptionalValues
