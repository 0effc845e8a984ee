/*
 * Builds the a1_2 for Core_ConnectionRequest from its name and two member types, the received and
 * sent requests.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_ConnectionRequest {
  companion object {
    val type: a1_2 = a1_2(
        "Core_ConnectionRequest",
        Core_ConnectionRequestReceived.type, Core_ConnectionRequestSent.type)
  }
}
