/*
 * Exposes, through its companion, one shared value made from the name "AddReactionOnMessage".
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2

class AddReactionOnMessage {
  companion object {
    val type: s0_2 = s0_2.a_2("AddReactionOnMessage").a()
  }
}
