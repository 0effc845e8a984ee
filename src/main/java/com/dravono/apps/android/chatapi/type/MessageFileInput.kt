/*
 * Input with a required fileId and a comment that defaults to v0.a_2 when omitted.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.v0

data class MessageFileInput(
  val comment: v0<String> = v0.a_2,
  val fileId: String
)
