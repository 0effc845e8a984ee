/*
 * Defines the Core_RequestInterface interface type, with no super-interfaces, and a compiled
 * argument definition named format exposed as __sentAt_format.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class Core_RequestInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Core_RequestInterface").build()

    public val __sentAt_format: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("format").build()
  }
}
