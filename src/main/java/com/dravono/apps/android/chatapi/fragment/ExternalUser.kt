/*
 * Holds a user's required id and display name, with five optional profile strings.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

data class ExternalUser(
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val pictureUrl: String?,
  val displayName: String
) : i0_2.a_2
