/*
 * Describes a query that fetches a community by communityId and reads its profile as an event
 * person through the EventPersonBasicInfo fragment. Data flows from the aliased community to its
 * profile, where __typename and the fragment fields are selected.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventPersonBasicInfoSelections
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

public object EventPersonBasicInfoAtCommunityQuerySelections {
  private val profile: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      "Core_EventPerson",
      listOf("Core_EventPerson")
    ).selections(EventPersonBasicInfoSelections.__root).build()
  )

  private val coreCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder("profile", Core_EventPerson.type)
      .selections(profile)
      .build()
  )


  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_community", Core_Community.type).alias("community")
      .arguments(listOf(
      CompiledArgument.Builder(Query.__Core_community_id)
          .value(CompiledVariable("communityId"))
          .build()
    ))
      .selections(coreCommunity)
      .build()
  )
}
