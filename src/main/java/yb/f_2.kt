package yb

import com.apollographql.apollo.api.json.JsonReader

/**
 * `yb.f_2` stands for Apollo Kotlin 4's `Assertions` (com.apollographql.apollo.api): `a(reader, name)`
 * is `missingField(reader, name)`, which throws for a required field the response lacks.
 */
object f_2 {
  fun a(reader: JsonReader, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)
}
