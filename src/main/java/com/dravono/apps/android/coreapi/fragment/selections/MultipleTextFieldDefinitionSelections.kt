/*
 * Describes a multiple-text field definition: the shared base definition fields over the seven
 * definition types, then maxCharacters and maxChoices, both paired with GraphQLString.
 * MultipleTextFieldSelections applies this list to Core_MultipleTextFieldDefinition only.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MultipleTextFieldDefinitionSelections {
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldDefinitionInterface", listOf("Core_LongTextFieldDefinition", "Core_MultipleSelectFieldDefinition", "Core_MultipleTextFieldDefinition", "Core_NumberFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition", "Core_TreeFieldDefinition")).c(BaseFieldDefinitionSelections.__root).a(),
    t_2.a_2("maxCharacters", GraphQLString.type).c(),
    t_2.a_2("maxChoices", GraphQLString.type).c()
  )
}
