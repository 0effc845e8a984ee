package com.dravono.apps.feature.scan.card.edit

import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView

/** The field's text ([ValidaTableTextFieldView.getText]), as the OCR screen reads and sets it. */
var ValidaTableTextFieldView.text: String
    get() = getText()
    set(value) = setText(value)
