package com.dravono.apps.feature.people.edit.fragment

import com.dravono.apps.core.ui.compose.components.SwapEditTextAreaComposeView
import com.dravono.apps.core.ui.compose.components.SwapEditTextComposeView
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.edit.ProfileStore

/*
 * The names the edit profile's pages give the members of the classes they use, each handing on to
 * the member the class has.
 */

/** The profile being edited ([ProfileStore.getProfile]). */
val ProfileStore.profile: EditableProfile
    get() = getProfile()

/** The field's text ([ValidaTableTextFieldView.getText]); setting null empties it. */
var ValidaTableTextFieldView.text: String?
    get() = getText()
    set(value) = setText(value)

/** Whether the field takes input: [setValidaFieldEditable] (a disabled field tells so when tapped). */
var ValidaTableTextFieldView.isEditable: Boolean
    get() = fieldEnabled
    set(value) = setValidaFieldEditable(value)

/** [ValidaTableTextFieldView.afterTextChangedListener]: called with the text after each edit. */
fun ValidaTableTextFieldView.setAfterTextChangedListener(listener: (String) -> Unit) {
    afterTextChangedListener = listener
}

/** [ValidaTableTextFieldView.isInputValid]: the text is at least the field's minimum length. */
fun ValidaTableTextFieldView.isLengthValid(): Boolean = isInputValid()

/** The social field's id without the network's prefix ([SwapEditTextComposeView.getTextWithoutPrefix]). */
val SwapEditTextComposeView.textWithoutPrefix: String
    get() = getTextWithoutPrefix()

/** [SwapEditTextComposeView.isFieldEnabled]. */
var SwapEditTextComposeView.fieldEnabled: Boolean
    get() = isFieldEnabled
    set(value) {
        isFieldEnabled = value
    }

/** [SwapEditTextAreaComposeView.isFieldEnabled]. */
var SwapEditTextAreaComposeView.fieldEnabled: Boolean
    get() = isFieldEnabled
    set(value) {
        isFieldEnabled = value
    }
