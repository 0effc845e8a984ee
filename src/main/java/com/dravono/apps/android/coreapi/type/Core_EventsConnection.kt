package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

/**
 * Connection to navigate paginated events
 */
public class Core_EventsConnection {
  public companion object {
    /**
     * Built with no interface list, unlike the view types.
     */
    public val type: s0_2 = s0_2.a_2("Core_EventsConnection").a()
  }
}
