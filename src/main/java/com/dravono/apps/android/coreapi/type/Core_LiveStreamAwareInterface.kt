/*
 * Exposes a bare interface type descriptor named Core_LiveStreamAwareInterface, built once.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.InterfaceType

class Core_LiveStreamAwareInterface {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("Core_LiveStreamAwareInterface").build()
  }
}
