/*
 * Declares an a1_2 union descriptor over ten field-definition types, kept in the listed order.
 * Reading it first initialises each member class's companion so that its type value can be
 * fetched.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_FieldDefinitionUnion {
  companion object {
    val type: a1_2 = a1_2("Core_FieldDefinitionUnion", Core_NumberFieldDefinition.type,
        Core_DateFieldDefinition.type, Core_UrlFieldDefinition.type,
        Core_TextFieldDefinition.type, Core_LongTextFieldDefinition.type,
        Core_SelectFieldDefinition.type, Core_MediaFieldDefinition.type,
        Core_MultipleSelectFieldDefinition.type, Core_MultipleTextFieldDefinition.type,
        Core_TreeFieldDefinition.type)
  }
}
