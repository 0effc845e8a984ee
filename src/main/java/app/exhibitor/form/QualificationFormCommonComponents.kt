/*
 * Supplies the loading and error states shared by the qualification form screens. Both are
 * ColumnScope extensions so they can center themselves with align, which means they can only be
 * called inside a Column.
 */
package app.exhibitor.form

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.error.ErrorView
import app.theme.Spacing as ThemeDimen
import app.theme.ThemeGlobalTV2

internal object QualificationFormCommonComponents {
    @Composable
    fun ColumnScope.FullScreenError(
        message: String,
        onRetryClick: () -> Unit,
    ) {
        // The title and retry label come from string resources and no icon is shown. The retry
        // button runs onRetryClick.
        ErrorView(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            title = stringResource(ResourceIds.errorTitle),
            message = message,
            actionButtonTextTitle = stringResource(ResourceIds.retry),
            icon = null,
            onActionButtonClick = onRetryClick,
        )
    }

    @Composable
    fun ColumnScope.FullScreenProgress() {
        // Padding comes before size, so the space40 margin surrounds a spinner whose size is fixed
        // at space24.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(ThemeDimen.space40)
                .size(ThemeDimen.space24),
            color = ThemeGlobalTV2.current.primaryPrimary3,
        )
    }
}
