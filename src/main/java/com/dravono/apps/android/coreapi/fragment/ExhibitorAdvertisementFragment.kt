/*
 * Holds an advertisement's type name and, for each concrete type, an optional whole fragment: one
 * for product advertisements and one for redirect-URL advertisements.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ExhibitorAdvertisementFragment(
  val __typename: String,
  val exhibitorAdvertisementWithProductFragment: ExhibitorAdvertisementWithProductFragment?,
  val exhibitorAdvertisementWithRedirectUrlFragment: ExhibitorAdvertisementWithRedirectUrlFragment?
) : i0_2.a_2
