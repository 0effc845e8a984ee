/*
 * Reads and writes FormFieldDefinitionUnion, a two-slot union. fromJson stores into ___typename
 * what index 0 of RESPONSE_NAMES yields from reader.H2. For each of two definition kinds it then
 * calls n_2.c on n_2.f of that kind's type name, along with the false variables and deferred
 * fragment identifiers, and on true calls reader.B() before that kind's adapter reads. toJson
 * writes __typename and then each non-null slot, and a second overload takes a value that may be
 * absent.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object FormFieldDefinitionUnionImpl_ResponseAdapter {
  object FormFieldDefinitionUnion : a_2<com.dravono.apps.android.coreapi.fragment.FormFieldDefinitionUnion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.FormFieldDefinitionUnion {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _selectFieldDefinition: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition? = null
      // ___typename is not checked yet and may be null when passed here; the name is required only
      // when the result is built.
      if (n_2.c(n_2.f("Core_SelectFieldDefinition"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _selectFieldDefinition = SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.fromJson(reader, customScalarAdapters)
      }
      var _multipleSelectFieldDefinition: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition? = null
      if (n_2.c(n_2.f("Core_MultipleSelectFieldDefinition"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _multipleSelectFieldDefinition = MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.fromJson(reader, customScalarAdapters)
      }

      // missingField returns Nothing, so it always throws; an object without __typename fails
      // here, after any nested adapters have already run.
      return com.dravono.apps.android.coreapi.fragment.FormFieldDefinitionUnion(
        __typename = ___typename ?: missingField(reader, "__typename"),
        selectFieldDefinition = _selectFieldDefinition,
        multipleSelectFieldDefinition = _multipleSelectFieldDefinition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.FormFieldDefinitionUnion
    ) {
      // No object is begun or ended here; these entries go into whatever object the caller's
      // writer is in.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.selectFieldDefinition != null) {
        SelectFieldDefinitionImpl_ResponseAdapter.SelectFieldDefinition.toJson(writer, customScalarAdapters, value.selectFieldDefinition)
      }
      if (value.multipleSelectFieldDefinition != null) {
        MultipleSelectFieldDefinitionImpl_ResponseAdapter.MultipleSelectFieldDefinition.toJson(writer, customScalarAdapters, value.multipleSelectFieldDefinition)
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
      value: com.dravono.apps.android.coreapi.fragment.FormFieldDefinitionUnion?
    ) {
      // @JvmName gives this overload its own JVM name, because a nullable and a non-null parameter
      // of the same class erase to one signature.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
