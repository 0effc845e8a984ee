/*
 * Provides Core_SponsorInterface's descriptor, built with m0_2 and read by Core_Sponsor and
 * Core_SponsorExhibitor.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.m0_2

class Core_SponsorInterface {
  companion object {
    val type: m0_2 = m0_2.a_2("Core_SponsorInterface")
        .a()
  }
}
