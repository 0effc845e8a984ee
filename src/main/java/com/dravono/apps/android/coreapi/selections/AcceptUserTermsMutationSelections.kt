/*
 * Selects the Core_acceptUserTerms payload. Its eventPerson takes fields from
 * UserTermAndConditionsResponseSelections.__root, and each entry of its errors list uses
 * PayloadErrorSelections.__root. The input argument is a map built from two named values,
 * eventPersonId and userTerms.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.fragment.selections.UserTermAndConditionsResponseSelections
import com.dravono.apps.android.coreapi.type.Core_AcceptUserTermsPayload
import com.dravono.apps.android.coreapi.type.Core_EventPerson
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AcceptUserTermsMutationSelections {
  private val __payload_eventPerson: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EventPerson", listOf("Core_EventPerson")).c(UserTermAndConditionsResponseSelections.__root).a()
  )

  private val __payload_errors: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PayloadError", listOf("Core_PayloadError")).c(PayloadErrorSelections.__root).a()
  )

  /**
   * Both eventPerson and errors sit under one payload, so a single response can carry the person's
   * term responses and any errors together.
   */
  private val __payload: List<z_2> = listOf(
    t_2.a_2("eventPerson", Core_EventPerson.type).e(__payload_eventPerson).c(),
    t_2.a_2("errors", v_2.a(v_2.b(Core_PayloadError.type))).e(__payload_errors).c()
  )

  /**
   * The two input map keys, eventPersonId and userTerms, each take the value named the same way.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_acceptUserTerms", v_2.b(Core_AcceptUserTermsPayload.type)).a("payload").b(listOf(p.a_2(Mutation.__Core_acceptUserTerms_input).b(mapOf("eventPersonId" to b0_2("eventPersonId"), "userTerms" to b0_2("userTerms"))).a())).e(__payload).c()
  )
}
