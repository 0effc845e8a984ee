package cc

/**
 * `cc.g_2` and `cc.JsonWriter` stand for Apollo Kotlin 4's `com.apollographql.apollo.api.json.JsonWriter`.
 * Its members under R8 names (`c(name)` name, `f(value)` value) are extensions in the packages of
 * the generated code that calls them (`ApolloR8Names.kt` there).
 */
typealias g_2 = com.apollographql.apollo.api.json.JsonWriter

typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
