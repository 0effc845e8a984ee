/*
 * Holds a maps provider's optional key, venue id, orientation in degrees and zoom levels; a
 * zoom-levels object always has all three integers.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

public data class QuadaRixMapsProvider(
  public val mapsApiKey: String?,
  public val mapsVenueId: String?,
  public val mapOrientationInDegrees: Int?,
  public val mapZoomLevels: MapZoomLevels?,
) : i0_2.a_2 {
  public data class MapZoomLevels(
    public val mapDefaultZoomLevel: Int,
    public val mapMaximumZoomLevel: Int,
    public val mapMinimumZoomLevel: Int,
  )
}
