/*
 * Lays out what the Core_updateEventPerson mutation selects: a single input argument fed by the
 * eventPersonInput string, and a payload whose only field is errors. errors is typed Core_Errors
 * through v_2.a and nests __payload_errors, which pairs __typename with a u_2 entry for
 * Core_PayloadError drawing its fields from PayloadErrorSelections.__root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.Core_Errors
import com.dravono.apps.android.coreapi.type.Core_UpdateEventPerson
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateEventPersonMutationSelections {
  private val __payload_errors: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PayloadError", listOf("Core_PayloadError")).c(PayloadErrorSelections.__root).a()
  )

  private val __payload: List<z_2> = listOf(
    t_2.a_2("errors", v_2.a(Core_Errors.type)).e(__payload_errors).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("Core_updateEventPerson", Core_UpdateEventPerson.type).a("payload").b(listOf(p.a_2(Mutation.__Core_updateEventPerson_input).b(b0_2("eventPersonInput")).a())).e(__payload).c()
  )
}
