/*
 * Holds the Core_EventPersonInterface descriptor that Core_EventPerson.type passes to b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

public class Core_EventPersonInterface {
  public companion object {
    public val type: m0_2 =
        m0_2.a_2("Core_EventPersonInterface").a()
  }
}
