package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class UserInfo(
  val hasReceivedRequest: String?,
  val hasSentRequest: String?,
  val connectionStatus: String?,
  val isSelf: String?,
  val isUser: String?,
  val presenceStatus: String?
) : i0_2.a_2
