package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable

// Written from its caller (the offline qualification form's `Scaffold`): the insets a scaffold's
// content is padded by, the screens' [contentWindowInsets].

val WindowInsets.Companion.scaffoldContentInsets: WindowInsets
    @Composable get() = contentWindowInsets()
