/*
 * Holds one composable that draws the media icon with its content description, tinted with the
 * theme's onSurfaceVariant color. Because it is a val on an object, every caller reuses the same
 * lambda.
 */
package customfield.edit

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds

internal object EditMediaCustomFieldComposables {

    val content: @Composable () -> Unit = {
        Icon(
                painter = painterResource(ImageResources.mediaIcon),
                contentDescription = stringResource(ResourceIds.mediaIconDescription),
                tint = AppTheme.colors.onSurfaceVariant
        )
    }
}
