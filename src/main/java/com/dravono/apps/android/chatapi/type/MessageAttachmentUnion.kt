/*
 * Shared a1_2 value named MessageAttachmentUnion, given ExternalMessageAttachment.type as its only
 * type argument.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.a1_2

class MessageAttachmentUnion {
  companion object {
    val type = a1_2("MessageAttachmentUnion", ExternalMessageAttachment.type)

  }
}
