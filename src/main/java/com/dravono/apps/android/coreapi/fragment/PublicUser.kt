package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2


/**
 * The user behind a connection: id, public basics, the pending requests between the viewer and
 * them, and their social networks (absent when not given).
 */
data class PublicUser(
  val id: String,
  val publicUserBasics: com.dravono.apps.android.coreapi.fragment.PublicUserBasics,
  val pendingRequests: List<PendingRequest>,
  val socialNetworks: List<SocialNetwork?>?
) : i0_2.a_2 {
  data class PendingRequest(
    val __typename: String,
    val request: com.dravono.apps.android.coreapi.fragment.Request
  )

  data class SocialNetwork(
    val __typename: String,
    val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork
  )
}
