/*
 * Converts JSON responses for a form fragment to and from Kotlin data objects, with one nested
 * adapter object per selection. FormFragment.fromJson reads the top-level keys and hands nested
 * objects to FieldsWithReply and FormField, which in turn pass them to Definition, FieldDefinition
 * and Reply. Those three read __typename, rewind the reader and give the same JSON object to a
 * union or fragment adapter defined elsewhere. Each fromJson gathers values into nullable locals,
 * then calls missingField for absent required keys before building the result.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_FormType
import com.dravono.apps.android.coreapi.type.adapter.Core_FormType_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import json.JsonReader2
import json.JsonWriter2
import java.time.ZonedDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantExplicitType", "EnumEntryName", "CascadeIf",
    "FunctionName", "UNUSED_PARAMETER", "UNUSED_EXPRESSION", "DIVISION_BY_ZERO", "WARNINGS",
    "UNINITIALIZED_VARIABLE")
object FormFragmentImpl_ResponseAdapter {
  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Definition> {
    /**
     * A key's position in this list is the index selectName returns, and the when branches in
     * fromJson are keyed by that index, so the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters
    ): com.dravono.apps.android.coreapi.fragment.FormFragment.Definition {
      var __typename: String? = null
      while (true) {
        // Only index 0 is handled; any other result from selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment's fields.
      reader.rewind()
      val formFieldDefinitionUnion = FormFieldDefinitionUnionImpl_ResponseAdapter.FormFieldDefinitionUnion.fromJson(reader, customScalarAdapters)
      // This check runs only after the union adapter has read the object. missingField throws, so
      // the constructor below is reached only with a non-null __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Definition(
        __typename = __typename,
        formFieldDefinitionUnion = formFieldDefinitionUnion
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.Definition
    ) {
      // No object is opened here. The union adapter writes its fields into the same object right
      // after __typename, which mirrors the single object that fromJson reads twice.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FormFieldDefinitionUnionImpl_ResponseAdapter.FormFieldDefinitionUnion.toJson(writer, customScalarAdapters, value.formFieldDefinitionUnion)
    }
  }

  /**
   * Has the same shape as Definition but builds FormFragment.FieldDefinition. FormField reaches it
   * through the fieldDefinition key.
   */
  object FieldDefinition : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters
    ): com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment's fields.
      reader.rewind()
      val formFieldDefinitionUnion = FormFieldDefinitionUnionImpl_ResponseAdapter.FormFieldDefinitionUnion.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition(
        __typename = __typename,
        formFieldDefinitionUnion = formFieldDefinitionUnion
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FormFieldDefinitionUnionImpl_ResponseAdapter.FormFieldDefinitionUnion.toJson(writer, customScalarAdapters, value.formFieldDefinitionUnion)
    }
  }

  /**
   * Reads one entry of the form's fieldsWithReplies list: a field definition, an optional count
   * and the replies given to that field.
   */
  object FieldsWithReply : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.FieldsWithReply> {
    val RESPONSE_NAMES: List<String> = listOf(
      "definition",
      "uniqueUserReplyCount",
      "replies"
    )

    override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters
    ): com.dravono.apps.android.coreapi.fragment.FormFragment.FieldsWithReply {
      var definition: com.dravono.apps.android.coreapi.fragment.FormFragment.Definition? = null
      var uniqueUserReplyCount: Int? = null
      var replies: List<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true flag is passed to the wrappers of Definition, FieldDefinition and Reply,
          // which are the three adapters that call rewind. The FieldsWithReply and FormField
          // wrappers are built without it.
          0 -> definition = Adapters.obj(Definition, true).fromJson(reader, customScalarAdapters)
          // This key is optional. It has no missingField check, so both an absent key and a
          // nullable read leave it null.
          1 -> uniqueUserReplyCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read through Reply, so each reply is also rewound and parsed by
          // the FormReplyValue adapter.
          2 -> replies = Adapters.list(Adapters.obj(Reply, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // definition and replies are required. Only null is rejected, so an empty replies list is
      // accepted.
      if (definition == null) {
        missingField(reader, "definition")
      }
      if (replies == null) {
        missingField(reader, "replies")
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.FieldsWithReply(
        definition = definition,
        uniqueUserReplyCount = uniqueUserReplyCount,
        replies = replies
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.FieldsWithReply
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and optional uniqueUserReplyCount is
      // written even when it is null.
      writer.name("definition")
      Adapters.obj(Definition, true).toJson(writer, customScalarAdapters, value.definition)

      writer.name("uniqueUserReplyCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.uniqueUserReplyCount)

      writer.name("replies")
      Adapters.list(Adapters.obj(Reply, true)).toJson(writer, customScalarAdapters, value.replies)
    }
  }

  /**
   * Wraps a single required fieldDefinition object for each entry of the form's formFields list.
   */
  object FormField : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.FormField> {
    val RESPONSE_NAMES: List<String> = listOf(
      "fieldDefinition"
    )

    override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters
    ): com.dravono.apps.android.coreapi.fragment.FormFragment.FormField {
      var fieldDefinition: com.dravono.apps.android.coreapi.fragment.FormFragment.FieldDefinition? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fieldDefinition = Adapters.obj(FieldDefinition, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (fieldDefinition == null) {
        missingField(reader, "fieldDefinition")
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.FormField(
        fieldDefinition = fieldDefinition
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.FormField
    ) {
      writer.name("fieldDefinition")
      Adapters.obj(FieldDefinition, true).toJson(writer, customScalarAdapters, value.fieldDefinition)
    }
  }

  object FormFragment : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment> {
    /**
     * For example, a "createdAt" key yields index 3 and is parsed by the DateTime scalar adapter
     * in branch 3. Reordering this list without reordering the branches would send values to the
     * wrong adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "type",
      "createdAt",
      "isAllowedToManage",
      "createdByMe",
      "fieldsWithReplies",
      "availableFrom",
      "availableUntil",
      "uniqueUserRepliesCount",
      "formFields"
    )

    override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters
    ): com.dravono.apps.android.coreapi.fragment.FormFragment {
      var id: String? = null
      var name: String? = null
      var type: Core_FormType? = null
      var createdAt: ZonedDateTime? = null
      var isAllowedToManage: Boolean? = null
      var createdByMe: Boolean? = null
      var fieldsWithReplies: List<com.dravono.apps.android.coreapi.fragment.FormFragment.FieldsWithReply>? = null
      var availableFrom: ZonedDateTime? = null
      var availableUntil: ZonedDateTime? = null
      var uniqueUserRepliesCount: Int? = null
      var formFields: List<com.dravono.apps.android.coreapi.fragment.FormFragment.FormField>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = Core_FormType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values are read by the adapter registered for Core_DateTime in
          // customScalarAdapters. It is looked up on every read rather than stored in this object.
          3 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> isAllowedToManage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> createdByMe = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike formFields, this key is wrapped in nullable and left out of the required checks
          // below. Both a null value and an absent key therefore leave it null.
          6 -> fieldsWithReplies = Adapters.nullable(Adapters.list(Adapters.obj(FieldsWithReply))).fromJson(reader, customScalarAdapters)
          // availableFrom and availableUntil use the same DateTime scalar adapter as createdAt,
          // wrapped in nullable, and are also optional.
          7 -> availableFrom = Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          8 -> availableUntil = Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          9 -> uniqueUserRepliesCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read through FormField without the flag that the rewinding
          // adapters receive. The list itself is not wrapped in nullable and is required below.
          10 -> formFields = Adapters.list(Adapters.obj(FormField)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven keys are required: id, name, type, createdAt, isAllowedToManage, createdByMe and
      // formFields. Because missingField throws, only the first absent key in this order is
      // reported.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (createdAt == null) {
        missingField(reader, "createdAt")
      }
      if (isAllowedToManage == null) {
        missingField(reader, "isAllowedToManage")
      }
      if (createdByMe == null) {
        missingField(reader, "createdByMe")
      }
      if (formFields == null) {
        missingField(reader, "formFields")
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment(
        id = id,
        name = name,
        type = type,
        createdAt = createdAt,
        isAllowedToManage = isAllowedToManage,
        createdByMe = createdByMe,
        fieldsWithReplies = fieldsWithReplies,
        availableFrom = availableFrom,
        availableUntil = availableUntil,
        uniqueUserRepliesCount = uniqueUserRepliesCount,
        formFields = formFields
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment
    ) {
      // All eleven keys are written in RESPONSE_NAMES order. Optional values go through the same
      // nullable or NullableInt adapters that fromJson uses, so null values are still written
      // under their names.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      Core_FormType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("isAllowedToManage")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isAllowedToManage)

      writer.name("createdByMe")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.createdByMe)

      writer.name("fieldsWithReplies")
      Adapters.nullable(Adapters.list(Adapters.obj(FieldsWithReply))).toJson(writer, customScalarAdapters, value.fieldsWithReplies)

      writer.name("availableFrom")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.availableFrom)

      writer.name("availableUntil")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.availableUntil)

      writer.name("uniqueUserRepliesCount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.uniqueUserRepliesCount)

      writer.name("formFields")
      Adapters.list(Adapters.obj(FormField)).toJson(writer, customScalarAdapters, value.formFields)
    }
  }

  /**
   * Reads one reply. The object's own loop takes only __typename, and the reply's content comes
   * from the FormReplyValue fragment adapter on a second pass over the same object.
   */
  object Reply : Adapter<com.dravono.apps.android.coreapi.fragment.FormFragment.Reply> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters
    ): com.dravono.apps.android.coreapi.fragment.FormFragment.Reply {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment's fields.
      reader.rewind()
      // The fragment adapter is handed the rewound reader, so it parses this reply object again
      // from its first key.
      val formReplyValue = FormReplyValueImpl_ResponseAdapter.FormReplyValue.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.FormFragment.Reply(
        __typename = __typename,
        formReplyValue = formReplyValue
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.FormFragment.Reply
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename at the same level, matching
      // the single object read in fromJson.
      FormReplyValueImpl_ResponseAdapter.FormReplyValue.toJson(writer, customScalarAdapters, value.formReplyValue)
    }
  }
}
