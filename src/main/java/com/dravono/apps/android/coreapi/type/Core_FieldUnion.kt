/*
 * Declares an a1_2 union descriptor named "Core_FieldUnion" over ten field types, passed in the
 * listed order.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.a1_2

class Core_FieldUnion {
  companion object {
    val type: a1_2 = a1_2("Core_FieldUnion", Core_NumberField.type, Core_DateField.type,
        Core_UrlField.type, Core_TextField.type, Core_LongTextField.type, Core_SelectField.type,
        Core_MultipleSelectField.type, Core_MultipleTextField.type, Core_MediaField.type,
        Core_TreeField.type)
  }
}
