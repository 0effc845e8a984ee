/*
 * Defines a GraphQL query that, for one channel id, lists the viewer's owned users and their
 * channel memberships, each with its id, admin flag, user id and the user's details through
 * UserFragment. serializeVariables passes the instance to
 * ChannelUserAccountQuery_VariablesAdapter, which reads channelId, and adapter() reads the reply
 * into the nested classes through ChannelUserAccountQuery_ResponseAdapter.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.ChannelUserAccountQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChannelUserAccountQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.ChannelUserAccountQuerySelections
import com.dravono.apps.android.chatapi.type.OwnedUser
import com.dravono.apps.android.chatapi.type.Query
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.Viewer
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * channelId is the only variable; it is sent as the ID! named $channelId and given to viewer as
 * its channelId argument.
 */
data class ChannelUserAccountQuery(
  val channelId: String
) : y0_2<ChannelUserAccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(ChannelUserAccountQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    ChannelUserAccountQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(ChannelUserAccountQuery_ResponseAdapter.Data, false)

  data class Data(
    val viewer: Viewer
  ) : y0_2.a_2

  data class Viewer(
    val ownedUsers: List<OwnedUser>
  )

  /**
   * Here OwnedUser carries its own id beside the channelsUsers list, both named in the document's
   * ownedUsers selection.
   */
  data class OwnedUser(
    val id: String,
    val channelsUsers: List<ChannelsUser>
  )

  /**
   * isChannelAdmin and userId are plain fields of the membership, while the user's details arrive
   * separately in user through UserFragment.
   */
  data class ChannelsUser(
    val id: String,
    val isChannelAdmin: Boolean,
    val userId: String,
    val user: User
  )

  /**
   * __typename is selected just before the UserFragment spread and kept next to the fragment
   * object.
   */
  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "639f96e4cc880d3ee0e84d0fe1832075c3b2df0161f7659fab40a87b6d17275f"

    /**
     * After UserFragment the text defines the five fragments it spreads on externalRessource,
     * since GraphQL requires every spread fragment to be defined in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ChannelUserAccountQuery(${'$'}channelId: ID!) { viewer(channelId: ${'$'}channelId) { ownedUsers { id channelsUsers { id isChannelAdmin userId user { __typename ...UserFragment } } } } }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "ChannelUserAccountQuery"
  }
}
