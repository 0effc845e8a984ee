package jalritec

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.base.ResourceIds
import icons.BookmarkResources
import app.theme.AppTheme

/**
 * Composable lambdas shared by the download and remove button and its previews.
 */
internal object DownloadAndRemoveButtonSingletons {

    /**
     * Renders the download icon.
     */
    val downloadIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = BookmarkResources.core_ic_cloud_download_outline),
            contentDescription = stringResource(id = ResourceIds.common_icon_download_icon),
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.primary,
        )
    }

    /**
     * Renders the icon of the second button.
     */
    val downloadContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = BookmarkResources.core_ic_bookmark),
            contentDescription = stringResource(id = ResourceIds.common_icon_download),
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.onSurfaceVariant,
        )
    }

    /**
     * Renders a row containing a [DownloadAndRemoveButton] with empty click handlers.
     */
    private val removeRowContent: @Composable () -> Unit = {
        Row {
            // Both handlers are empty, so tapping either button here does nothing. This row only
            // shows how the button looks.
            DownloadAndRemoveButton(
                onDownloadClicked = {},
                onRemoveClicked = {},
            )
        }
    }

    /**
     * Renders [removeRowContent] inside a surface.
     */
    private val previewContent: @Composable () -> Unit = {
        Surface(content = removeRowContent)
    }
}
