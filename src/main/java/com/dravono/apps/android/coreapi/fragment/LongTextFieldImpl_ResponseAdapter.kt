/*
 * Converts LongTextField and its two wrappers, Value and Definition, between JSON and objects. The
 * outer adapter reads the value and definition names and hands each one to the nested Value or
 * Definition adapter, using the same wrapping on read and write. Each nested adapter reads
 * __typename first. It then runs a check given that typename to decide whether to read the
 * matching fragment from the same reader; if the check fails, the fragment stays null. Writing
 * mirrors this: __typename first, then the fragment only when it is present.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object LongTextFieldImpl_ResponseAdapter {
  object LongTextField : a_2<com.dravono.apps.android.coreapi.fragment.LongTextField> {
    /**
     * Index 0 is value and 1 is definition; the when branches below rely on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.LongTextField {
      var _value: com.dravono.apps.android.coreapi.fragment.LongTextField.Value? = null
      var _definition: com.dravono.apps.android.coreapi.fragment.LongTextField.Definition? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Either name can be missing, in which case the field stays null and no error is raised,
          // unlike the __typename of the nested objects.
          0 -> _value = b_2.b(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          1 -> _definition = b_2.b(b_2.c(Definition, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.LongTextField(
        value = _value,
        definition = _definition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.LongTextField
    ) {
      writer.c("value")
      // Uses the same wrapper chain as the read path for the matching name, keeping the two
      // directions aligned.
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
      value: com.dravono.apps.android.coreapi.fragment.LongTextField?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Value : a_2<com.dravono.apps.android.coreapi.fragment.LongTextField.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.LongTextField.Value {
      // __typename has to be read before the type check below, since the check is given its value.
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _longTextFieldValue: com.dravono.apps.android.coreapi.fragment.LongTextFieldValue? = null
      // The check receives the read __typename together with the adapters' falseVariables and
      // deferredFragmentIdentifiers; when it fails, the fragment is left null rather than read.
      if (n_2.c(n_2.f("Core_LongTextFieldValue"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _longTextFieldValue = LongTextFieldValueImpl_ResponseAdapter.LongTextFieldValue.fromJson(reader, customScalarAdapters)
      }

      // A missing __typename is only reported here by missingField, after the fragment step has
      // already run with a null typename.
      return com.dravono.apps.android.coreapi.fragment.LongTextField.Value(
        __typename = ___typename ?: missingField(reader, "__typename"),
        longTextFieldValue = _longTextFieldValue
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.LongTextField.Value
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Only a present fragment contributes, so a Value whose fragment is null yields just its
      // __typename.
      if (value.longTextFieldValue != null) {
        LongTextFieldValueImpl_ResponseAdapter.LongTextFieldValue.toJson(writer, customScalarAdapters, value.longTextFieldValue)
      }
    }
  }

  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.LongTextField.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.LongTextField.Definition {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same pattern as Value: stays null until the type check for the definition fragment passes.
      var _longTextFieldDefinition: com.dravono.apps.android.coreapi.fragment.LongTextFieldDefinition? = null
      if (n_2.c(n_2.f("Core_LongTextFieldDefinition"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _longTextFieldDefinition = LongTextFieldDefinitionImpl_ResponseAdapter.LongTextFieldDefinition.fromJson(reader, customScalarAdapters)
      }

      // Throws through missingField when no __typename was read; the fragment may still be null.
      return com.dravono.apps.android.coreapi.fragment.LongTextField.Definition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        longTextFieldDefinition = _longTextFieldDefinition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.LongTextField.Definition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The definition fragment joins this object after __typename.
      if (value.longTextFieldDefinition != null) {
        LongTextFieldDefinitionImpl_ResponseAdapter.LongTextFieldDefinition.toJson(writer, customScalarAdapters, value.longTextFieldDefinition)
      }
    }
  }
}
