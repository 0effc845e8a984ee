/*
 * Reads and writes TextFieldDefinition. Its own keys are __typename and maxCharacters, and its
 * remaining data comes from the BaseFieldDefinition fragment adapter, which works on the same
 * reader and writer. fromJson matches the two keys first and then always reads the fragment.
 * toJson writes the two keys and then the fragment's fields into the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object TextFieldDefinitionImpl_ResponseAdapter {
  object TextFieldDefinition : a_2<com.dravono.apps.android.coreapi.fragment.TextFieldDefinition> {
    /**
     * The loop matches only these two names, and its branch numbers follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "maxCharacters")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TextFieldDefinition {
      var ___typename: String? = null
      var _maxCharacters: Int? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _maxCharacters = b_2.k.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _baseFieldDefinition: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition? = null
      // The spread is on an interface this type implements, so it always applies: read it always.
      run {
        // reader.B() comes right before the fragment adapter reads the same reader, after the loop
        // has ended.
        reader.B()
        _baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)
      }

      // __typename is required through missingField. _baseFieldDefinition is set by the run block
      // above before this point, and maxCharacters may stay null.
      return com.dravono.apps.android.coreapi.fragment.TextFieldDefinition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        baseFieldDefinition = _baseFieldDefinition!!,
        maxCharacters = _maxCharacters
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.TextFieldDefinition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("maxCharacters")
      b_2.k.toJson(writer, customScalarAdapters, value.maxCharacters)

      // The fragment is written without a key of its own, so its fields follow maxCharacters in
      // the same object.
      if (value.baseFieldDefinition != null) {
        BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
      }
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.TextFieldDefinition?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
