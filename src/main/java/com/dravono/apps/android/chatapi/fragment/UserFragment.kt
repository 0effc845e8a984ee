/*
 * Holds a user's id, an unread-channel count and an optional external resource. The resource
 * always carries its interface fragment, plus four type-specific fragments that may each be null.
 */
package com.dravono.apps.android.chatapi.fragment

import com.dravono.apps.android.chatapi.type.ExternalUser
import graphql.types.i0_2

data class UserFragment(
  val id: String,
  val externalRessource: ExternalRessource?,
  val channelWithUnreadMessageCount: Int
) : i0_2.a_2 {
  /**
   * fragment.ExternalUser is written out in full because the explicit import of type.ExternalUser
   * would otherwise win over the same-package class.
   */
  data class ExternalRessource(
    val __typename: String,
    val externalRessourceInterfaceFragment: com.dravono.apps.android.chatapi.fragment.ExternalRessourceInterfaceFragment,
    val externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser?,
    val externalBotFragment: com.dravono.apps.android.chatapi.fragment.ExternalBotFragment?,
    val externalEventFragment: com.dravono.apps.android.chatapi.fragment.ExternalEventFragment?,
    val externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment?
  )
}
