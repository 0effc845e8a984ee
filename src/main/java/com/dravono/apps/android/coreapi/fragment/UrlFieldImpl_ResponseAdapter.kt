/*
 * Reads and writes UrlField and its two nested parts, Value and Definition, each of which adds
 * fragment data after its __typename. The outer adapter passes each key to the matching nested
 * adapter. Value reads UrlFieldValue only when a condition on the type name "Core_UrlFieldValue"
 * holds, while Definition always reads BaseFieldDefinition. On writing, fragment fields go into
 * the same object as the __typename written just before them.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object UrlFieldImpl_ResponseAdapter {
  object UrlField : a_2<com.dravono.apps.android.coreapi.fragment.UrlField> {
    /**
     * Branch 0 is value and branch 1 is definition, in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UrlField {
      var _value: com.dravono.apps.android.coreapi.fragment.UrlField.Value? = null
      var _definition: com.dravono.apps.android.coreapi.fragment.UrlField.Definition? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Both nested adapters read a fragment from the same reader, and both get flag true.
          0 -> _value = b_2.b(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          1 -> _definition = b_2.b(b_2.c(Definition, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither part is required: a missing key leaves that part null, so a response with neither
      // key gives a UrlField with both parts null.
      return com.dravono.apps.android.coreapi.fragment.UrlField(
        value = _value,
        definition = _definition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UrlField
    ) {
      // Both keys are passed to writer.c before their values, whether or not the value is null.
      writer.c("value")
      b_2.b(b_2.c(Value, true)).toJson(writer, customScalarAdapters, value.value)

      writer.c("definition")
      b_2.b(b_2.c(Definition, true)).toJson(writer, customScalarAdapters, value.definition)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UrlField?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Value : a_2<com.dravono.apps.android.coreapi.fragment.UrlField.Value> {
    /**
     * Only __typename is matched; the fragment's keys are read afterwards by UrlFieldValue's
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UrlField.Value {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _urlFieldValue: com.dravono.apps.android.coreapi.fragment.UrlFieldValue? = null
      // The condition needs ___typename from the loop, so it runs after the loop. When it is
      // false, urlFieldValue stays null.
      if (n_2.c(n_2.f("Core_UrlFieldValue"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // reader.B() stays directly before the fragment read on the same reader.
        reader.B()
        _urlFieldValue = UrlFieldValueImpl_ResponseAdapter.UrlFieldValue.fromJson(reader, customScalarAdapters)
      }

      // missingField throws for an absent __typename only now, after the fragment condition has
      // already run with null.
      return com.dravono.apps.android.coreapi.fragment.UrlField.Value(
        __typename = ___typename ?: missingField(reader, "__typename"),
        urlFieldValue = _urlFieldValue
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UrlField.Value
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // A null urlFieldValue adds nothing beyond __typename. Otherwise its id and url keys join
      // the same object.
      if (value.urlFieldValue != null) {
        UrlFieldValueImpl_ResponseAdapter.UrlFieldValue.toJson(writer, customScalarAdapters, value.urlFieldValue)
      }
    }
  }

  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.UrlField.Definition> {
    /**
     * Only __typename is matched here; BaseFieldDefinition's keys come from its own adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UrlField.Definition {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no type condition: reader.B() and the fragment read happen every time, right
      // after the loop.
      reader.B()
      val _baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)

      // baseFieldDefinition is whatever the fragment adapter returned, while __typename still goes
      // through missingField.
      return com.dravono.apps.android.coreapi.fragment.UrlField.Definition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        baseFieldDefinition = _baseFieldDefinition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UrlField.Definition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment is written without its own key, so its fields follow __typename in one
      // object. It is skipped when null.
      if (value.baseFieldDefinition != null) {
        BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
      }
    }
  }
}
