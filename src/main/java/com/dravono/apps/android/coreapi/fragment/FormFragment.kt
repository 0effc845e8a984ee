/*
 * Models a form decoded from a response: identity, type, creation time, permission flags, an
 * optional availability window and reply count, its field definitions and optional per-field
 * replies.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_FormType
import graphql.types.i0_2
import java.time.ZonedDateTime

data class FormFragment(
  val id: String,
  val name: String,
  val type: Core_FormType,
  val createdAt: ZonedDateTime,
  val isAllowedToManage: Boolean,
  val createdByMe: Boolean,
  val fieldsWithReplies: List<FieldsWithReply>?,
  val availableFrom: ZonedDateTime?,
  val availableUntil: ZonedDateTime?,
  val uniqueUserRepliesCount: Int?,
  val formFields: List<FormField>
) : i0_2.a_2 {
  /**
   * Definition and FieldDefinition have the same shape but are separate types, one reached from
   * fieldsWithReplies and one from formFields, so values of one cannot be passed as the other.
   */
  data class Definition(
    val __typename: String,
    val formFieldDefinitionUnion: com.dravono.apps.android.coreapi.fragment.FormFieldDefinitionUnion
  )
  data class FieldDefinition(
    val __typename: String,
    val formFieldDefinitionUnion: com.dravono.apps.android.coreapi.fragment.FormFieldDefinitionUnion
  )
  data class FieldsWithReply(
    val definition: Definition,
    val uniqueUserReplyCount: Int?,
    val replies: List<Reply>
  )
  data class FormField(
    val fieldDefinition: FieldDefinition
  )
  data class Reply(
    val __typename: String,
    val formReplyValue: com.dravono.apps.android.coreapi.fragment.FormReplyValue
  )
}
