/*
 * Describes a mutation that marks the notifications named in the `ids` variable as seen and reads
 * them back under the alias `notifications`. The result is a non-null list of non-null items. For
 * each item the mutation reads `__typename`, and it reads `id` only when the item is one of the
 * activity types.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Notification
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation

object MarkAsSeenMutationSelections {
  /**
   * Only `id` is read from activity items, which is enough to match the marked notifications
   * against local data by identifier.
   */
  private val `__onCore_ActivityInterface`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="id", type=GraphQLID.type.notNull()).build()
  )

  /**
   * The fragment on `Core_ActivityInterface` lists eight concrete types. A notification whose
   * `__typename` is not one of them comes back with `__typename` alone and no `id`.
   */
  private val `__Core_setNotificationsAsSeen`: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="__typename", type=GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_ActivityInterface",
        listOf("Core_ConnectionRequestActivity", "Core_ConnectionScanActivity",
            "Core_CustomActivity", "Core_ExhibitorMeetingAssignedActivity",
            "Core_ExhibitorMeetingUnassignedActivity", "Core_FeedActivity", "Core_MeetingActivity",
            "Core_PlanningActivity")).selections(__onCore_ActivityInterface).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name="Core_setNotificationsAsSeen",
        type=Core_Notification.type.notNull().list().notNull()).alias("notifications").arguments(listOf(
        CompiledArgument.Builder(Mutation.__Core_setNotificationsAsSeen_ids).value(CompiledVariable("ids")).build()
    )).selections(__Core_setNotificationsAsSeen).build()
  )
}
