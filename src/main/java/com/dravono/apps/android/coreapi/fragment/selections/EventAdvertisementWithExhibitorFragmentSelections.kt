/*
 * Lists the fields requested for an advertisement that points to an exhibitor: its id, its image
 * URL and the exhibitor, whose nested selection comes from the private list attached to the
 * exhibitor field.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.Selections

object EventAdvertisementWithExhibitorFragmentSelections {
  /**
   * The server field _id is returned under the key id, so the nested exhibitor exposes id in the
   * same way as the advertisement itself.
   */
  private val __exhibitor: List<Selections> = listOf(
    FieldSelection.Builder("_id", GraphQLTypeRef.nonNull(GraphQLID.type))
        .alias("id")
        .build()
  )

  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("id", GraphQLTypeRef.nonNull(GraphQLID.type)).build(),
    FieldSelection.Builder("mobileImageUrl", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("exhibitor", GraphQLTypeRef.nonNull(Core_Exhibitor.type)).selections(__exhibitor).build()
  )
}
