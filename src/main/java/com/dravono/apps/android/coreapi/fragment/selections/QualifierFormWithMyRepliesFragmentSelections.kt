/*
 * Builds a qualifier form together with the replies tied to one connection. __root reads form
 * details, then uniqueRepliesByDefinition under the second name fieldsWithReplies. Each item gives
 * a definition and repliesByConnection, which lists replies whose values come from
 * QualifierFormReplyValueSelections. The private lists are named after their path and declared
 * deepest first, because each is read by the list below it while the object initialises.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Definition
import com.dravono.apps.android.coreapi.type.Core_Form
import com.dravono.apps.android.coreapi.type.Core_Replies
import com.dravono.apps.android.coreapi.type.Core_RepliesByConnection
import com.dravono.apps.android.coreapi.type.Core_UniqueRepliesByDefinition
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object QualifierFormWithMyRepliesFragmentSelections {
  /**
   * These four definition type names match the four entries in
   * QualifierFieldDefinitionUnionSelections.
   */
  private val __fieldsWithReplies_definition: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldDefinitionUnion", listOf("Core_LongTextFieldDefinition", "Core_MultipleSelectFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition")).c(QualifierFieldDefinitionUnionSelections.__root).a()
  )

  private val __fieldsWithReplies_repliesByConnection_replies: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FormReplyValue", listOf("Core_FormReplyValue")).c(QualifierFormReplyValueSelections.__root).a()
  )

  /**
   * replies wraps Core_Replies as v_2.b(v_2.a(v_2.b(...))), the same nesting PublicUserSelections
   * uses for pendingRequests.
   */
  private val __fieldsWithReplies_repliesByConnection: List<z_2> = listOf(
    t_2.a_2("replies", v_2.b(v_2.a(v_2.b(Core_Replies.type)))).e(__fieldsWithReplies_repliesByConnection_replies).c()
  )

  /**
   * repliesByConnection takes an argument keyed by
   * Core_UniqueRepliesByDefinition.__repliesByConnection_connectionId. It is built from the same
   * connectionId string that hasMyQualification uses in __root.
   */
  private val __fieldsWithReplies: List<z_2> = listOf(
    t_2.a_2("definition", Core_Definition.type).e(__fieldsWithReplies_definition).c(),
    t_2.a_2("repliesByConnection", Core_RepliesByConnection.type).b(listOf(p.a_2(Core_UniqueRepliesByDefinition.__repliesByConnection_connectionId).b(b0_2("connectionId")).a())).e(__fieldsWithReplies_repliesByConnection).c()
  )

  /**
   * The field requested is uniqueRepliesByDefinition, and fieldsWithReplies is the name passed to
   * a. The private list names follow that second name.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("type", GraphQLString.type).c(),
    t_2.a_2("createdAt", GraphQLString.type).c(),
    t_2.a_2("hasMyQualification", GraphQLString.type).b(listOf(p.a_2(Core_Form.__hasMyQualification_connectionId).b(b0_2("connectionId")).a())).c(),
    t_2.a_2("uniqueRepliesByDefinition", v_2.b(v_2.a(v_2.b(Core_UniqueRepliesByDefinition.type)))).a("fieldsWithReplies").e(__fieldsWithReplies).c()
  )
}
