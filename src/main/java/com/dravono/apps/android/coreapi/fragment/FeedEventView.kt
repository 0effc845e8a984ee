/*
 * Pairs a type name with the reused EventView fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class FeedEventView(
  val __typename: String,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView
) : i0_2.a_2
