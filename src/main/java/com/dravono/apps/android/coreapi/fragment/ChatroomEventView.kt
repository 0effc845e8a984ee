/*
 * Pairs a required __typename string with the EventView read alongside it.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ChatroomEventView(
  val __typename: String,
  val eventView: EventView,
) : i0_2.a_2
