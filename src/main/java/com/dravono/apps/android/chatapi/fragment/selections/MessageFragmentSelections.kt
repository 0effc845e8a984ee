/*
 * Lists every GraphQL field requested for a chat message. ChannelFragmentSelections,
 * ChannelMessagesFragmentSelections and ChannelUserFragmentSelections all pull in its __root.
 * Private lists build the nested objects: reactions, attachments, mentions, files, links, the
 * sending channel user and the video call room. __root then joins them with the message's scalar
 * fields. Users, profile redirections, files, links and the call room expand through other
 * selection objects, so edits there change every message payload.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.ChannelUser
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.File
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.MessageAttachmentUnion
import com.dravono.apps.android.chatapi.type.MessageFile
import com.dravono.apps.android.chatapi.type.MessageLink
import com.dravono.apps.android.chatapi.type.MessageMention
import com.dravono.apps.android.chatapi.type.MessageMetaPosition
import com.dravono.apps.android.chatapi.type.MessageReaction
import com.dravono.apps.android.chatapi.type.MessageType
import com.dravono.apps.android.chatapi.type.ObjectID
import com.dravono.apps.android.chatapi.type.ProfileRedirectionUnion
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.VideoCallRoom
import com.dravono.apps.android.chatapi.type.VoteState
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MessageFragmentSelections {
  /**
   * Each reacting channel user gives only its userId. No user selection is expanded here.
   */
  private val __reactions_channelUsers: List<z_2> = listOf(
    t_2.a_2("userId", v_2.b(GraphQLString.type)).c()
  )

  /**
   * A reaction carries its name, count, char and the ids of the channel users who chose it.
   */
  private val __reactions: List<z_2> = listOf(
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("count", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("char", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("channelUsers", v_2.b(v_2.a(v_2.b(ChannelUser.type)))).e(__reactions_channelUsers).c()
  )

  /**
   * id is requested under the name userId, next to type and the optional displayName.
   */
  private val __attachments_onExternalMessageAttachment: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLString.type)).a("userId").c(),
    t_2.a_2("type", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("displayName", GraphQLString.type).c()
  )

  /**
   * Only ExternalMessageAttachment has a type entry. Any other attachment type yields just
   * __typename.
   */
  private val __attachments: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ExternalMessageAttachment", listOf("ExternalMessageAttachment")).c(__attachments_onExternalMessageAttachment).a()
  )

  private val __mentions_user: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("User", listOf("User")).c(UserFragmentSelections.__root).a()
  )

  /**
   * start and end come in this order here. MessageLinkFragmentSelections lists the same two fields
   * in reverse.
   */
  private val __mentions_position: List<z_2> = listOf(
    t_2.a_2("start", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("end", v_2.b(GraphQLInt.type)).c()
  )

  /**
   * A mention pairs the mentioned user, expanded through UserFragmentSelections, with its position
   * in the text.
   */
  private val __mentions: List<z_2> = listOf(
    t_2.a_2("user", v_2.b(User.type)).e(__mentions_user).c(),
    t_2.a_2("position", v_2.b(MessageMetaPosition.type)).e(__mentions_position).c()
  )

  private val __files_file: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("File", listOf("File")).c(FileFragmentSelections.__root).a()
  )

  /**
   * Each message file has an optional comment and a file object expanded through
   * FileFragmentSelections.
   */
  private val __files: List<z_2> = listOf(
    t_2.a_2("comment", GraphQLString.type).c(),
    t_2.a_2("file", v_2.b(File.type)).e(__files_file).c()
  )

  /**
   * Links reuse MessageLinkFragmentSelections.__root in full.
   */
  private val __links: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("MessageLink", listOf("MessageLink")).c(MessageLinkFragmentSelections.__root).a()
  )

  private val __channelUser_user: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("User", listOf("User")).c(UserFragmentSelections.__root).a()
  )

  /**
   * Of the six type names listed here, ProfileRedirectionFragmentSelections has entries for four.
   * UserProfileRedirection and ConnectionProfileRedirection get only __typename.
   */
  private val __channelUser_profileRedirection: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("ProfileRedirectionUnion", listOf("EventProfileRedirection", "EventExhibitorProfileRedirection", "CommunityExhibitorProfileRedirection", "CommunityProfileRedirection", "UserProfileRedirection", "ConnectionProfileRedirection")).c(ProfileRedirectionFragmentSelections.__root).a()
  )

  /**
   * The sending channel user has the same fields as in ChannelMessagesFragmentSelections, minus
   * isChannelAdmin.
   */
  private val __channelUser: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(ObjectID.type)).c(),
    t_2.a_2("userId", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("user", v_2.b(User.type)).e(__channelUser_user).c(),
    t_2.a_2("profileRedirection", ProfileRedirectionUnion.type).e(__channelUser_profileRedirection).c()
  )

  /**
   * Expands the call room through VideoCallRoomSelections.__root, which also pulls in
   * UserFragmentSelections for participants and the creator.
   */
  private val __videoCallRoom: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("VideoCallRoom", listOf("VideoCallRoom")).c(VideoCallRoomSelections.__root).a()
  )

  /**
   * Must stay declared below every private list it uses, because object properties initialize in
   * order. videoCallRoom and ownVote are typed without the v_2.b wrapping that the other fields
   * use.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(ObjectID.type)).c(),
    t_2.a_2("channelId", v_2.b(UUID.type)).c(),
    t_2.a_2("content", GraphQLString.type).c(),
    t_2.a_2("deleted", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("createdAt", v_2.b(DateTime.type)).c(),
    t_2.a_2("updatedAt", v_2.b(DateTime.type)).c(),
    t_2.a_2("type", v_2.b(MessageType.type)).c(),
    t_2.a_2("score", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("ownVote", VoteState.type).c(),
    t_2.a_2("reactions", v_2.b(v_2.a(v_2.b(MessageReaction.type)))).e(__reactions).c(),
    t_2.a_2("attachments", v_2.b(v_2.a(v_2.b(MessageAttachmentUnion.type)))).e(__attachments).c(),
    t_2.a_2("mentions", v_2.b(v_2.a(v_2.b(MessageMention.type)))).e(__mentions).c(),
    t_2.a_2("files", v_2.b(v_2.a(v_2.b(MessageFile.type)))).e(__files).c(),
    t_2.a_2("links", v_2.b(v_2.a(v_2.b(MessageLink.type)))).e(__links).c(),
    t_2.a_2("channelUser", v_2.b(ChannelUser.type)).e(__channelUser).c(),
    t_2.a_2("videoCallRoom", VideoCallRoom.type).e(__videoCallRoom).c()
  )
}
