/*
 * Defines a GraphQL query with no variables that reads, for each of the viewer's owned users, its
 * channelUserCount, its channelWithUnreadMessageCount and its external resource. Since the
 * document declares no variables, serializeVariables writes nothing, and the reply is read into
 * Data by OwnedUsersQuery_ResponseAdapter.
 */
package com.dravono.apps.android.chatapi

import cc.g_2
import com.dravono.apps.android.chatapi.adapter.OwnedUsersQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.selections.OwnedUsersQuerySelections
import com.dravono.apps.android.chatapi.type.ExternalRessource
import com.dravono.apps.android.chatapi.type.OwnedUser
import com.dravono.apps.android.chatapi.type.Query
import com.dravono.apps.android.chatapi.type.Viewer
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

class OwnedUsersQuery : y0_2<OwnedUsersQuery.Data> {
  /**
   * With no properties the class cannot be a data class, so equality is written out: any
   * OwnedUsersQuery equals any other, and hashCode returns the class's hash so equal instances
   * share one value.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(OwnedUsersQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): a_2<Data> = b_2.d(OwnedUsersQuery_ResponseAdapter.Data, false)

  data class Data(
    val viewer: Viewer
  ) : y0_2.a_2

  data class Viewer(
    val ownedUsers: List<OwnedUser>
  )

  /**
   * externalRessource is the only nullable field here; the two counts are non-null Int values.
   */
  data class OwnedUser(
    val channelUserCount: Int,
    val channelWithUnreadMessageCount: Int,
    val externalRessource: ExternalRessource?
  )

  /**
   * Each fragment field is nullable because GraphQL returns a spread's fields only when the
   * object's type matches its condition; with __typename Exhibitor, for example, only the spread
   * on Exhibitor applies and the one on ExternalUser does not.
   */
  data class ExternalRessource(
    val __typename: String,
    val externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser?,
    val externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment?
  )

  companion object {
    const val OPERATION_ID: String =
        "5d0e5722021a515aef71d24bc7367f6bf972887919f2c93144cf09be27b09063"

    val OPERATION_DOCUMENT: String
      get() = "query OwnedUsersQuery { viewer { ownedUsers { channelUserCount channelWithUnreadMessageCount externalRessource { __typename ...ExternalUser ...ExternalExhibitorFragment } } } }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "OwnedUsersQuery"
  }
}
