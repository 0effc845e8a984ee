/*
 * Describes a GraphQL mutation that sends one input object and reads back a person's updated
 * meeting slots. The instance carries only that input, and serializeVariables passes the instance
 * to the generated variables adapter. adapter() gives the response side as an a_2<Data> from the
 * generated response adapter, and rootField() attaches the generated selections to the Mutation
 * type. The document text, name and id returned to callers all come from constants in the
 * companion object.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.UpdatePersonMeetingSlotsMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdatePersonMeetingSlotsMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.selections.UpdatePersonMeetingSlotsMutationSelections
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledInput
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.a_2
import graphql.types.c0_2
import graphql.types.d
import graphql.types.p0_2
import graphql.types.t_2

/**
 * Updates the disabled meeting slots of a person.
 */
data class UpdatePersonMeetingSlotsMutation(
  val input: Core_UpdatePersonMeetingSlotsDisabledInput,
) : p0_2<UpdatePersonMeetingSlotsMutation.Data> {
  override fun adapter(): a_2<Data> = UpdatePersonMeetingSlotsMutation_ResponseAdapter.Data.d()

  override fun rootField(): t_2 = t_2.a_2(
    "data",
    Mutation.type
  ).apply {
    e(UpdatePersonMeetingSlotsMutationSelections.__root)
  }.c()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  @Suppress("UnnecessaryVariable")
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) = UpdatePersonMeetingSlotsMutation_VariablesAdapter.serializeVariables(
    writer,
    this,
    customScalarAdapters,
    withDefaultValues
  )

  companion object {
    const val OPERATION_ID: String =
        "85074eea6b7161f23ac98f41be7edf0f0f1f02b04027706999273cdec1aa2ce1"

    // A getter, so the string is rebuilt on each read. The `${'$'}` escapes produce a literal
    // dollar sign. The text carries the MeetingSlot and MeetingPlace fragment definitions it
    // spreads. Its slotsUpdate alias must stay in step with the Data.slotsUpdate property.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePersonMeetingSlotsMutation(${'$'}input: Core_UpdatePersonMeetingSlotsDisabledInput!) { slotsUpdate: Core_updatePersonMeetingSlotsDisabled(input: ${'$'}input) { updatedMeetingSlots { __typename ...MeetingSlot } } }  fragment MeetingSlot on Core_MeetingSlot { id starts ends places { __typename ...MeetingPlace } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }"

    const val OPERATION_NAME: String = "UpdatePersonMeetingSlotsMutation"
  }

  data class Data(
    val slotsUpdate: SlotsUpdate,
  ) : p0_2.a_2

  /**
   * The list is nullable, so callers must handle a null list as well as an empty one.
   */
  data class SlotsUpdate(
    val updatedMeetingSlots: List<UpdatedMeetingSlot>?,
  )

  /**
   * __typename is kept because the document requests it next to the MeetingSlot spread for each
   * entry.
   */
  data class UpdatedMeetingSlot(
    val __typename: String,
    val meetingSlot: MeetingSlot,
  )
}
