package cc

import com.apollographql.apollo.api.json.JsonReader as ApolloJsonReader

/**
 * `cc.f_2` stands for Apollo Kotlin 4's `com.apollographql.apollo.api.json.JsonReader` as the
 * generated adapters see it: `H2(names)` is `selectName(names)` and `B()` is `rewind()`. Any Apollo
 * reader is one through [of], which hands every other call on to it.
 */
interface f_2 : ApolloJsonReader {
  fun H2(names: List<String>): Int = selectName(names)

  fun B() = rewind()

  companion object {
    fun of(reader: ApolloJsonReader): f_2 = reader as? f_2 ?: Delegating(reader)
  }

  private class Delegating(reader: ApolloJsonReader) : f_2, ApolloJsonReader by reader
}

/** `cc.JsonReader`: the same reader under its readable name. */
typealias JsonReader = f_2
