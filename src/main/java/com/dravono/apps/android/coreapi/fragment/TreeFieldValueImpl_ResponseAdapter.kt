/*
 * Reads and writes TreeFieldValue and its nested Path with two small adapters, the outer one
 * passing the path key to Path. Nothing in either shape is required. fromJson therefore never
 * calls missingField, and an object with no keys yields all-null data.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object TreeFieldValueImpl_ResponseAdapter {
  object TreeFieldValue : a_2<com.dravono.apps.android.coreapi.fragment.TreeFieldValue> {
    /**
     * Branch 0 is id and branch 1 is path, following this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "path")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TreeFieldValue {
      var _id: String? = null
      var _path: com.dravono.apps.android.coreapi.fragment.TreeFieldValue.Path? = null
  
      // The loop stops at the first value the when does not match, and unseen keys stay null.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          // Path reads no fragment, and its flag is false.
          1 -> _path = b_2.b(b_2.c(Path, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There are no checks here: a response with only an id gives a TreeFieldValue with that id
      // and a null path.
      return com.dravono.apps.android.coreapi.fragment.TreeFieldValue(
        id = _id,
        path = _path
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.TreeFieldValue
    ) {
      // Both keys go to writer.c before their values, even when a value is null.
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("path")
      b_2.b(b_2.c(Path, false)).toJson(writer, customScalarAdapters, value.path)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.TreeFieldValue?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Path : a_2<com.dravono.apps.android.coreapi.fragment.TreeFieldValue.Path> {
    /**
     * Branches in Path.fromJson follow this order, value then text.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "text")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.TreeFieldValue.Path {
      var _value: String? = null
      var _text: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _value = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _text = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both parts may be null, and no key is required.
      return com.dravono.apps.android.coreapi.fragment.TreeFieldValue.Path(
        value = _value,
        text = _text
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.TreeFieldValue.Path
    ) {
      // value.value is the Path's own value property, read from the parameter named value.
      writer.c("value")
      b_2.i.toJson(writer, customScalarAdapters, value.value)

      writer.c("text")
      b_2.i.toJson(writer, customScalarAdapters, value.text)

    }
  }
}
