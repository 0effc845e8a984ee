/*
 * Declares the GraphQL selection tree of the Core_addReplyToForm mutation as nested lists, built
 * once on first access. __root carries the mutation and its arguments, coreAddReplyToForm the
 * payload's form field, and form the shared QualifierFormWithMyRepliesFragmentSelections.__root.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.QualifierFormWithMyRepliesFragmentSelections
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormPayload
import com.dravono.apps.android.coreapi.type.Core_Form
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

public object ReplyToQualifiersFormMutationSelections {
  /**
   * "__typename" is GraphQL's meta-field naming the object's concrete type, and it is listed
   * beside the entry keyed "Core_Form".
   */
  private val form: List<z_2> = listOf(
    t_2.a_2(
      "__typename",
      v_2.b(GraphQLString.type)
    ).c(),
    u_2.a_2(
      "Core_Form",
      listOf("Core_Form")
    ).c(QualifierFormWithMyRepliesFragmentSelections.__root)
      .a()
  )

  private val coreAddReplyToForm: List<z_2> = listOf(
    t_2.a_2(
      "form",
      v_2.b(Core_Form.type)
    ).e(form)
      .c()
  )

  /**
   * Declared below coreAddReplyToForm because object properties initialise top-down; placed above
   * it, that list would still be null here. The four input keys (formId, replies, ignoreDeleted,
   * connectionId) each pair with b0_2 of the same name.
   */
  public val __root: List<z_2> = listOf(
    t_2.a_2(
      "Core_addReplyToForm",
      v_2.b(Core_AddReplyToFormPayload.type)
    ).a("reply")
      .b(listOf(
        p.a_2(Mutation.__Core_addReplyToForm_input).b(mapOf(
            "formId" to b0_2("formId"),
            "replies" to b0_2("replies"),
            "ignoreDeleted" to b0_2("ignoreDeleted"),
            "connectionId" to b0_2("connectionId")
          )).a()
      ))
      .e(coreAddReplyToForm)
      .c()
  )
}
