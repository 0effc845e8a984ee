/*
 * Lists the GraphQL fields for one channel membership: ids, timestamps, flags, unread count,
 * display name, latest activity, last seen message, the channel and the user. channel expands
 * through ChannelFragmentSelections.__root, which in turn pulls in the message and user
 * selections. One membership therefore nests a full channel with its last-message preview.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.ObjectID
import com.dravono.apps.android.chatapi.type.UUID
import com.dravono.apps.android.chatapi.type.User
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ChannelUserFragmentSelections {
  /**
   * latestMessageSeen reuses the full message selection, not just an id.
   */
  private val __latestMessageSeen: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Message", listOf("Message")).c(MessageFragmentSelections.__root).a()
  )

  /**
   * Brings in the whole channel selection, including its channelUsers list and interaction
   * configs.
   */
  private val __channel: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Channel", listOf("Channel")).c(ChannelFragmentSelections.__root).a()
  )

  private val __user: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("User", listOf("User")).c(UserFragmentSelections.__root).a()
  )

  /**
   * Must stay below the three private lists it uses, since object properties initialize in
   * declaration order.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(ObjectID.type)).c(),
    t_2.a_2("channelId", v_2.b(UUID.type)).c(),
    t_2.a_2("createdAt", v_2.b(DateTime.type)).c(),
    t_2.a_2("updatedAt", v_2.b(DateTime.type)).c(),
    t_2.a_2("hasLeaved", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("isChannelAdmin", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("isTyping", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("notSeenMessageCount", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("channelDisplayName", GraphQLString.type).c(),
    t_2.a_2("latestActivityAt", DateTime.type).c(),
    t_2.a_2("latestMessageSeen", Message.type).e(__latestMessageSeen).c(),
    t_2.a_2("channel", v_2.b(Channel.type)).e(__channel).c(),
    t_2.a_2("user", v_2.b(User.type)).e(__user).c()
  )
}
