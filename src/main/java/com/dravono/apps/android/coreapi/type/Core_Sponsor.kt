/*
 * Provides Core_Sponsor's descriptor, passing Core_SponsorInterface.type in a list to b before
 * a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_Sponsor {
  companion object {
    val type: s0_2 = s0_2.a_2("Core_Sponsor")
        .b(listOf(Core_SponsorInterface.type)).a()
  }
}
