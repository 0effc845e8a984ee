package app.people.completeprofile

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.FilledButton
import app.theme.Spacing

/**
 * Written from its caller (`CompleteProfileSectionViewHolder`): the profile's complete-profile
 * call to action, a full-width filled button with the text of [textResId].
 */
@Composable
fun PrimaryButton(@StringRes textResId: Int, onClick: () -> Unit) {
    FilledButton(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.space16, vertical = Spacing.space8),
        onClick = onClick,
        text = stringResource(textResId),
        size = ButtonSize.Large,
    )
}
