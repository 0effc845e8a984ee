/*
 * Keeps the "Channel" type value together with five named values built from the strings
 * pagination, types, filters and sort.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.q_2
import graphql.types.s0_2

public class Channel {
  public companion object {
    /**
     * Both pagination entries pass the same string "pagination", so only the property name prefix
     * tells them apart.
     */
    public val __channelUsers_pagination: q_2 =
        q_2.a_2("pagination").a()

    public val __messageCount_types: q_2 =
        q_2.a_2("types").a()

    public val __messages_pagination: q_2 =
        q_2.a_2("pagination").a()

    public val __messages_filters: q_2 =
        q_2.a_2("filters").a()

    public val __messages_sort: q_2 =
        q_2.a_2("sort").a()

    public val type: s0_2 = s0_2.a_2("Channel").a()
  }
}
