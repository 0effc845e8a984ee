/*
 * Describes a GraphQL query that reads one event planning list view, chosen by the `viewId`
 * variable, as nested lists of compiled selections. The Apollo runtime walks these lists to parse
 * and normalize the response. Data flows down from `__root`: the field aliased `root` selects
 * `sessions` and `advertisements`, and each of these hands its per-item fields to a shared
 * fragment selection set. Kotlin initializes object properties in declaration order, so each
 * private list exists before the list above it in the tree refers to it.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.EventAdvertisementFragmentSelections
import com.dravono.apps.android.coreapi.fragment.selections.SessionBasicInfoWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_AdvertisementUnion
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListView
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.Core_PlanningsConnection
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

object LiveSessionsAtEventQuerySelections {
  /**
   * `__typename` is selected next to the fragment so the runtime can check that a node is a
   * `Core_Planning` before it applies the fragment's fields.
   */
  private val `__nodes`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_Planning", listOf("Core_Planning")).selections(SessionBasicInfoWithEventSelections.__root).build()
  )

  private val `__plannings`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="nodes", type=Core_Planning.type.notNull().list().notNull()).selections(__nodes).build()
  )

  /**
   * The union fragment applies only when `__typename` is one of the three listed advertisement
   * types; any other type yields just `__typename`.
   */
  private val `__advertisements`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_AdvertisementUnion",
        listOf("Core_RedirectUrlAdvertisement", "Core_RedirectNoneAdvertisement",
            "Core_ExhibitorAdvertisement")).selections(EventAdvertisementFragmentSelections.__root).build()
  )

  /**
   * The response carries `plannings` under the key `sessions`. The cursor argument is a literal
   * map asking for the first 100 items with no other cursor fields. The range argument takes only
   * `start`, from the `start` variable.
   */
  private val `__Core_eventPlanningListView`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="plannings", type=Core_PlanningsConnection.type.notNull()).alias("sessions").arguments(listOf(
        CompiledArgument.Builder(Core_EventPlanningListView.__plannings_cursor).value(mapOf("first" to 100)).build(),
        CompiledArgument.Builder(Core_EventPlanningListView.__plannings_range).value(mapOf("start" to CompiledVariable("start"))).build()
    )).selections(__plannings).build(),
    CompiledField.Builder(name="advertisements", type=Core_AdvertisementUnion.type.notNull().list().notNull()).selections(__advertisements).build()
  )

  /**
   * The only public member and the top of the tree; the `viewId` variable is bound to the view
   * argument, and the result is read under the key `root`.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="Core_eventPlanningListView", type=Core_EventPlanningListView.type.notNull()).alias("root").arguments(listOf(
        CompiledArgument.Builder(Query.__Core_eventPlanningListView_viewId).value(CompiledVariable("viewId")).build()
    )).selections(__Core_eventPlanningListView).build()
  )
}
