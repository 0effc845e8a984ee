package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventPersonWithQualificationQuestions(
  val canMeet: Boolean
) : i0_2.a_2
