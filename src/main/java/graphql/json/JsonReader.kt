package graphql.json

/* `graphql.json.JsonReader`/`JsonWriter`: Apollo Kotlin 4's JsonReader/JsonWriter. */
typealias JsonReader = com.apollographql.apollo.api.json.JsonReader
typealias JsonWriter = com.apollographql.apollo.api.json.JsonWriter
