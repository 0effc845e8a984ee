/*
 * Describes one query keyed by the exhibitorId variable. It loads the exhibitor, up to three
 * sessions in four live or physical formats, and up to three on-demand sessions. It also loads up
 * to three profiles from the community given by communityId, filtered by that exhibitor. Each
 * branch spreads a shared fragment behind __typename: ExhibitorWithCommunity,
 * BasicEdgeListPlanningWithCommunity, BasicEventPersonInfo and PageInfoBis. Those fragments decide
 * most of the returned fields. exhibitorId feeds four arguments and communityId one.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.BasicEdgeListPlanningWithCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.ExhibitorWithCommunitySelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_EdgeListPlanning
import com.dravono.apps.android.coreapi.type.Core_EventPeopleConnection
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ExhibitorAtCommunityLevelQuerySelections {
  private val coreExhibitor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_Exhibitor",
      possibleTypes = listOf(
        "Core_Exhibitor"
      )
    ).selections(ExhibitorWithCommunitySelections.__root).build(),
    )

  /**
   * coreExhibitorPlannings and coreExhibitorPlannings1 are identical; each aliased planning field
   * in __root gets its own list.
   */
  private val coreExhibitorPlannings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EdgeListPlanning",
      possibleTypes = listOf(
        "Core_EdgeListPlanning"
      )
    ).selections(BasicEdgeListPlanningWithCommunitySelections.__root).build(),
    )

  private val coreExhibitorPlannings1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EdgeListPlanning",
      possibleTypes = listOf(
        "Core_EdgeListPlanning"
      )
    ).selections(BasicEdgeListPlanningWithCommunitySelections.__root).build(),
    )

  /**
   * Each profile node is read through the BasicEventPersonInfo fragment, and the list and its
   * entries are non-null.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_EventPerson",
      possibleTypes = listOf(
        "Core_EventPerson"
      )
    ).selections(BasicEventPersonInfoSelections.__root).build(),
    )

  /**
   * pageInfo and totalCount sit beside the nodes; with at most three nodes returned, totalCount
   * can exceed the number of nodes.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Core_PageInfo",
      possibleTypes = listOf(
        "Core_PageInfo"
      )
    ).selections(PageInfoBisSelections.__root).build(),
    )

  private val profiles: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = Core_EventPerson.type.notNull().list().notNull()
    ).selections(nodes).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = Core_PageInfo.type.notNull()
    ).selections(pageInfo).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    )

  /**
   * limit = 3 sets the page size in three places: the profiles cursor and the first argument of
   * both planning fields. Changing it changes all three.
   */
  private const val limit = 3

  /**
   * shouldBeMemberOfBravano is a list holding the exhibitorId variable. The community is chosen by
   * communityId, but its profiles are narrowed by the exhibitor, so both variables must be
   * supplied.
   */
  private val coreCommunity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profiles",
      type = Core_EventPeopleConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(Core_Community.__profiles_cursor).value(mapOf(
        "first" to limit
      )).build(),
      CompiledArgument.Builder(Core_Community.__profiles_filter).value(mapOf(
        "shouldBeMemberOfBravano" to listOf(
          CompiledVariable("exhibitorId")
        )
      )).build()
    )).selections(profiles).build(),
    )

  /**
   * The two Core_exhibitorPlannings fields differ only in their format filter, so they need
   * distinct aliases, program and onDemand. GraphQL rejects two fields with the same response name
   * and different arguments in one selection set. The format lists share no value: program's four
   * formats leave out ON_DEMAND.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "Core_exhibitor",
      type = Core_Exhibitor.type
    ).alias("exhibitor").arguments(listOf(
      CompiledArgument.Builder(Query.__Core_exhibitor__id).value(CompiledVariable("exhibitorId")).build()
    )).selections(coreExhibitor).build(),
    CompiledField.Builder(
      name = "Core_exhibitorPlannings",
      type = Core_EdgeListPlanning.type
    ).alias("program").arguments(listOf(
      CompiledArgument.Builder(Query.__Core_exhibitorPlannings__exhibitorId).value(CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder(Query.__Core_exhibitorPlannings_filters).value(listOf(
        mapOf(
          "formats" to listOf(
            "LIVE_STREAM",
            "PHYSICAL",
            "PRE_RECORDED",
            "ROUNDTABLE"
          )
        )
      )).build(),
      CompiledArgument.Builder(Query.__Core_exhibitorPlannings_first).value(limit).build()
    )).selections(coreExhibitorPlannings).build(),
    CompiledField.Builder(
      name = "Core_exhibitorPlannings",
      type = Core_EdgeListPlanning.type
    ).alias("onDemand").arguments(listOf(
      CompiledArgument.Builder(Query.__Core_exhibitorPlannings__exhibitorId).value(CompiledVariable("exhibitorId")).build(),
      CompiledArgument.Builder(Query.__Core_exhibitorPlannings_filters).value(listOf(
        mapOf(
          "formats" to listOf(
            "ON_DEMAND"
          )
        )
      )).build(),
      CompiledArgument.Builder(Query.__Core_exhibitorPlannings_first).value(limit).build()
    )).selections(coreExhibitorPlannings1).build(),
    CompiledField.Builder(
      name = "Core_community",
      type = Core_Community.type
    ).alias("exhibitorCommunityMembers").arguments(listOf(
      CompiledArgument.Builder(Query.__Core_community_id).value(CompiledVariable("communityId")).build()
    )).selections(coreCommunity).build(),
    )
}
