/*
 * Holds whether chat is enabled, with no default value.
 */
package com.dravono.apps.android.chatapi.fragment

import graphql.types.i0_2

data class ChatConfig(
  val enabled: Boolean
) : i0_2.a_2
