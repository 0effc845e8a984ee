/*
 * Reads and writes the UserTerm fragment, which has three required fields: id, description and
 * isRequired. fromJson gathers each into a nullable local as its key arrives, in any order. It
 * then fails through missingField for any that is still null. toJson writes them back in
 * RESPONSE_NAMES order with the matching adapters.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UserTermImpl_ResponseAdapter {
  object UserTerm : a_2<com.dravono.apps.android.coreapi.fragment.UserTerm> {
    /**
     * Index matches the when cases: 0 id, 1 description, 2 isRequired.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "description", "isRequired")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserTerm {
      var _id: String? = null
      var _description: String? = null
      var _isRequired: Boolean? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _description = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _isRequired = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three are required. For example, an object with id and description but no isRequired
      // key fails on isRequired.
      return com.dravono.apps.android.coreapi.fragment.UserTerm(
        id = _id ?: missingField(reader, "id"),
        description = _description ?: missingField(reader, "description"),
        isRequired = _isRequired ?: missingField(reader, "isRequired")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserTerm
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("description")
      b_2.a.toJson(writer, customScalarAdapters, value.description)

      writer.c("isRequired")
      b_2.f.toJson(writer, customScalarAdapters, value.isRequired)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserTerm?
    ) {
      // @JvmName keeps this nullable overload apart from the override, since both erase to the
      // same JVM signature.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
