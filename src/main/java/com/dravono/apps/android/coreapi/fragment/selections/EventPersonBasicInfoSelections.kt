/*
 * Lists the basic fields of an event person. id, firstName and lastName are non-null, while
 * userId, photoUrl and organization are nullable, so a person can be returned without a userId or
 * photo.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.FieldSelection
import graphql.types.GraphQLTypeRef
import graphql.types.Selections

object EventPersonBasicInfoSelections {
  public val __root: List<Selections> = listOf(
    FieldSelection.Builder("id", GraphQLTypeRef.nonNull(GraphQLID.type)).build(),
    FieldSelection.Builder("userId", GraphQLID.type).build(),
    FieldSelection.Builder("firstName", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("lastName", GraphQLTypeRef.nonNull(GraphQLString.type)).build(),
    FieldSelection.Builder("photoUrl", GraphQLString.type).build(),
    FieldSelection.Builder("organization", GraphQLString.type).build()
  )
}
