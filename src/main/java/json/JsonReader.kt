package json

/*
 * `json.JsonReader`/`JsonReader2` and `json.JsonWriter`/`JsonWriter2` stand for Apollo Kotlin 4's
 * `com.apollographql.apollo.api.json.JsonReader`/`JsonWriter`.
 */
typealias JsonReader = com.apollographql.apollo.api.json.JsonReader
typealias JsonReader2 = com.apollographql.apollo.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
typealias JsonWriter2 = com.apollographql.apollo.api.json.JsonWriter
