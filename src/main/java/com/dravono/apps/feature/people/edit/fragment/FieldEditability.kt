/*
 * Three extension functions give each field type the same editability rule. fieldEnabled follows
 * the flag; a tap on a disabled field shows the not-editable toast, and an enabled field's handler
 * does nothing.
 */
package com.dravono.apps.feature.people.edit.fragment

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.SwapEditTextAreaComposeView
import com.dravono.apps.core.ui.compose.components.SwapEditTextComposeView
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView
import com.dravono.apps.core.ui.utils.showToast

fun SwapEditTextAreaComposeView.setTextAreaEditable(isEditable: Boolean) {
    fieldEnabled = isEditable
    onDisabledFieldClicked = if (isEditable) {
        {
            // do nothing
        }
    } else {
        { context.showToast(ResourceIds.fieldNotEditableMessage) }
    }
}

fun SwapEditTextComposeView.setTextFieldEditable(isEditable: Boolean) {
    fieldEnabled = isEditable
    onDisabledFieldClicked = if (isEditable) {
        {
            // do nothing
        }
    } else {
        { context.showToast(ResourceIds.fieldNotEditableMessage) }
    }
}

/**
 * EditContactDetailsFragment uses this version for its email, website and address fields.
 */
fun ValidaTableTextFieldView.setValidaFieldEditable(isEditable: Boolean) {
    fieldEnabled = isEditable
    onDisabledFieldClicked = if (isEditable) {
        {
            // do nothing
        }
    } else {
        { context.showToast(ResourceIds.fieldNotEditableMessage) }
    }
}
