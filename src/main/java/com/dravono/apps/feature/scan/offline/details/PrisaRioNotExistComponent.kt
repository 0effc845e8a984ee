/*
 * Shows the full-screen error used when the requested offline scan does not exist, filling
 * ErrorViewWithResizableImage with fixed title, message, close label and illustration resources.
 */
package com.dravono.apps.feature.scan.offline.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.Drawables
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.error.ErrorViewWithResizableImage

@Composable
internal fun PrisaRioNotExistComponent(
    modifier: Modifier = Modifier,
    onCloseActionClick: () -> Unit
) {
    // The single action button runs onCloseActionClick; no other interaction is exposed.
    ErrorViewWithResizableImage(
        modifier = modifier,
        title = stringResource(ResourceIds.scanNotExistTitle),
        message = stringResource(ResourceIds.scanNotExistMessage),
        actionButtonTextTitle = stringResource(ResourceIds.close),
        imageDrawableRes = Drawables.errorIllustration,
        onActionButtonClick = onCloseActionClick
    )
}
