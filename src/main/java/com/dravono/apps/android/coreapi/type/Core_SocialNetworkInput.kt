/*
 * Pairs a nullable network type with a nullable profile string, both defaulting to v0.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_SocialNetworkInput(
  val type: v0<Core_SocialNetworkEnum?> = v0.a_2.b,
  val profile: v0<String?> = v0.a_2.b
)
