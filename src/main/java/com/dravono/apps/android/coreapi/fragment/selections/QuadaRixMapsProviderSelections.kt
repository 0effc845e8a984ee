/*
 * Reads the map provider settings: API key, venue id, orientation in degrees and a nested zoom
 * block. The three zoom levels inside __mapZoomLevels are each GraphQLInt wrapped in v_2.b, while
 * none of the top-level fields are wrapped.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Zoom
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object QuadaRixMapsProviderSelections {
  /**
   * Must stay above __root, which reads it as the nested selection of mapZoomLevels during
   * initialisation.
   */
  private val __mapZoomLevels: List<z_2> = listOf(
    t_2.a_2("mapDefaultZoomLevel", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("mapMaximumZoomLevel", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("mapMinimumZoomLevel", v_2.b(GraphQLInt.type)).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("mapsApiKey", GraphQLString.type).c(),
    t_2.a_2("mapsVenueId", GraphQLString.type).c(),
    t_2.a_2("mapOrientationInDegrees", GraphQLInt.type).c(),
    t_2.a_2("mapZoomLevels", Core_Zoom.type).e(__mapZoomLevels).c()
  )
}
