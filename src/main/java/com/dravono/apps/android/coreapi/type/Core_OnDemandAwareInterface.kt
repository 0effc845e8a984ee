/*
 * Declares the Core_OnDemandAwareInterface schema interface type, which is built with no further
 * configuration.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_OnDemandAwareInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("Core_OnDemandAwareInterface").build()
  }
}
