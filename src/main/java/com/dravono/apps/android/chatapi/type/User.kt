/*
 * Holds the q_2 arguments of the channelsUsers field on User, together with the User s0_2.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.q_2
import graphql.types.s0_2

class User {
  companion object {
    /**
     * The argument string keeps its underscore, channels_ids, so it differs from the camel-case
     * names elsewhere.
     */
    val __channelsUsers_channels_ids: q_2 = q_2.a_2("channels_ids").a()

    val __channelsUsers_pagination: q_2 = q_2.a_2("pagination").a()

    val __channelsUsers_hideEmptyChat: q_2 = q_2.a_2("hideEmptyChat").a()

    val type: s0_2 = s0_2.a_2("User").a()
  }
}
