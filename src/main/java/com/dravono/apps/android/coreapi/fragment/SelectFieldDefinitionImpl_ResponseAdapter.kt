/*
 * Converts SelectFieldDefinition and its options between JSON and the data classes.
 * SelectFieldDefinition.fromJson reads __typename and the option list in its loop. It then hands
 * the same reader, after reader.B(), to the BaseFieldDefinition adapter, so the base fields are
 * taken from the object already scanned. Each option goes through the sibling SelectOption
 * adapter, which reads its __typename and then, in the same way, a SelectOptionsValue fragment.
 * toJson mirrors this: named fields first, then the fragment's fields written unnamed into the
 * same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object SelectFieldDefinitionImpl_ResponseAdapter {
  object SelectFieldDefinition : a_2<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition> {
    /**
     * Index 0 of this list fills __typename and index 1 fills selectOptions in fromJson's when;
     * any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "selectOptions")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition {
      var ___typename: String? = null
      var _selectOptions: List<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption>? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // The option list is read through b_2.a around the sibling SelectOption adapter; an
          // absent key leaves the slot null, so missingField rejects it below.
          1 -> _selectOptions = b_2.a(b_2.c(SelectOption, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _baseFieldDefinition: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition? = null
      // The spread is on an interface this type implements, so it always applies: read it always.
      run {
        reader.B()
        _baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)
      }

      // __typename and selectOptions are checked here, after the fragment has been read, so a
      // missing one fails only once the base fragment has been parsed.
      return com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        baseFieldDefinition = _baseFieldDefinition!!,
        selectOptions = _selectOptions ?: missingField(reader, "selectOptions")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("selectOptions")
      b_2.a(b_2.c(SelectOption, true)).toJson(writer, customScalarAdapters, value.selectOptions)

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
      value: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for one option, used inside the parent's selectOptions list adapter.
   */
  object SelectOption : a_2<com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _selectOptionsValue: com.dravono.apps.android.coreapi.fragment.SelectOptionsValue? = null
      // Unlike the conditional spreads in SelectFieldImpl_ResponseAdapter, the SelectOptionsValue
      // fragment is read for every option, so _selectOptionsValue is always set before the return.
      run {
        reader.B()
        _selectOptionsValue = SelectOptionsValueImpl_ResponseAdapter.SelectOptionsValue.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption(
        __typename = ___typename ?: missingField(reader, "__typename"),
        selectOptionsValue = _selectOptionsValue ?: missingField(reader, "selectOptionsValue")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SelectFieldDefinition.SelectOption
    ) {
      // The option's fragment fields are written after __typename with no name of their own,
      // matching how fromJson reads them from the same object.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.selectOptionsValue != null) {
        SelectOptionsValueImpl_ResponseAdapter.SelectOptionsValue.toJson(writer, customScalarAdapters, value.selectOptionsValue)
      }
    }
  }
}
