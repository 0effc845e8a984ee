// Written from its caller (the floor plan's HighlightBravanoComponent): a labelled check box,
// CheckBoxRow under the argument names the caller gives.
package com.dravono.apps.core.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
fun CheckBoxWithLabel(
    text: String,
    checkedState: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    CheckBoxRow(text = text, checked = checkedState, onCheckedChange = onCheckedChange)
}
