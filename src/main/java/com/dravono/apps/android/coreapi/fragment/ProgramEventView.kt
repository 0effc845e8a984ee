/*
 * Holds a program event view: its __typename, an EventView fragment and a required display mode.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import graphql.types.i0_2

data class ProgramEventView(
  val __typename: String,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView,
  val displayMode: Core_EventPlanningListViewDisplayMode
) : i0_2.a_2
