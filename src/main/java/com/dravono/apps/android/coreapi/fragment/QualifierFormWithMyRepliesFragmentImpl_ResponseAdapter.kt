/*
 * Converts QualifierFormWithMyRepliesFragment and its nested types to and from JSON through a
 * chain of adapter objects. The top adapter reads six scalar and list fields, and FieldsWithReply
 * reads a definition and a reply connection. Definition reads the QualifierFieldDefinitionUnion
 * fragment with no type check, RepliesByConnection reads a list of Reply, and Reply reads a
 * QualifierFormReplyValue fragment only when its type check passes. Each nested adapter is reached
 * through b_2 wrappers that must match between fromJson and toJson. Absent keys are tolerated at
 * every level except the __typename that Definition and Reply require.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object QualifierFormWithMyRepliesFragmentImpl_ResponseAdapter {
  object QualifierFormWithMyRepliesFragment : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment> {
    /**
     * Branch numbers 0 to 5 in fromJson follow this order; __typename is not among them, and the
     * model has no field for it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "createdAt", "hasMyQualification", "fieldsWithReplies")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment {
      var _id: String? = null
      var _name: String? = null
      var _type: String? = null
      var _createdAt: String? = null
      var _hasMyQualification: Boolean? = null
      var _fieldsWithReplies: List<com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply>? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _type = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _hasMyQualification = b_2.l.fromJson(reader, customScalarAdapters)
          // This list field goes through an extra b_2.a layer around the element adapter, as does
          // replies below, the only other list-typed field in these files; FieldsWithReply, which
          // reads no __typename, takes false.
          5 -> _fieldsWithReplies = b_2.b(b_2.a(b_2.c(FieldsWithReply, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With no missingField on any field, an empty object yields a fragment whose six fields are
      // all null.
      return com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment(
        id = _id,
        name = _name,
        type = _type,
        createdAt = _createdAt,
        hasMyQualification = _hasMyQualification,
        fieldsWithReplies = _fieldsWithReplies
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment
    ) {
      // Every name is passed to writer.c even for null values, in the same order as
      // RESPONSE_NAMES.
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)

      writer.c("type")
      b_2.i.toJson(writer, customScalarAdapters, value.type)

      writer.c("createdAt")
      b_2.i.toJson(writer, customScalarAdapters, value.createdAt)

      writer.c("hasMyQualification")
      b_2.l.toJson(writer, customScalarAdapters, value.hasMyQualification)

      writer.c("fieldsWithReplies")
      b_2.b(b_2.a(b_2.c(FieldsWithReply, false))).toJson(writer, customScalarAdapters, value.fieldsWithReplies)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object FieldsWithReply : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply> {
    val RESPONSE_NAMES: List<String> = listOf("definition", "repliesByConnection")

    /**
     * Neither key is required; a field entry lacking both comes back with definition and
     * repliesByConnection null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply {
      var _definition: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.Definition? = null
      var _repliesByConnection: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Definition goes through b_2.c with true and RepliesByConnection with false, matching
          // whether the nested object reads __typename; toJson repeats both chains unchanged.
          0 -> _definition = b_2.b(b_2.c(Definition, true)).fromJson(reader, customScalarAdapters)
          1 -> _repliesByConnection = b_2.b(b_2.c(RepliesByConnection, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply(
        definition = _definition,
        repliesByConnection = _repliesByConnection
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply
    ) {
      // Both names are written every time, null values included.
      writer.c("definition")
      b_2.b(b_2.c(Definition, true)).toJson(writer, customScalarAdapters, value.definition)

      writer.c("repliesByConnection")
      b_2.b(b_2.c(RepliesByConnection, false)).toJson(writer, customScalarAdapters, value.repliesByConnection)

    }
  }

  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.Definition {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Placed after the __typename loop; the fragment adapter gets the same reader after
      // reader.B(), so its fields come from this definition's own object rather than from a nested
      // key.
      var _qualifierFieldDefinitionUnion: com.dravono.apps.android.coreapi.fragment.QualifierFieldDefinitionUnion? = null
      // The spread is on the field's own union type, so it applies to every member: read it always.
      run {
        reader.B()
        _qualifierFieldDefinitionUnion = QualifierFieldDefinitionUnionImpl_ResponseAdapter.QualifierFieldDefinitionUnion.fromJson(reader, customScalarAdapters)
      }

      // A definition without __typename fails here through missingField, but only after the
      // fragment adapter has already run.
      return com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.Definition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        qualifierFieldDefinitionUnion = _qualifierFieldDefinitionUnion
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.Definition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // A null definition fragment writes nothing, leaving only __typename in the object.
      if (value.qualifierFieldDefinitionUnion != null) {
        QualifierFieldDefinitionUnionImpl_ResponseAdapter.QualifierFieldDefinitionUnion.toJson(writer, customScalarAdapters, value.qualifierFieldDefinitionUnion)
      }
    }
  }

  object RepliesByConnection : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection> {
    val RESPONSE_NAMES: List<String> = listOf("replies")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection {
      var _replies: List<com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection.Reply>? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // replies stays null when its key is absent; each element passes through b_2.c with
          // true, as Reply reads __typename.
          0 -> _replies = b_2.b(b_2.a(b_2.c(Reply, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection(
        replies = _replies
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection
    ) {
      writer.c("replies")
      b_2.b(b_2.a(b_2.c(Reply, true))).toJson(writer, customScalarAdapters, value.replies)

    }
  }

  object Reply : a_2<com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection.Reply> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection.Reply {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _qualifierFormReplyValue: com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue? = null
      // Unlike Definition, this spread is guarded: the n_2.c check on Core_FormReplyValue and the
      // read __typename decides whether the fragment is read, so qualifierFormReplyValue can be
      // null after parsing.
      if (n_2.c(n_2.f("Core_FormReplyValue"), customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.B()
        _qualifierFormReplyValue = QualifierFormReplyValueImpl_ResponseAdapter.QualifierFormReplyValue.fromJson(reader, customScalarAdapters)
      }

      // The __typename requirement is enforced last, so a reply without it fails only after the
      // guarded step, whose check was then given a null name.
      return com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection.Reply(
        __typename = ___typename ?: missingField(reader, "__typename"),
        qualifierFormReplyValue = _qualifierFormReplyValue
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment.FieldsWithReply.RepliesByConnection.Reply
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // When present, the reply value writes its own value name into this reply's object, since
      // the fragment shares that object.
      if (value.qualifierFormReplyValue != null) {
        QualifierFormReplyValueImpl_ResponseAdapter.QualifierFormReplyValue.toJson(writer, customScalarAdapters, value.qualifierFormReplyValue)
      }
    }
  }
}
