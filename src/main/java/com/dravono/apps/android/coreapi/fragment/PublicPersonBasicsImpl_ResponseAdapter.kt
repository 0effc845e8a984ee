/*
 * Reads and writes the public person basics fragment: __typename and biography by name, then the
 * BasicPersonInfo fragment through the same reader or writer.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PublicPersonBasicsImpl_ResponseAdapter {
  object PublicPersonBasics : a_2<com.dravono.apps.android.coreapi.fragment.PublicPersonBasics> {
    /**
     * Branch 0 of the read loop takes __typename and branch 1 biography; the list order and the
     * branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "biography")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.PublicPersonBasics {
      var ___typename: String? = null
      var _biography: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // If biography never arrives it stays null; only __typename is required.
          1 -> _biography = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // The BasicPersonInfo fragment is read after the loop from the same reader and is always
      // part of the result.
      val _basicPersonInfo = BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.PublicPersonBasics(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicPersonInfo = _basicPersonInfo,
        biography = _biography
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PublicPersonBasics
    ) {
      // Writes __typename and biography first, then the BasicPersonInfo fields through the same
      // writer.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("biography")
      b_2.i.toJson(writer, customScalarAdapters, value.biography)

      BasicPersonInfoImpl_ResponseAdapter.BasicPersonInfo.toJson(writer, customScalarAdapters, value.basicPersonInfo)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PublicPersonBasics?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
