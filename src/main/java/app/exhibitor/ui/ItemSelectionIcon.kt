/*
 * Draws the selection icon at a size taken from resources, tinted with the theme's secondary color
 * and centered vertically in its row. As a RowScope extension it can be called only from row
 * content, such as EventSelectionComposables.eventDetailsIconLambda.
 */
package app.exhibitor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.Drawables
import app.theme.AppTheme

@Composable
internal fun RowScope.ItemSelectionIcon() {
    // The size is a dimension resource, so it comes out in density-independent units.
    Icon(
        painter = painterResource(Drawables.selectionIcon),
        contentDescription = "",
        modifier =
            Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(Dimens.selectionIconSize)),
        tint = AppTheme.colors.secondary,
    )
}
