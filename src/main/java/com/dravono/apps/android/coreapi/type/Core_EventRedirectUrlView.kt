package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

/**
 * EventView which leads to an external website, like an event website.
 */
public class Core_EventRedirectUrlView {
  public companion object {
    /**
     * Also listed among the member types of Core_EventView, alongside the other views.
     */
    public val type: s0_2 =
        s0_2.a_2("Core_EventRedirectUrlView").b(listOf(Core_EventViewInterface.type)).a()
  }
}
