/*
 * Companion holds type, built by s0_2.a_2("Core_RoundtableRecording") and then a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_RoundtableRecording {
  companion object {
    val type = s0_2.a_2("Core_RoundtableRecording")
    .a()
  }
}
