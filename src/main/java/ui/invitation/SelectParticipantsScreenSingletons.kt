/*
 * Holds one composable lambda, built once, that renders the empty participant list as a Lottie
 * error view showing an invitation message and a select-participants label.
 */
package ui.invitation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.lottie.LottieErrorView
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Because the lambda is a val in an object, every use passes the same instance to the lazy list
 * instead of creating a new one on each recomposition.
 */
internal object SelectParticipantsScreenSingletons {

    // Empty state shown as a list item
    val emptyStateItem: @Composable LazyItemScope.() -> Unit = {
        LottieErrorView(
            stringResource(
                ResourceIds.invitationMessage
            ),
            "",
            "",
            stringResource(
                CommonStrings.selectParticipants
            ),
            { /* no op */ }
        )
    }

}
