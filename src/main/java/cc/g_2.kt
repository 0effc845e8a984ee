package cc

import com.apollographql.apollo.api.json.JsonWriter as ApolloJsonWriter

/**
 * `cc.g_2` stands for Apollo Kotlin 4's `com.apollographql.apollo.api.json.JsonWriter` as the
 * generated adapters see it: `c(name)` is `name(name)` and `f(value)` is `value(String)`. Any
 * Apollo writer is one through [of], which hands every other call on to it.
 */
interface g_2 : ApolloJsonWriter {
  fun c(name: String): ApolloJsonWriter = name(name)

  fun f(value: String): ApolloJsonWriter = value(value)

  companion object {
    fun of(writer: ApolloJsonWriter): g_2 = writer as? g_2 ?: Delegating(writer)
  }

  private class Delegating(writer: ApolloJsonWriter) : g_2, ApolloJsonWriter by writer
}

/** `cc.JsonWriter`: the same writer under its readable name. */
typealias JsonWriter = g_2
