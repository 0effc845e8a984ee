package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

/**
 * Views represent sections of an event App where attendees can perform activities such as access to agenda, personalized agenda, postboard, people, bravano,...
 */
public class Core_EventViewInterface {
  public companion object {
    /**
     * Core_EventRedirectUrlView refers to this value when building its own type.
     */
    public val type: m0_2 =
        m0_2.a_2("Core_EventViewInterface").a()
  }
}
