/*
 * Declares Mutation as a p0_2 whose result type must implement the nested Data. Its companion
 * holds one q_2 for each argument of each mutation field. Each constant is named double
 * underscore, field, underscore, argument, and it is built from the bare argument name. Many names
 * repeat across fields: asUserId alone appears under thirteen fields. Each repeat is a separate
 * call, so look constants up by their full prefixed name, never by the argument string alone.
 */
package com.dravono.apps.android.chatapi.type

import graphql.types.q_2
import graphql.types.p0_2
import graphql.types.s0_2

/**
 * An operation that returns D can be declared as a Mutation only if D implements Data below.
 */
interface Mutation<D : Mutation.Data> : p0_2<D> {
  /**
   * Result classes of mutation operations implement this to meet the D bound.
   */
  interface Data : p0_2.a_2

  companion object {
    /**
     * The arguments of videoCallRoom are listed first, out of alphabetical order. The rest mostly
     * follow field order.
     */
    val __videoCallRoom_asUserId: q_2 = q_2.a_2("asUserId").a()
    val __videoCallRoom_videoCallRoomId: q_2 = q_2.a_2("videoCallRoomId").a()

    /**
     * The requestFileUpload constants are split. These three are here, and asUserId and files are
     * further down, making five in all. Check both places before adding or renaming one.
     */
    val __requestFileUpload_contentLength: q_2 = q_2.a_2("contentLength").a()
    val __requestFileUpload_contentType: q_2 = q_2.a_2("contentType").a()
    val __requestFileUpload_name: q_2 = q_2.a_2("name").a()

    val __addReactionOnMessage_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __addReactionOnMessage_messageId: q_2 = q_2.a_2("messageId").a()

    val __addReactionOnMessage_reaction: q_2 = q_2.a_2("reaction").a()

    val __createChannel_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __createChannel_channel: q_2 = q_2.a_2("channel").a()

    val __createChannel_distinct: q_2 = q_2.a_2("distinct").a()

    val __createChannel_inviteUsersIds: q_2 = q_2.a_2("inviteUsersIds").a()

    val __createVideoCallRoom_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __createVideoCallRoom_channelId: q_2 = q_2.a_2("channelId").a()

    val __createVideoCallRoom_provider: q_2 = q_2.a_2("provider").a()

    /**
     * This field takes channelUserId rather than asUserId, unlike most fields here.
     */
    val __declareLatestMessageSeen_channelUserId: q_2 = q_2.a_2("channelUserId").a()

    val __declareLatestMessageSeen_messageId: q_2 = q_2.a_2("messageId").a()

    val __deleteMessages_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __deleteMessages_messagesIds: q_2 = q_2.a_2("messagesIds").a()

    val __joinChannel_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __joinChannel_channelId: q_2 = q_2.a_2("channelId").a()

    val __joinVideoCallRoom_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __joinVideoCallRoom_videoCallRoomId: q_2 = q_2.a_2("videoCallRoomId").a()

    val __leaveChannel_asUserId: q_2 = q_2.a_2("asUserId").a()

    /**
     * leaveChannel identifies the membership by channelUserId, which sits beside asUserId.
     */
    val __leaveChannel_channelUserId: q_2 = q_2.a_2("channelUserId").a()

    val __leaveVideoCallRoom_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __leaveVideoCallRoom_videoCallRoomId: q_2 = q_2.a_2("videoCallRoomId").a()

    val __postMessage_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __postMessage_message: q_2 = q_2.a_2("message").a()

    val __removeReactionOnMessage_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __removeReactionOnMessage_messageId: q_2 = q_2.a_2("messageId").a()

    val __removeReactionOnMessage_reaction: q_2 = q_2.a_2("reaction").a()

    val __requestFileUpload_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __requestFileUpload_files: q_2 = q_2.a_2("files").a()

    val __voteOnMessage_asUserId: q_2 = q_2.a_2("asUserId").a()

    val __voteOnMessage_messageId: q_2 = q_2.a_2("messageId").a()

    val __voteOnMessage_vote: q_2 = q_2.a_2("vote").a()

    /**
     * The type is built from the name "Mutation", which is also the name of this interface.
     */
    val type: s0_2 = s0_2.a_2("Mutation").a()
  }
}
