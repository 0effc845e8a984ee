/*
 * Lists what is read for a form: its id, name, type, timestamps and availability window, ownership
 * and permission values, reply counts, the definitions with their replies, and the form fields.
 * Both definition lists route through the same Core_FieldDefinitionUnion entry to
 * FormFieldDefinitionUnionSelections, and replies go through FormReplyValueSelections. The private
 * lists nest in declaration order: definition and replies feed __fieldsWithReplies,
 * fieldDefinition feeds __formFields, and both feed __root.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Definition
import com.dravono.apps.android.coreapi.type.Core_FieldDefinition
import com.dravono.apps.android.coreapi.type.Core_FormFields
import com.dravono.apps.android.coreapi.type.Core_Replies
import com.dravono.apps.android.coreapi.type.Core_UniqueRepliesByDefinition
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FormFragmentSelections {
  /**
   * __fieldsWithReplies_definition and __formFields_fieldDefinition hold the same two entries, so
   * a change to how definitions are read has to be made in both.
   */
  private val __fieldsWithReplies_definition: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldDefinitionUnion", listOf("Core_LongTextFieldDefinition", "Core_MultipleSelectFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition")).c(FormFieldDefinitionUnionSelections.__root).a()
  )

  private val __fieldsWithReplies_replies: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FormReplyValue", listOf("Core_FormReplyValue")).c(FormReplyValueSelections.__root).a()
  )

  private val __fieldsWithReplies: List<z_2> = listOf(
    t_2.a_2("definition", Core_Definition.type).e(__fieldsWithReplies_definition).c(),
    t_2.a_2("uniqueUserReplyCount", GraphQLString.type).c(),
    t_2.a_2("replies", v_2.a(Core_Replies.type)).e(__fieldsWithReplies_replies).c()
  )

  private val __formFields_fieldDefinition: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldDefinitionUnion", listOf("Core_LongTextFieldDefinition", "Core_MultipleSelectFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition")).c(FormFieldDefinitionUnionSelections.__root).a()
  )

  private val __formFields: List<z_2> = listOf(
    t_2.a_2("fieldDefinition", Core_FieldDefinition.type).e(__formFields_fieldDefinition).c()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("name", GraphQLString.type).c(),
    t_2.a_2("type", GraphQLString.type).c(),
    t_2.a_2("createdAt", GraphQLString.type).c(),
    t_2.a_2("isAllowedToManage", GraphQLString.type).c(),
    t_2.a_2("createdByMe", GraphQLString.type).c(),
    t_2.a_2("uniqueRepliesByDefinition", v_2.a(Core_UniqueRepliesByDefinition.type)).a("fieldsWithReplies").e(__fieldsWithReplies).c(),
    t_2.a_2("availableFrom", GraphQLString.type).c(),
    t_2.a_2("availableUntil", GraphQLString.type).c(),
    t_2.a_2("uniqueUserRepliesCount", GraphQLString.type).c(),
    t_2.a_2("formFields", v_2.a(Core_FormFields.type)).e(__formFields).c()
  )
}
