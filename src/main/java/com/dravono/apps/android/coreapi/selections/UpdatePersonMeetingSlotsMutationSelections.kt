/*
 * Describes the fields requested by the mutation that updates a person's meeting slots, as nested
 * selection lists. Data flows upward: the MeetingSlotSelections fragment feeds
 * __updatedMeetingSlots, which feeds the payload list, and __root wraps that in
 * Core_updatePersonMeetingSlotsDisabled with its argument taken from the "input" variable.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledPayload
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object UpdatePersonMeetingSlotsMutationSelections {
    /**
     * Pairs __typename with a Core_MeetingSlot type condition, so each returned slot receives the
     * shared MeetingSlotSelections fields.
     */
    private val __updatedMeetingSlots: List<z_2> = listOf(
        t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
        u_2.a_2("Core_MeetingSlot",
                listOf("Core_MeetingSlot")).
        c(MeetingSlotSelections.__root).a()
    )

    private val __Core_updatePersonMeetingSlotsDisabled: List<z_2> = listOf(
        t_2.a_2("updatedMeetingSlots",
                v_2.a(v_2.b(Core_MeetingSlot.type))).
        e(__updatedMeetingSlots).c()
    )

    val __root: List<z_2> = listOf(
        t_2.a_2("Core_updatePersonMeetingSlotsDisabled",
                v_2.b(Core_UpdatePersonMeetingSlotsDisabledPayload.type)).
        a("slotsUpdate").
        b(listOf(
                p.a_2(Mutation.__Core_updatePersonMeetingSlotsDisabled_input).
                b(b0_2("input")).
                a()
        )).
        e(__Core_updatePersonMeetingSlotsDisabled).c()
    )
}
