/*
 * Holds one channel member's state: flags, counters, timestamps and three nested objects, each
 * carrying its __typename beside a whole fragment value.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

/**
 * channelDisplayName, latestActivityAt and latestMessageSeen are the only nullable fields.
 * latestActivityAt is already a ZonedDateTime, while createdAt and updatedAt stay strings.
 */
data class ChannelUserFragment(
  val id: String,
  val channelId: String,
  val createdAt: String,
  val updatedAt: String,
  val hasLeaved: Boolean,
  val isChannelAdmin: Boolean,
  val isTyping: Boolean,
  val notSeenMessageCount: Int,
  val channelDisplayName: String?,
  val latestActivityAt: java.time.ZonedDateTime?,
  val latestMessageSeen: LatestMessageSeen?,
  val channel: Channel,
  val user: User
) : i0_2.a_2 {
  data class LatestMessageSeen(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment
  )
  data class Channel(
    val __typename: String,
    val channelFragment: com.dravono.apps.android.chatapi.fragment.ChannelFragment
  )
  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment
  )
}
