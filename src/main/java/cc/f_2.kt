package cc

/**
 * `cc.f_2` stands for Apollo Kotlin 4's `com.apollographql.apollo.api.json.JsonReader`.
 * Its members under R8 names (`H2(names)` selectName, `B()` rewind) are extensions in the packages
 * of the generated code that calls them (`ApolloR8Names.kt` there).
 */
typealias f_2 = com.apollographql.apollo.api.json.JsonReader
