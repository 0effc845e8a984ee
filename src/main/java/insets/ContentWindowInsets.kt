package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable

// Written from its caller (the legal centre's `Scaffold`): the insets a screen's content keeps
// clear of, Material's default for a scaffold's content.

/** The insets a scaffold's content is padded by ([ScaffoldDefaults.contentWindowInsets]). */
@Composable
fun WindowInsets.Companion.contentWindowInsets(): WindowInsets = ScaffoldDefaults.contentWindowInsets
