package app.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable

/**
 * Written from its caller (the due payment screen's scaffold): the scaffold's content insets,
 * Material's `ScaffoldDefaults.contentWindowInsets` (as `insets.contentWindowInsets`).
 */
val WindowInsets.Companion.contentInsets: WindowInsets
    @Composable get() = ScaffoldDefaults.contentWindowInsets
