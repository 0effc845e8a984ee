/*
 * Exposes the schema interface type named Core_PreRecordedAwareInterface, built once with no
 * super-interfaces declared.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

public class Core_PreRecordedAwareInterface {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Core_PreRecordedAwareInterface").build()
  }
}
