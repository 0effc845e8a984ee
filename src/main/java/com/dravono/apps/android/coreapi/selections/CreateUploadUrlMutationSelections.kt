/*
 * Builds the selection lists for the Core_createUploadUrl mutation. The result carries url,
 * fileUrl and a fields list. __fields feeds __Core_createUploadUrl, which feeds __root, so they
 * must stay in that order.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlResult
import com.dravono.apps.android.coreapi.type.Core_UploadUrlFormField
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

object CreateUploadUrlMutationSelections {
  /**
   * Each form field carries exactly a name and a value, both GraphQLString.
   */
  private val __fields: List<z_2> = listOf(
    t_2.a_2("name", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("value", v_2.b(GraphQLString.type)).c()
  )

  /**
   * The fields entry is wrapped three times (v_2.b, then v_2.a, then v_2.b), unlike errors in the
   * meeting mutation, which has no outer v_2.b.
   */
  private val __Core_createUploadUrl: List<z_2> = listOf(
    t_2.a_2("url", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("fileUrl", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("fields", v_2.b(v_2.a(v_2.b(Core_UploadUrlFormField.type)))).e(__fields).c()
  )

  /**
   * The whole input entry goes to the one input argument as a single value.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_createUploadUrl", v_2.b(Core_CreateUploadUrlResult.type)).a("result").b(
        listOf(
            p.a_2(
                Mutation.__Core_createUploadUrl_input
            ).b(b0_2("input")).a()
        )
    ).e(__Core_createUploadUrl).c()
  )
}
