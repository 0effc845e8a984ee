package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class MeetingPlace(
  val id: String?,
  val name: String?,
  val group: String?,
  val capacity: String?,
  val isVirtual: String?
) : i0_2.a_2
