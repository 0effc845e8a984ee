/*
 * Describes a GraphQL mutation, Core_getRegistrationPaymentUrl, that takes one input from
 * "paymentUrlInput" and reads back a paymentLink plus a list of errors. Error fields come from
 * PayloadErrorSelections.__root, applied under the Core_PayloadError branch with __typename beside
 * it.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.PayloadErrorSelections
import com.dravono.apps.android.coreapi.type.Core_GetRegistrationPaymentUrlPayload
import com.dravono.apps.android.coreapi.type.Core_PayloadError
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

object GetRegistrationPaymentUrlMutationSelections {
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
     * paymentLink has the string "url" attached, and errors is the only field with a nested
     * selection. The trailing comma after the errors type is allowed in Kotlin argument lists and
     * changes nothing.
     */
    private val __Core_getRegistrationPaymentUrl: List<z_2> =
        listOf(t_2.a_2(
      "paymentLink",
      GraphQLString.type
    ).a("url").c(),
        t_2.a_2(
          "errors",
              v_2.a(v_2.b(Core_PayloadError.type)),
        ).e(__errors).c())

    /**
     * The whole input object comes from "paymentUrlInput" as a single value. The join mutations in
     * this package instead build their input as a map with named keys.
     */
    val __root: List<z_2> = listOf(
      t_2.a_2(
        "Core_getRegistrationPaymentUrl",
        v_2.b(Core_GetRegistrationPaymentUrlPayload.type)
      ).a("payload")
      .b(listOf(
        p.a_2(Mutation.__Core_getRegistrationPaymentUrl_input)
          .b(b0_2("paymentUrlInput")).a()
      ))
      .e(__Core_getRegistrationPaymentUrl).c()
    )
}
