/*
 * Provides Core_SponsorExhibitor's descriptor, which passes Core_SponsorInterface.type to b just
 * as Core_Sponsor does.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_SponsorExhibitor {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_SponsorExhibitor")
        .b(listOf(Core_SponsorInterface.type)).a()
  }
}
