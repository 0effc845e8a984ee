/*
 * Describes the terms-agreement mutation: Core_setUserTermsAgreementV2 takes a single input value
 * and reads back the user's termsAgreedOn and a list of errors. Each error carries __typename and
 * a message behind a Core_PayloadError condition. The lists are declared before the payload list
 * that embeds them.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementV2Payload
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

/**
 * Stateless; only __root is public.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SetUserTermsAgreementMutationSelections {
  private val __payload_user: List<z_2> = listOf(
    t_2.a_2("termsAgreedOn", Core_DateTime.type).c()
  )

  private val __payload_errors_onCore_PayloadError: List<z_2> = listOf(
    t_2.a_2("message", v_2.b(GraphQLString.type)).c()
  )

  /**
   * Errors pair __typename with a Core_PayloadError condition that reads only message.
   */
  private val __payload_errors: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_PayloadError", listOf("Core_PayloadError")).c(__payload_errors_onCore_PayloadError).a()
  )

  /**
   * user and errors are read side by side, so one response can carry the updated date, error
   * messages or both.
   */
  private val __payload: List<z_2> = listOf(
    t_2.a_2("user", Core_SelfUserV2.type).e(__payload_user).c(),
    t_2.a_2("errors", v_2.a(v_2.b(Core_PayloadError.type))).e(__payload_errors).c()
  )

  /**
   * The whole input object is passed as one value named input, paired with payload.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_setUserTermsAgreementV2", v_2.b(Core_SetUserTermsAgreementV2Payload.type)).a("payload").b(listOf(p.a_2(Mutation.__Core_setUserTermsAgreementV2_input).b(b0_2("input")).a())).e(__payload).c()
  )
}
