/*
 * Declares an a1_2 union descriptor "Core_FieldValueUnion" over eight field-value types. Accessing
 * it loads each member's companion type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_FieldValueUnion {
  companion object {
    val type: a1_2 = a1_2("Core_FieldValueUnion", Core_NumberFieldValue.type,
        Core_DateFieldValue.type, Core_UrlFieldValue.type, Core_TextFieldValue.type,
        Core_LongTextFieldValue.type, Core_SelectFieldValue.type, Core_MediaFieldValue.type,
        Core_TreeFieldValue.type)
  }
}
