/*
 * Pairs a required typename with the nested EventView fragment it wraps.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class MyAiRecommendationsEventView(
  val __typename: String,
  val eventView: EventView,
) : i0_2.a_2
