package i0_2

/** `graphql.types.i0_2.b_2` (as a type): Apollo Kotlin 4's Executable.Variables. */
typealias b_2 = com.apollographql.apollo.api.Executable.Variables
