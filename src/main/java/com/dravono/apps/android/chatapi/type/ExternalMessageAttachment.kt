package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2

/**
 * Shared s0_2 value named ExternalMessageAttachment, built by a_2 then a, with no b call.
 */
class ExternalMessageAttachment {
  companion object {
    val type = s0_2.a_2("ExternalMessageAttachment").a()

  }
}
