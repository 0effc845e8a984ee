/*
 * Reads a reply's value by nesting QualifierFieldValueUnionSelections.__root under
 * Core_FieldValueUnion for long text, select and text values.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Value
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object QualifierFormReplyValueSelections {
  /**
   * Must stay above __root, which reads it as the nested selection of value when the object
   * initialises.
   */
  private val __value: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldValueUnion", listOf("Core_LongTextFieldValue", "Core_SelectFieldValue", "Core_TextFieldValue")).c(QualifierFieldValueUnionSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("value", Core_Value.type).e(__value).c()
  )
}
