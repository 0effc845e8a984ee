/*
 * Selects the Core_addReplyToForm result, labelled reply, down to its form. The form's fields come
 * from FormFragmentSelections.__root when the concrete type is Core_Form.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.fragment.selections.FormFragmentSelections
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AddReplyToFormMutationSelections {
  private val __reply_form: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_Form", listOf("Core_Form")).c(FormFragmentSelections.__root).a()
  )

  private val __reply: List<z_2> = listOf(
    t_2.a_2("form", Core_Form.type).e(__reply_form).c()
  )

  /**
   * The whole input object is passed as one named value, input, unlike
   * AcceptUserTermsMutationSelections, which builds its input map key by key.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("Core_addReplyToForm", v_2.b(Core_AddReplyToFormPayload.type)).a("reply").b(listOf(p.a_2(Mutation.__Core_addReplyToForm_input).b(b0_2("input")).a())).e(__reply).c()
  )
}
