/*
 * Shares the value for the OwnedUser type along with two values named hideEmptyChat and
 * pagination, which belong to its channelsUsers field.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.q_2
import graphql.types.s0_2

class OwnedUser {
  companion object {
    val __channelsUsers_hideEmptyChat: q_2 = q_2.a_2("hideEmptyChat").a()
    val __channelsUsers_pagination: q_2 = q_2.a_2("pagination").a()

    val type: s0_2 = s0_2.a_2("OwnedUser").a()
  }
}
