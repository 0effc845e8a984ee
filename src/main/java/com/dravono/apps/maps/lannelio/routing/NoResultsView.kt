/*
 * Shows a no-results screen through LottieErrorView, taking the title and description from
 * ResourceIds strings and the button label from CommonStrings.
 */
package com.dravono.apps.maps.lannelio.routing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds
import app.ui.lottie.LottieErrorView

@Composable
fun NoResultsView() {
    val title = stringResource(ResourceIds.noResultsTitle)
    val description = stringResource(ResourceIds.noResultsDescription)
    val buttonLabel = stringResource(CommonStrings.actionLabel)

    LottieErrorView(
        title = title,
        message = description,
        animationUrl = "",
        actionButtonText = buttonLabel,
        onActionButtonClick = remember {
            {}
        },
    )
}
