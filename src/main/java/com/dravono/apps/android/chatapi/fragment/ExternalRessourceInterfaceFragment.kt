/*
 * Holds the id, display name and optional picture URL that every external resource carries.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

data class ExternalRessourceInterfaceFragment(
  val id: String,
  val displayName: String,
  val pictureUrl: String?
) : i0_2.a_2
