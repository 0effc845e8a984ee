package composeui

import androidx.compose.foundation.layout.WindowInsets

// Written from its caller (the edit-profile screen's Scaffold): window insets of zero on every side.
val WindowInsets.Companion.zero: WindowInsets
    get() = WindowInsets(0, 0, 0, 0)
