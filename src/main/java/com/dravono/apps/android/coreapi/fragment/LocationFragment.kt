/*
 * Holds a location's id, name, booth list, optional capacity and category, and a virtual flag.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.GraphqlFragments.Fragment

data class LocationFragment(
  val id: String,
  val name: String,
  val boothOfBravano: List<BoothOfExhibitor>,
  val capacity: Int?,
  val category: String?,
  val isVirtual: Boolean
) : Fragment {
  /**
   * Pairs each booth's type name with its exhibitor details.
   */
  data class BoothOfExhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: BasicEventExhibitorInfo
  )
}
