// Written from its caller (InvisualMapScreen): a top bar with the screen's title, the name of
// the event or community it belongs to under it, and a back arrow that closes the screen
// (DravonoTopAppBarWithContext).
package com.dravono.apps.core.ui.compose.components

import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.base.screencontext.ScreenContext

@Composable
fun SimpleTopAppBar(
    title: String,
    subtitle: ScreenContext,
    onClose: () -> Unit,
) {
    DravonoTopAppBarWithContext(title = title, screenContext = subtitle, onBackPress = onClose)
}
