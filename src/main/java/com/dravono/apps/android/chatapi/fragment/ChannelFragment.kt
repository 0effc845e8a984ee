/*
 * Holds one channel's data as an immutable value that implements i0_2.a_2, with nested classes
 * that pair a __typename string with a shared fragment for messages, users, external links and
 * interaction configs.
 */
package com.dravono.apps.android.chatapi.fragment

import com.dravono.apps.android.chatapi.type.ChannelType
import java.time.ZonedDateTime
import graphql.types.i0_2

/**
 * Only name, description, imageUrl and translatedName may be null; the counts, timestamps, flag
 * and type are always set.
 */
data class ChannelFragment(
  val id: String,

  val name: String?,

  val description: String?,

  val channelUserCount: Int,

  val createdAt: ZonedDateTime,

  val updatedAt: ZonedDateTime,

  val isClosed: Boolean,

  val messageCount: Int,

  val type: ChannelType,

  val lastMessage: List<LastMessage>,

  val channelUsers: List<ChannelUser>,

  val externalLinks: List<ExternalLink>,

  val imageUrl: String?,

  val interactionsConfig: List<InteractionsConfig>,

  val translatedName: String?
) : i0_2.a_2 {
  /**
   * The channel holds these in a list, so it may have zero or several.
   */
  data class LastMessage(
    val __typename: String,

    val messageFragment: MessageFragment
  )

  /**
   * Adds one level of nesting around User and has no __typename of its own.
   */
  data class ChannelUser(
    val user: User
  )

  data class User(
    val __typename: String,

    val userFragment: UserFragment
  )

  data class ExternalLink(
    val __typename: String,

    val externalLinkFragment: ExternalLinkFragment
  )

  data class InteractionsConfig(
    val __typename: String,

    val interactionConfigUnion: InteractionConfigUnion
  )
}
