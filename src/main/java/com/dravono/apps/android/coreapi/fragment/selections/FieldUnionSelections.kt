/*
 * Selects the fields of a form field by its concrete type. "__typename" is read first, and ten u_2
 * entries each pair one Core_*Field type with its own Selections object.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FieldUnionSelections {
  /**
   * Each entry names its type in both arguments. A new field type needs a new entry and a matching
   * Selections object; until then, by GraphQL rules, such fields carry only "__typename".
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_NumberField", listOf("Core_NumberField")).c(NumberFieldSelections.__root).a(),
    u_2.a_2("Core_DateField", listOf("Core_DateField")).c(DateFieldSelections.__root).a(),
    u_2.a_2("Core_UrlField", listOf("Core_UrlField")).c(UrlFieldSelections.__root).a(),
    u_2.a_2("Core_TextField", listOf("Core_TextField")).c(TextFieldSelections.__root).a(),
    u_2.a_2("Core_LongTextField", listOf("Core_LongTextField")).c(LongTextFieldSelections.__root).a(),
    u_2.a_2("Core_MultipleTextField", listOf("Core_MultipleTextField")).c(MultipleTextFieldSelections.__root).a(),
    u_2.a_2("Core_MediaField", listOf("Core_MediaField")).c(MediaFieldSelections.__root).a(),
    u_2.a_2("Core_TreeField", listOf("Core_TreeField")).c(TreeFieldSelections.__root).a(),
    u_2.a_2("Core_SelectField", listOf("Core_SelectField")).c(SelectFieldSelections.__root).a(),
    u_2.a_2("Core_MultipleSelectField", listOf("Core_MultipleSelectField")).c(MultipleSelectFieldSelections.__root).a()
  )
}
