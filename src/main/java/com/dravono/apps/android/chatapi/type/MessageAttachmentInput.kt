/*
 * Input with a required type string and an id that defaults to v0.a_2 when omitted.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.v0

data class MessageAttachmentInput(
  val id: v0<String> = v0.a_2,
  val type: String
)
