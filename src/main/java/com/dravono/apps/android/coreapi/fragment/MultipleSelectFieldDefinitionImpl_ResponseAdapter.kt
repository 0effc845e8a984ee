/*
 * Converts MultipleSelectFieldDefinition between JSON and its data class. The loop reads
 * __typename, maxChoices and selectOptions. BaseFieldDefinition is then read from the same reader
 * after reader.B(). Each select option repeats the same two steps to reach SelectOptionsValue.
 * __typename and selectOptions are required while maxChoices may stay null, and toJson writes the
 * three named fields and then the fragment's fields into the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object MultipleSelectFieldDefinitionImpl_ResponseAdapter {
  object MultipleSelectFieldDefinition : a_2<com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition> {
    /**
     * Indexes: 0 __typename, 1 maxChoices, 2 selectOptions; BaseFieldDefinition has no index
     * because it is read after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "maxChoices", "selectOptions")

    /**
     * The loop must run to its end before the fragment read, since both use the same reader.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition {
      var ___typename: String? = null
      var _maxChoices: Int? = null
      var _selectOptions: List<com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption>? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _maxChoices = b_2.k.fromJson(reader, customScalarAdapters)
          // Each option is read by SelectOption below; an empty selectOptions list is accepted,
          // and only one that was never read throws at the end.
          2 -> _selectOptions = b_2.a(b_2.c(SelectOption, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Declared null and assigned inside the run block, which always runs before the constructor
      // call reads it with !!.
      var _baseFieldDefinition: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition? = null
      // The spread is on an interface this type implements, so it always applies: read it always.
      run {
        reader.B()
        _baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)
      }

      // maxChoices passes through unchecked: null means the response gave no value, and nothing
      // ties it to the size of selectOptions.
      return com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        baseFieldDefinition = _baseFieldDefinition!!,
        maxChoices = _maxChoices,
        selectOptions = _selectOptions ?: missingField(reader, "selectOptions")
      )
    }

    /**
     * Writes __typename, maxChoices and selectOptions by name, calling writer.c("maxChoices") even
     * when the value is null, then the BaseFieldDefinition fields with no name of their own.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("maxChoices")
      b_2.k.toJson(writer, customScalarAdapters, value.maxChoices)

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
      value: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * One option entry: a required __typename, then SelectOptionsValue read unconditionally from the
   * same reader after reader.B(), as with BaseFieldDefinition above.
   */
  object SelectOption : a_2<com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _selectOptionsValue: com.dravono.apps.android.coreapi.fragment.SelectOptionsValue? = null
      run {
        reader.B()
        _selectOptionsValue = SelectOptionsValueImpl_ResponseAdapter.SelectOptionsValue.fromJson(reader, customScalarAdapters)
      }

      // Both fields go through missingField; __typename is null only when the loop never read it.
      return com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption(
        __typename = ___typename ?: missingField(reader, "__typename"),
        selectOptionsValue = _selectOptionsValue ?: missingField(reader, "selectOptionsValue")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MultipleSelectFieldDefinition.SelectOption
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.selectOptionsValue != null) {
        SelectOptionsValueImpl_ResponseAdapter.SelectOptionsValue.toJson(writer, customScalarAdapters, value.selectOptionsValue)
      }
    }
  }
}
