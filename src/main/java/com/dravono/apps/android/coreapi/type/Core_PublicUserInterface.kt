/*
 * Defines the Core_PublicUserInterface interface type as extending Core_PublicPersonInterface,
 * plus its own size argument definition exposed as __photoUrl_size.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class Core_PublicUserInterface {
  public companion object {
    /**
     * Reading Core_PublicPersonInterface.type here triggers that companion's initialization if it
     * has not yet run.
     */
    public val type: InterfaceType = InterfaceType.Builder("Core_PublicUserInterface")
        .interfaces(listOf(Core_PublicPersonInterface.type))
        .build()

    public val __photoUrl_size: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("size").build()
  }
}
