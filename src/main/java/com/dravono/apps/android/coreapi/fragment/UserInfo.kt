/*
 * User relation and presence data: five required values, with presenceStatus the only one that may
 * be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import graphql.types.i0_2

data class UserInfo(
  val hasReceivedRequest: Boolean,
  val hasSentRequest: Boolean,
  val connectionStatus: Core_ConnectionStatusEnum,
  val isSelf: Boolean,
  val isUser: Boolean,
  val presenceStatus: Core_UserPresenceStatusEnum?
) : i0_2.a_2
