package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

/**
 * The positioning provider of a maps view; PelveVik is the union's only member.
 */
public data class PositionProvidersConfig(
  public val __typename: String,
  public val pelveVikConfiguration: PelveVikConfiguration?,
) : i0_2.a_2
