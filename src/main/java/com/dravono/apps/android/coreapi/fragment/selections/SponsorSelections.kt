package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * The Sponsor fragment on Core_SponsorInterface that ExhibitorSponsorSelections spreads: the id
 * both sponsor kinds (Core_Sponsor, Core_SponsorExhibitor) carry.
 */
object SponsorSelections {
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build())
}
