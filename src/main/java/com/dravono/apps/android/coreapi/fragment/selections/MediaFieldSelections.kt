/*
 * Describes a media field in two parts, value and definition. Each part gets a private list that
 * pairs __typename with a type-restricted entry reusing another object's list. The value side
 * names only Core_MediaFieldValue, while the definition side names all seven field-definition
 * types.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Definition
import com.dravono.apps.android.coreapi.type.Core_Value
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MediaFieldSelections {
  private val __value: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_MediaFieldValue", listOf("Core_MediaFieldValue")).c(MediaFieldValueSelections.__root).a()
  )

  /**
   * The same seven-type list is repeated word for word in NumberFieldSelections and in both
   * multiple-field definition objects. A new definition type must be added to every copy.
   */
  private val __definition: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldDefinitionInterface", listOf("Core_LongTextFieldDefinition", "Core_MultipleSelectFieldDefinition", "Core_MultipleTextFieldDefinition", "Core_NumberFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition", "Core_TreeFieldDefinition")).c(BaseFieldDefinitionSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("value", Core_Value.type).e(__value).c(),
    t_2.a_2("definition", Core_Definition.type).e(__definition).c()
  )
}
