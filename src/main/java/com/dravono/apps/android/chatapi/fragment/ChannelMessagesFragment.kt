/*
 * Models one channel with its members, external links and messages, and every list holds non-null
 * items. Nested objects that reuse another fragment keep that fragment whole next to their
 * __typename.
 */
package com.dravono.apps.android.chatapi.fragment

import com.dravono.apps.android.chatapi.type.ChannelType
import graphql.types.i0_2

data class ChannelMessagesFragment(
  val channelUsers: List<ChannelUser>,
  val communityId: String,
  val channelName: String?,
  val externalLinks: List<ExternalLink>,
  val type: ChannelType,
  val messageCount: Int,
  val messages: List<Message>
) : i0_2.a_2 {
  /**
   * ChannelUser is the only nested type with plain fields of its own. profileRedirection may be
   * null, but user may not.
   */
  data class ChannelUser(
    val id: String,
    val userId: String,
    val isChannelAdmin: Boolean,
    val user: User,
    val profileRedirection: ProfileRedirection?
  )
  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment
  )
  data class ProfileRedirection(
    val __typename: String,
    val profileRedirectionFragment: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment
  )
  data class Message(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment
  )
  data class ExternalLink(
    val __typename: String,
    val externalLinkFragment: com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment
  )
}
