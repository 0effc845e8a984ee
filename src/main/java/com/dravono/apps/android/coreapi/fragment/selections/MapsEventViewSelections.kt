/*
 * Describes the fields read for a maps event view. __root has nine entries, and two of them,
 * mapsProvider and positioningProviders, are given the private lists declared above it. Those
 * lists come first because object properties initialize top to bottom, so __root would otherwise
 * read them before they are set.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_EventMapsProviderUnion
import com.dravono.apps.android.coreapi.type.Core_PositioningProviderUnion
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MapsEventViewSelections {
  /**
   * Pairs __typename with one entry that covers all three map-provider types of the union. That
   * entry reuses MapsProviderSelections.__root, which then splits by provider type.
   */
  private val __mapsProvider: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventMapsProviderUnion", listOf("Core_EventMapsProviderQuadaRix", "Core_EventMapsProviderLanneLio", "Core_EventMapsProviderInvisual")).c(MapsProviderSelections.__root).a()
  )

  /**
   * Uses the same pattern for positioning providers, but Core_PositioningProviderUnion lists only
   * one concrete type here.
   */
  private val __positioningProviders: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PositioningProviderUnion", listOf("Core_PelveVikConfiguration")).c(PositionProvidersConfigSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("color", GraphQLString.type).c(),
    t_2.a_2("iconUrl", GraphQLString.type).c(),
    t_2.a_2("backgroundImageUrl", GraphQLString.type).c(),
    t_2.a_2("isHidden", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("viewMode", Core_ViewModeEnum.type).c(),
    t_2.a_2("mapsProvider", Core_EventMapsProviderUnion.type).e(__mapsProvider).c(),
    t_2.a_2("positioningProviders", Core_PositioningProviderUnion.type).e(__positioningProviders).c()
  )
}
