/*
 * Reads and writes NumberField objects through three adapter objects. NumberField handles the
 * outer object and hands its "value" and "definition" keys to the Value and Definition adapters.
 * Those two each read their own __typename, then call B on the reader and pass the same reader to
 * a separate fragment adapter, whose result they keep in one field. Writing follows the same path:
 * keys go out in a fixed order, and each nested fragment adapter writes its own keys into the
 * object already open.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object NumberFieldImpl_ResponseAdapter {
  object NumberField : a_2<com.dravono.apps.android.coreapi.fragment.NumberField> {
    /**
     * Positions in this list are the numbers that fromJson's when branches on: 0 is "value" and 1
     * is "definition". The list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.NumberField {
      var _value: com.dravono.apps.android.coreapi.fragment.NumberField.Value? = null
      var _definition: com.dravono.apps.android.coreapi.fragment.NumberField.Definition? = null
  
      // The loop runs until H2 returns a number that has no branch. A key that never appears
      // leaves its variable null. If H2 returns the same index twice, the later read wins.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // value is read through b_2.b wrapped around b_2.c(Value, false), while definition uses
          // b_2.c alone. Only definition is checked after the loop.
          0 -> _value = b_2.b(b_2.c(Value, false)).fromJson(reader, customScalarAdapters)
          1 -> _definition = b_2.c(Definition, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "definition" reaches missingField, which throws, so a response must carry it. A
      // missing "value" still builds a NumberField, with value null.
      return com.dravono.apps.android.coreapi.fragment.NumberField(
        value = _value,
        definition = _definition ?: missingField(reader, "definition")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.NumberField
    ) {
      // Keys are written in RESPONSE_NAMES order, and value goes through the same adapter chain
      // that read it, so reading and writing stay symmetric.
      writer.c("value")
      b_2.b(b_2.c(Value, false)).toJson(writer, customScalarAdapters, value.value)

      writer.c("definition")
      b_2.c(Definition, false).toJson(writer, customScalarAdapters, value.definition)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.NumberField?
    ) {
      // Once nullability is erased, both toJson overloads have the same JVM parameter types, so
      // this one needs its own JvmName.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads one value object. Only __typename is matched by name here; the nested NumberFieldValue
   * adapter reads the rest.
   */
  object Value : a_2<com.dravono.apps.android.coreapi.fragment.NumberField.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.NumberField.Value {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // B is called after the __typename loop ends and before the nested adapter runs. That
      // adapter is given the same reader and looks for id and number, which are not in this
      // RESPONSE_NAMES.
      reader.B()
      val _numberFieldValue = NumberFieldValueImpl_ResponseAdapter.NumberFieldValue.fromJson(reader, customScalarAdapters)

      // Only __typename is required here. The nested adapter requires neither of its fields, so an
      // object with neither id nor number gives numberFieldValue = NumberFieldValue(null, null).
      return com.dravono.apps.android.coreapi.fragment.NumberField.Value(
        __typename = ___typename ?: missingField(reader, "__typename"),
        numberFieldValue = _numberFieldValue
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.NumberField.Value
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written for the fragment itself, so id and number end up beside __typename in
      // one object.
      NumberFieldValueImpl_ResponseAdapter.NumberFieldValue.toJson(writer, customScalarAdapters, value.numberFieldValue)
    }
  }

  /**
   * Same shape as Value, except that the nested fragment is BaseFieldDefinition, read after B from
   * the same reader.
   */
  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.NumberField.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.NumberField.Definition {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _baseFieldDefinition = BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.NumberField.Definition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        baseFieldDefinition = _baseFieldDefinition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.NumberField.Definition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Written without a key of its own, so BaseFieldDefinition's keys share the object with
      // __typename.
      BaseFieldDefinitionImpl_ResponseAdapter.BaseFieldDefinition.toJson(writer, customScalarAdapters, value.baseFieldDefinition)
    }
  }
}
