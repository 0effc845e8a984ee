/*
 * Lists the fields for an advertisement with no redirect target: only the non-null id and
 * mobileImageUrl, the same first two fields as the redirect-URL variant but without redirectUrl.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.Selections

object EventAdvertisementWithRedirectUrlNoneFragmentSelections {
  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("id", GraphQLTypeRef.nonNull(GraphQLID.type)).build(),
    FieldSelection.Builder("mobileImageUrl", GraphQLTypeRef.nonNull(GraphQLString.type)).build()
  )
}
