package sheet

import androidx.compose.foundation.layout.WindowInsetsSides

// R8 name of Compose's layout library as sheet.EdgeToEdgeModalBottomSheet calls it without an
// import: `WindowInsetsSides.h()` is `WindowInsetsSides.Horizontal`.
internal fun WindowInsetsSides.Companion.h(): WindowInsetsSides = WindowInsetsSides.Horizontal
