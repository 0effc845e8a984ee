package cc

/**
 * `cc.g_2` stands for Apollo Kotlin 4's `com.apollographql.apollo.api.json.JsonWriter`.
 * Its member `name` under its R8 name `c(name)` is an extension in the packages of the generated
 * code that calls it (`ApolloR8Names.kt` there).
 */
typealias g_2 = com.apollographql.apollo.api.json.JsonWriter
