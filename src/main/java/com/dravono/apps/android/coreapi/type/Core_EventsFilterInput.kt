/*
 * Filters events by time status, membership and excluded ids; OR and AND take lists of this same
 * input, so conditions can nest.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

public data class Core_EventsFilterInput(
  public val timeStatus: v0<Core_EventStatusEnum> = v0.a_2,
  public val isOrganizationMember: v0<Boolean> = v0.a_2,
  public val excludeEventIds: v0<List<String>> = v0.a_2,
  public val OR: v0<List<Core_EventsFilterInput>> = v0.a_2,
  public val AND: v0<List<Core_EventsFilterInput>> = v0.a_2,
)
