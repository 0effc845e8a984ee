/*
 * Shared s0_2 value named EventExhibitorProfileRedirection, built by a_2 then a, with no b call.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.s0_2

class EventExhibitorProfileRedirection {
  companion object {
    val type = s0_2.a_2("EventExhibitorProfileRedirection").a()

  }
}
