package graphql.json

/* `graphql.json.JsonReader`/`JsonWriter`: Apollo Kotlin 4's JsonReader/JsonWriter, as `cc.f_2`/`cc.g_2` carry them. */
typealias JsonReader = cc.f_2
typealias JsonWriter = cc.g_2
