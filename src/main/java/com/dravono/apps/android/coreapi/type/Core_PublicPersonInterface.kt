/*
 * Defines the Core_PublicPersonInterface interface type, which Core_PublicUserInterface lists
 * among its interfaces, and a compiled argument definition named size exposed as __photoUrl_size.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class Core_PublicPersonInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Core_PublicPersonInterface").build()

    public val __photoUrl_size: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("size").build()
  }
}
