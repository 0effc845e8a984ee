/*
 * Describes a GraphQL mutation, Core_joinOrganizationEvent, that sends an event id and reads back
 * the event and any errors. Event fields come from EventBasicInfoSelections.__root and error
 * fields from PayloadErrorSelections.__root, each under a branch keyed by its type name with
 * __typename beside it. The payload selection is attached to __root under the string "payload".
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.EventBasicInfoSelections
import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_JoinOrganizationEventPayload
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object JoinOrganizationEventMutationSelections {
    private val __event: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_Event",
        listOf("Core_Event")
      ).c(EventBasicInfoSelections.__root).a()
    )

    private val __errors: List<z_2> = listOf(
      t_2.a_2(
        "__typename",
        v_2.b(GraphQLString.type)
      ).c(),
      u_2.a_2(
        "Core_PayloadError",
        listOf("Core_PayloadError")
      ).c(PayloadErrorSelections.__root).a()
    )

    /**
     * event and errors are the only two fields read from the payload. The errors list is wrapped
     * the same way as in the payment-url mutation, so both mutations share the same error
     * selection.
     */
    private val __Core_joinOrganizationEvent: List<z_2> = listOf(
        t_2.a_2(
        "event",
        Core_Event.type
      ).e(__event).c(),
        t_2.a_2(
        "errors",
        v_2.a(v_2.b(Core_PayloadError.type))
      ).e(__errors).c()
    )

    /**
     * The input is built here as a map with a single eventId key, whose value comes from b0_2 with
     * "eventId". Adding another input field means adding a key to this map.
     */
    val __root: List<z_2> = listOf(
      t_2.a_2(
        "Core_joinOrganizationEvent",
        v_2.b(Core_JoinOrganizationEventPayload.type)
      ).a("payload")
      .b(listOf(
        p.a_2(Mutation.__Core_joinOrganizationEvent_input)
          .b(mapOf("eventId" to b0_2("eventId"))).a()
      ))
      .e(__Core_joinOrganizationEvent).c()
    )
}
