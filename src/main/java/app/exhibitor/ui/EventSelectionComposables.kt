/*
 * Holds composable lambdas as fixed values: a padded header text for a lazy list item and a
 * selection icon for row content. Because they are vals in an object, every caller gets the same
 * lambda instance.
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
import app.theme.Typography as AppTypography
import app.theme.Spacing

internal object EventSelectionComposables {
    /**
     * The header string is read from resources at composition time, so it follows the current
     * configuration.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.selectEventHeader),
            modifier = Modifier.padding(Spacing.regular),
            style = AppTypography.TitleStyles.titleMedium,
        )
    }

    /**
     * Usable only inside a Row, since ItemSelectionIcon is a RowScope extension that aligns itself
     * vertically.
     */
    val eventDetailsIconLambda: @Composable RowScope.() -> Unit = {
        ItemSelectionIcon()
    }

    private val selectionScreenLambda: @Composable () -> Unit = {
        EventSelectionScreen({}, {}, sampleEvents())
    }
}
