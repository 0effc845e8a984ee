/*
 * Carries a required __typename, EventView fragment, redirect URL and open-as enum; none may be
 * null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import graphql.types.i0_2

data class RedirectEventView(
  val __typename: String,
  val eventView: com.dravono.apps.android.coreapi.fragment.EventView,
  val redirectUrl: String,
  val redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum
) : i0_2.a_2
