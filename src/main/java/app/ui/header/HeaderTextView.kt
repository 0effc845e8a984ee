package app.ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [HeaderView] under the names the lists' sticky headers give it (the pending connections list):
 * the header's text, on [backgroundColor] when given, with [trailingContent] after it.
 */
@Composable
fun HeaderView(
    modifier: Modifier = Modifier,
    text: String,
    backgroundColor: Color? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = if (backgroundColor != null) modifier.background(backgroundColor) else modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HeaderView(modifier = Modifier.weight(1f), header = text, count = null)
        trailingContent?.invoke()
    }
}
