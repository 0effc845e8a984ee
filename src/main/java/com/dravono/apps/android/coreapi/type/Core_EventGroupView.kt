/*
 * Exposes a type descriptor named Core_EventGroupView, built with Core_EventViewInterface.type in
 * its list.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

public class Core_EventGroupView() {
  public companion object {
    public val type: s0_2 = s0_2.a_2("Core_EventGroupView").b(listOf(Core_EventViewInterface.type)).a()
  }
}
