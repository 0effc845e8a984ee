package json

/*
 * `json.JsonReader`/`JsonReader2` and `json.JsonWriter`/`JsonWriter2` stand for Apollo Kotlin 4's
 * `com.apollographql.apollo.api.json.JsonReader`/`JsonWriter`, as `cc.f_2`/`cc.g_2` carry them.
 */
typealias JsonReader = cc.f_2
typealias JsonReader2 = cc.f_2
typealias JsonWriter = cc.g_2
typealias JsonWriter2 = cc.g_2
