package insets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import lazylist.navigationBarsSpacer

// Written from their caller (the exhibitor picker): a screen's content insets and the list's last
// item that clears the bottom bars.

/** The insets a screen's scaffold content is padded by ([contentWindowInsets]). */
val WindowInsets.Companion.screenContent: WindowInsets
    @Composable get() = contentWindowInsets()

/** A last item as tall as the navigation bar ([navigationBarsSpacer]). */
fun LazyListScope.bottomInsetsSpacer() = navigationBarsSpacer()
