package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * An event person as a card of the invitable people list: id, name, photo and organization.
 */
data class PersonCardFragment(
  val __typename: String,
  val id: String,
  val firstName: String,
  val lastName: String,
  val photoUrl: String?,
  val organization: String?
) : i0_2.a_2
