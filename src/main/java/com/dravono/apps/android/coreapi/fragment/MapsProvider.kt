package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * The provider of a maps view: one of the three provider fragments is set, matching __typename.
 */
public data class MapsProvider(
  public val __typename: String,
  public val quadaRixMapsProvider: QuadaRixMapsProvider?,
  public val lanneLioMapsProvider: LanneLioMapsProvider?,
  public val invisualMapsProvider: InvisualMapsProvider?,
) : i0_2.a_2
