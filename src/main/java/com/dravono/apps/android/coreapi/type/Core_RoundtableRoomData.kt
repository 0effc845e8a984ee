/*
 * Builds type with a1_2 from the name and the single Core_VonageRoundtableRoomData type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_RoundtableRoomData {
  companion object {
    val type = a1_2("Core_RoundtableRoomData",
        Core_VonageRoundtableRoomData.type)
  }
}
