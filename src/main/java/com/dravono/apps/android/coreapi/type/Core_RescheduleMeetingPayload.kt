/*
 * Companion holds type, made by s0_2.a_2 with "Core_RescheduleMeetingPayload" then a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_RescheduleMeetingPayload {
  companion object {
    val type = s0_2.a_2("Core_RescheduleMeetingPayload")
    .a()
  }
}
