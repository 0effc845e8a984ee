/*
 * Models a form with optional scalar details and a list of fields, each pairing a definition's
 * union fragment with a connection of replies that may carry a QualifierFormReplyValue fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class QualifierFormWithMyRepliesFragment(
  val id: String?,
  val name: String?,
  val type: String?,
  val createdAt: String?,
  val hasMyQualification: Boolean?,
  val fieldsWithReplies: List<FieldsWithReply>?
) : i0_2.a_2 {
  data class FieldsWithReply(
    val definition: Definition?,
    val repliesByConnection: RepliesByConnection?
  ) {
    data class Definition(
      val __typename: String,
      val qualifierFieldDefinitionUnion: com.dravono.apps.android.coreapi.fragment.QualifierFieldDefinitionUnion?
    )
    data class RepliesByConnection(
      val replies: List<Reply>?
    ) {
      data class Reply(
        val __typename: String,
        val qualifierFormReplyValue: com.dravono.apps.android.coreapi.fragment.QualifierFormReplyValue?
      )
    }
  }
}
