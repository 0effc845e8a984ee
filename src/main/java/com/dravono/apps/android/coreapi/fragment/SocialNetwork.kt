/*
 * Holds a nullable profile string and a nullable Core_SocialNetworkEnum type.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

import graphql.types.i0_2

data class SocialNetwork(
  val profile: String?,
  val type: Core_SocialNetworkEnum?,
) : i0_2.a_2
