package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable

/**
 * The insets a bottom sheet's content keeps clear of: none, as the sheets pad their content
 * for the system bars themselves.
 */
@Composable
fun WindowInsets.Companion.bottomSheetContentInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)
