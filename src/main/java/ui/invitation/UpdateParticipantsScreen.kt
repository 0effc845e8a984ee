/*
 * Wraps the participant selection screen for editing an existing invite: a header with a centred
 * title and a close label sits above the selection content. A blocking loader dialog is drawn on
 * top while the state asks for it. The nested participant state and the callbacks go to the
 * selection screen unchanged, and onClose is used only by the header.
 */
package ui.invitation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.feature.briledor.meet.invitation.UpdateParticipantsViewState
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing
import com.dravono.apps.core.ui.compose.components.DravoNoLoader as DialogLoaderView

@Composable
internal fun UpdateParticipantsScreen(
    modifier: Modifier = Modifier,
    state: UpdateParticipantsViewState,
    onClose: () -> Unit,
    callbacks: SelectParticipantsScreenCallbacks,
) {
    // A Box rather than a Column lets the loader be composed as a sibling over the content, and
    // systemBarsPadding keeps everything clear of the status and navigation bars.
    Box(
        modifier = modifier
            .background(AppTheme.colors.background)
            .systemBarsPadding(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            UpdateParticipantsScreenHeader(
                onClose = onClose,
            )
            // The selection screen only sees the nested participant state, and the loader flag is
            // read here.
            SelectParticipantsScreen(
                state = state.participantsViewState,
                callbacks = callbacks,
            )
        }

        // When showLoader turns false the dialog leaves composition and closes, since it has no
        // dismiss path of its own.
        if (state.showLoader) {
            LoaderView()
        }
    }
}

@Composable
internal fun UpdateParticipantsScreenHeader(
    onClose: () -> Unit,
) {
    // Both texts share CenterStart alignment: the full-width title centres itself across the row
    // while the close label is drawn over its start edge, so the title stays centred however wide
    // the label is.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.medium),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.edit_invite_title),
            style = AppTypography.title,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
        )
        // The remembered interaction source survives recomposition, and the unbounded ripple gives
        // the bare text label touch feedback without a button container.
        Text(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = onClose,
            ),
            text = stringResource(R.string.close),
            style = AppTypography.bodyMedium,
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun LoaderView() {
    // The loader can't be dismissed by the user
    Dialog(
        onDismissRequest = { },
    ) {
        DialogLoaderView()
    }
}
