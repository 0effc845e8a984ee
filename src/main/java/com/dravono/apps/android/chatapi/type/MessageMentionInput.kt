/*
 * Input tying a mentioned userId to its MessageMetaPositionInput; both fields are required.
 */
package com.dravono.apps.android.chatapi.type

data class MessageMentionInput(
  val position: MessageMetaPositionInput,
  val userId: String
)
