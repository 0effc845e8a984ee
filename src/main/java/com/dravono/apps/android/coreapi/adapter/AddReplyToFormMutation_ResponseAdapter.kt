/*
 * Reads and writes the JSON response of AddReplyToFormMutation, where each level holds one
 * required child: Data holds reply, Reply holds form, and Form holds __typename plus the fields
 * that FormFragmentImpl_ResponseAdapter reads after reader.B(). Each fromJson stores the child it
 * finds and then throws through missingField if that child never appeared. Each toJson writes the
 * same key and passes the value to the child adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.android.coreapi.fragment.FormFragmentImpl_ResponseAdapter
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object AddReplyToFormMutation_ResponseAdapter {
  object Data : a_2<AddReplyToFormMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("reply")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AddReplyToFormMutation.Data {
      var _reply: AddReplyToFormMutation.Reply? = null
      // The loop has a branch only for index 0, so reply is the only value it can store.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _reply = b_2.c(Reply).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reports the missing field and does not return
      if (_reply == null) {
        missingField(reader, "reply")
      }
      return AddReplyToFormMutation.Data(
        reply = _reply
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AddReplyToFormMutation.Data,
    ) {
      writer.c("reply")
      b_2.c(Reply).toJson(writer, customScalarAdapters, value.reply)
    }
  }

  object Reply : a_2<AddReplyToFormMutation.Reply> {
    val RESPONSE_NAMES: List<String> = listOf("form")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AddReplyToFormMutation.Reply {
      var _form: AddReplyToFormMutation.Form? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _form = b_2.c(Form, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // form is required just as reply is one level up, so a reply without a form throws instead
      // of building a Reply.
      if (_form == null) {
        missingField(reader, "form")
      }
      return AddReplyToFormMutation.Reply(
        form = _form
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AddReplyToFormMutation.Reply,
    ) {
      writer.c("form")
      b_2.c(Form, true).toJson(writer, customScalarAdapters, value.form)
    }
  }

  object Form : a_2<AddReplyToFormMutation.Form> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AddReplyToFormMutation.Form {
      var __typename: String? = null
      var formFragment: FormFragment? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the fragment is read from the start of the object
      reader.B()
      formFragment = FormFragmentImpl_ResponseAdapter.FormFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after FormFragment has been read from the object, so the
      // fragment adapter runs even when this check then throws.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return AddReplyToFormMutation.Form(
        __typename = __typename,
        formFragment = formFragment
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AddReplyToFormMutation.Form,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the Form object right after __typename, with no key of
      // its own.
      FormFragmentImpl_ResponseAdapter.FormFragment.toJson(writer, customScalarAdapters,
          value.formFragment)
    }
  }
}
