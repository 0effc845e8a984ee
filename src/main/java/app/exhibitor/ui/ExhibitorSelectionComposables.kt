/*
 * Holds composable lambdas as vals, so every use passes the same instance: a full exhibitor screen
 * with sample data, a list header and a row icon.
 */
package app.exhibitor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import app.theme.Spacing
import app.theme.Typography

object ExhibitorSelectionComposables {

    /**
     * Renders ExhibitorSelectionScreen with createSampleBravano data and callbacks that do
     * nothing.
     */
    private val selectionScreenContent: @Composable () -> Unit = {
        ExhibitorSelectionScreen(
            bravano = createSampleBravano(),
            onExhibitorSelected = {},
            onBackPressed = {}
        )
    }

    /**
     * Header title text, padded by space16 on every side.
     */
    val exhibitorItemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.exhibitorListHeader),
            style = Typography.TitleStyles.titleMedium,
            modifier = Modifier.padding(Spacing.space16)
        )
    }

    val exhibitorDetailsIconContent: @Composable RowScope.() -> Unit = {
        ItemSelectionIcon()
    }
}
