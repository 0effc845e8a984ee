/*
 * Holds the optional mapsUrl value read for one maps provider fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

public data class InvisualMapsProvider(
  public val mapsUrl: String?,
) : i0_2.a_2
