/*
 * Combines the Core_Sponsor and Core_SponsorExhibitor descriptors under the name
 * Core_SponsorUnion.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_SponsorUnion {
  companion object {
    val type: a1_2 = a1_2("Core_SponsorUnion", Core_Sponsor.type,
        Core_SponsorExhibitor.type)
  }
}
