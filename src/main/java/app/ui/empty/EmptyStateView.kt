/*
 * Wraps the shared ErrorTextBlock, imported here as EmptyStateContent, to show an empty state with
 * a title, a message and an optional drawable icon.
 */
package app.ui.empty

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravono.apps.core.ui.compose.components.ErrorTextBlock as EmptyStateContent

@Composable
fun EmptyStateView(
    title: String,
    message: String,
    @DrawableRes icon: Int?,
    modifier: Modifier = Modifier
) {
    EmptyStateContent(
        title,
        message,
        icon,
        modifier
    )
}
