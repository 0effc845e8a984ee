/*
 * Holds an advertisement's id, imageUrl and redirectUrl, all non-null.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ExhibitorAdvertisementWithRedirectUrlFragment(
  val id: String,
  val imageUrl: String,
  val redirectUrl: String
) : i0_2.a_2
