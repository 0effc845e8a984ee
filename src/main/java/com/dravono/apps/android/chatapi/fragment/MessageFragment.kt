/*
 * Holds a message with its vote state, reactions, attachments, mentions, files, links, channel
 * user and optional video call room, as nested data classes. Wrapper classes such as File1, Link,
 * User, User1, VideoCallRoom and ProfileRedirection pair a __typename with a fragment class from
 * this package.
 */
package com.dravono.apps.android.chatapi.fragment

import com.dravono.apps.android.chatapi.type.VoteState
import graphql.types.i0_2
import java.time.ZonedDateTime

/**
 * Field types use fully qualified fragment names where a nested class has the same simple name,
 * because inside this class VideoCallRoom or File resolves to the nested class first. List<File>
 * here therefore means MessageFragment.File.
 */
data class MessageFragment(
  val id: String,
  val channelId: String,
  val content: String?,
  val deleted: Boolean,
  val createdAt: ZonedDateTime,
  val updatedAt: ZonedDateTime,
  val type: String,
  val score: Int,
  val ownVote: VoteState,
  val reactions: List<Reaction>,
  val attachments: List<Attachment>,
  val mentions: List<Mention>,
  val files: List<File>,
  val links: List<Link>,
  val channelUser: ChannelUser1?,
  val videoCallRoom: VideoCallRoom?
) : i0_2.a_2 {
  data class Reaction(
    val name: String,
    val count: Int,
    val char: String,
    val channelUsers: List<ChannelUser>
  )
  data class Mention(
    val user: User,
    val position: Position
  )
  /**
   * Declared start then end, while MessageLinkFragment.Position uses end then start, so positional
   * construction swaps meaning between the two.
   */
  data class Position(
    val start: Int,
    val end: Int
  )
  data class File(
    val comment: String?,
    val file: File1
  )
  data class File1(
    val __typename: String,
    val fileFragment: com.dravono.apps.android.chatapi.fragment.FileFragment
  )
  data class Link(
    val __typename: String,
    val messageLinkFragment: com.dravono.apps.android.chatapi.fragment.MessageLinkFragment
  )
  data class Attachment(
    val __typename: String,
    val onExternalMessageAttachment: OnExternalMessageAttachment?
  )
  data class OnExternalMessageAttachment(
    val userId: String,
    val type: String,
    val displayName: String?
  )
  data class ChannelUser(
    val userId: String
  )
  /**
   * ChannelUser carries only userId, as used in Reaction.channelUsers. ChannelUser1 is the full
   * channel user, with a nested User1 and an optional profile redirection.
   */
  data class ChannelUser1(
    val id: String,
    val userId: String,
    val user: User1,
    val profileRedirection: ProfileRedirection?
  )
  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment
  )
  data class User1(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment
  )
  data class VideoCallRoom(
    val __typename: String,
    val videoCallRoom: com.dravono.apps.android.chatapi.fragment.VideoCallRoom
  )
  data class ProfileRedirection(
    val __typename: String,
    val profileRedirectionFragment: com.dravono.apps.android.chatapi.fragment.ProfileRedirectionFragment
  )
}
