package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class GeneratedExplanation(
  val __typename: String
) : i0_2.a_2
