package app.theme

import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

// The theme's names as the lead forms' question components give them (written from their
// callers): `ThemeDimen` is [Spacing], `ThemePaletteTV2` the text styles (its `body1` the body
// style), `ThemeCheckboxDefaults` the theme's checkbox colours ([CheckboxDefaults]).

typealias ThemeDimen = Spacing

object ThemePaletteTV2 {
    val body1: TextStyle = Typography.BodyStyles.bodyStyle
}

object ThemeCheckboxDefaults {
    @Composable
    fun colors(): CheckboxColors = CheckboxDefaults.checkboxColors()
}
