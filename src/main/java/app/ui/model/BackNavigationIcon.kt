/*
 * Draws the back-arrow button for a top bar; a tap calls the supplied onBackArrowPressed callback
 * directly, and the arrow carries a localized content description for accessibility.
 */
package app.ui.model

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import resources.BookmarkResources

@Composable
fun BackNavigationIcon(
    onBackArrowPressed: () -> Unit,
) {
    IconButton(
        onClick = onBackArrowPressed,
        content = {
            Icon(painter = painterResource(BookmarkResources.arrowBack), contentDescription = stringResource(ResourceIds.backDescription))
        },
    )
}
