/*
 * Maps the qualifier-form reply mutation response between JSON and ReplyToQualifiersFormMutation
 * types along a fixed chain: Data, then Reply, then Form. Data and Reply each require one nested
 * object. Form reads __typename, then rewinds and hands the whole object to the
 * QualifierFormWithMyRepliesFragment adapter, which runs every time because no type condition
 * guards it. Serialization walks the same chain and writes the fragment's fields into Form's own
 * object after __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.ReplyToQualifiersFormMutation
import com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment
import com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import json.JsonReader
import json.JsonWriter

public object ReplyToQualifiersFormMutation_ResponseAdapter {
  public object Data : Adapter<ReplyToQualifiersFormMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("reply")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReplyToQualifiersFormMutation.Data {
      var reply: ReplyToQualifiersFormMutation.Reply? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reply.obj() is unbuffered because Reply.fromJson never rewinds. Form, below, needs
          // obj(true) because it does.
          0 -> reply = Reply.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField does not return, so Data is built only when "reply" was present.
      if (reply == null) {
        missingField(reader, "reply")
      }
      return ReplyToQualifiersFormMutation.Data(
        reply = reply
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReplyToQualifiersFormMutation.Data,
    ) {
      writer.name("reply")
      Reply.obj().toJson(writer, customScalarAdapters, value.reply)
    }
  }

  public object Reply : Adapter<ReplyToQualifiersFormMutation.Reply> {
    public val RESPONSE_NAMES: List<String> = listOf("form")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReplyToQualifiersFormMutation.Reply {
      var form: ReplyToQualifiersFormMutation.Form? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the form object so that Form.fromJson can call reader.rewind() and
          // read it a second time through the fragment adapter.
          0 -> form = Form.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (form == null) {
        missingField(reader, "form")
      }
      return ReplyToQualifiersFormMutation.Reply(
        form = form
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReplyToQualifiersFormMutation.Reply,
    ) {
      writer.name("form")
      Form.obj(true).toJson(writer, customScalarAdapters, value.form)
    }
  }

  public object Form : Adapter<ReplyToQualifiersFormMutation.Form> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReplyToQualifiersFormMutation.Form {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding moves back to the first name of the buffered form object, so the fragment
      // adapter sees every field, including those the loop above did not select.
      reader.rewind()
      val qualifierFormWithMyRepliesFragment: QualifierFormWithMyRepliesFragment =
          QualifierFormWithMyRepliesFragmentImpl_ResponseAdapter.QualifierFormWithMyRepliesFragment.fromJson(reader,
          customScalarAdapters)
      // This check runs only after the fragment has been parsed. A form without __typename is
      // therefore still read through the fragment adapter before missingField stops it.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ReplyToQualifiersFormMutation.Form(
          __typename = __typename,
          qualifierFormWithMyRepliesFragment = qualifierFormWithMyRepliesFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReplyToQualifiersFormMutation.Form,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no obj() wrapper here, so the fragment's fields go into the same JSON object as
      // __typename rather than into a nested one.
      QualifierFormWithMyRepliesFragmentImpl_ResponseAdapter.QualifierFormWithMyRepliesFragment.toJson(writer,
          customScalarAdapters, value.qualifierFormWithMyRepliesFragment)
    }
  }
}
