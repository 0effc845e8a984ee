/*
 * Carries three wrapped filters for the people list view, each defaulting to the same v0.a_2.b
 * value when not passed.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

public data class Core_EventPeopleListViewFilterInput(
  public val mustHaveTimeSlotIds: v0<List<String>> = v0.a_2.b,
  public val mustEventFiltersIn: v0<List<Core_EventFilterInInput>> = v0.a_2.b,
  public val isConnected: v0<Boolean> = v0.a_2.b,
)
