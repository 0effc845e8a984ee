/*
 * Carries the fields for creating a message: channelId must be given, while every other field
 * defaults to v0.a_2.b.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.v0

/**
 * Data class equality compares all seven fields, so two inputs that differ only in a defaulted
 * field are not equal.
 */
public data class CreateMessageInput(
  /**
   * Id of a channel
   */
  public val channelId: String,
  public val files: v0<out List<MessageFileInput>> =
  v0.a_2.b,
  public val attachments: v0<out List<MessageAttachmentInput>> =
  v0.a_2.b,
  public val mentions: v0<out List<MessageMentionInput>> =
  v0.a_2.b,
  public val type: v0<out MessageType> =
  v0.a_2.b,
  public val parentId: v0<String> =
  v0.a_2.b,
  /**
   * Message text content
   */
  public val textContent: v0<String> =
  v0.a_2.b
)
