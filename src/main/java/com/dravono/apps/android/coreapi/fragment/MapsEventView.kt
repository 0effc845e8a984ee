/*
 * Holds the data shown for one maps event view: a required id, name and isHidden, optional look
 * and mode settings, and two optional wrappers that each pair a __typename with a required
 * fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import graphql.types.i0_2

data class MapsEventView(
  val id: String,
  val name: String,
  val color: String?,
  val iconUrl: String?,
  val backgroundImageUrl: String?,
  val isHidden: Boolean,
  val viewMode: Core_ViewModeEnum?,
  val mapsProvider: MapsProvider?,
  val positioningProviders: PositioningProviders?
) : i0_2.a_2 {
  data class MapsProvider(
    val __typename: String,
    val mapsProvider: com.dravono.apps.android.coreapi.fragment.MapsProvider
  )

  data class PositioningProviders(
    val __typename: String,
    val positionProvidersConfig: PositionProvidersConfig
  )
}
