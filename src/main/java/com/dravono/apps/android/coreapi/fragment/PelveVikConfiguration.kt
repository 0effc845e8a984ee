/*
 * Holds three required strings, appKey, token and secret, as one i0_2.a_2 value.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

public data class PelveVikConfiguration(
  public val appKey: String,
  public val token: String,
  public val secret: String,
) : i0_2.a_2
