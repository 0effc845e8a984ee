package composeui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable

// Stand-in, written from its caller (sheet.EdgeToEdgeModalBottomSheet): the window insets an
// edge-to-edge sheet's content keeps clear of, the safe drawing area's top and bottom.
@Composable
fun WindowInsets.Companion.EditProfileBarsDefaults(): WindowInsets =
    WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical)
