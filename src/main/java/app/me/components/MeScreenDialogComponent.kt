/*
 * Maps the Me screen's dialog state to one of two dialogs, a logout confirmation or a rating
 * dialog, and turns each dialog's callbacks into MeScreenAction values for onItemClicked. The
 * private emit helpers hold that mapping, so the dialog composables only see plain callbacks. The
 * dialog is never closed locally: the caller has to react to the Hide actions by changing the
 * state, or the dialog stays on screen.
 */
package app.me.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.dravono.apps.android.compose.components.MeScreenAction
import com.dravono.apps.android.ui.me.MeDialogState
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.CustomAlertDialog
import dialog.showAlertDialog
import rating.RatingViewEvent
import rating.ratingView
import app.theme.Spacing
import java.util.Locale

@Composable
fun MeScreenDialogComponent(
    state: MeDialogState,
    onItemClicked: (MeScreenAction) -> Unit
) {
    when (state) {
        // ContactDialogState shows the logout dialog. Cancel only hides it, while confirm hides it
        // and then proceeds with logout.
        MeDialogState.ContactDialogState -> LogoutComponent(
            onDismiss = {
                emitProfileClick(onItemClicked)
            },
            onConfirm = {
                emitProfileAndHelpClick(onItemClicked)
            }
        )

        // LegalDialogState shows the rating dialog. Dismissing it hides it, and each rating event
        // is forwarded wrapped in RateTheApp.
        MeDialogState.LegalDialogState -> RatingViewComponent(
            onDialogDismiss =  {
                emitSettingsClick(onItemClicked)
            },
            onRatingEvent = {
                emitRatingSelected(onItemClicked, it)
            }
        )

        // No dialog is shown
        MeDialogState.HiddenState -> Unit
    }
}

private fun emitProfileClick(
    onItemClicked: (MeScreenAction) -> Unit
) = onItemClicked.invoke(MeScreenAction.HideLogoutDialog)

private fun emitProfileAndHelpClick(
    onItemClicked: (MeScreenAction) -> Unit
) {
    // The hide action is sent before ProceedLogout, so the caller receives the close request
    // first.
    onItemClicked.invoke(MeScreenAction.HideLogoutDialog)
    onItemClicked.invoke(MeScreenAction.ProceedLogout)
}

private fun emitSettingsClick(
    onItemClicked: (MeScreenAction) -> Unit
) = onItemClicked.invoke(MeScreenAction.HideRatingDialog)

private fun emitRatingSelected(
    onItemClicked: (MeScreenAction) -> Unit,
    it: RatingViewEvent
) = onItemClicked.invoke(MeScreenAction.RateTheApp(it))

@Composable
fun LogoutComponent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) = showAlertDialog(
    title = stringResource(ResourceIds.logout),
    text = stringResource(ResourceIds.logoutMessage),
    confirmText = stringResource(id = ResourceIds.logout).uppercase(Locale.ROOT),
    dismissText = stringResource(id = ResourceIds.cancel).uppercase(Locale.ROOT),
    onConfirm = onConfirm,
    onDismiss = onDismiss
)

@Composable
fun RatingViewComponent(
    onDialogDismiss: () -> Unit,
    onRatingEvent: (RatingViewEvent) -> Unit,
) {
    // The dialog turns off the platform default width. Its width is capped by
    // Dimens.dialogVerticalPadding, its corners are rounded by Dimens.dialogHorizontalPadding, and
    // it has 24 spacing of padding around it. The same dismiss callback goes to both the dialog
    // and the rating view, so either path emits HideRatingDialog.
    CustomAlertDialog(
        modifier = Modifier
            .padding(Spacing.space24)
            .clip(
                RoundedCornerShape(
                    dimensionResource(id = Dimens.dialogHorizontalPadding)
                )
            )
            .widthIn(
                max = dimensionResource(id = Dimens.dialogVerticalPadding)
            )
            .wrapContentWidth(),
        onAlertDialogDismiss = onDialogDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),

        content = {
        ratingView(
            onDialogDismiss = onDialogDismiss,
            onRatingEvent = onRatingEvent
        )
    })
}
