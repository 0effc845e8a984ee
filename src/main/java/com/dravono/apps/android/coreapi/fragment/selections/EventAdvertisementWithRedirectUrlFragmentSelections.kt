/*
 * Lists the fields requested for an advertisement that redirects to a URL; all three are declared
 * non-null, so id, mobileImageUrl and redirectUrl are expected in every matching response object.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.Selections

object EventAdvertisementWithRedirectUrlFragmentSelections {
  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("id", GraphQLTypeRef.nonNull(GraphQLID.type)).build(),
    FieldSelection.Builder("mobileImageUrl", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("redirectUrl", GraphQLTypeRef.nonNull(GraphQLString.type)).build()
  )
}
