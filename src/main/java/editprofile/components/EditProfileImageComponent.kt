/*
 * Lays out a profile image picker beside a hint text in one horizontal row. showImagePicker is
 * passed as the picker's enabled flag. onFirstAction is its click handler and onSecondAction its
 * disabled-click handler, so the caller can respond to taps in either state.
 */
package editprofile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import app.ui.loading.LoadState
import com.dravono.apps.core.ui.base.ResourceIds
import ui.compose.images.ImagePicker

/**
 * Both callbacks default to doing nothing, so a caller may leave out either one.
 */
@Composable
fun EditProfileImageComponent(
    textNoImage: String?,
    showImagePicker: Boolean,
    progressUiState: LoadState,
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImagePicker(
            label = textNoImage,
            enabled = showImagePicker,
            progressUiState = progressUiState,
            onClick = onFirstAction,
            onDisabledClick = onSecondAction,
        )
        // Filling the width makes the hint take the space left after the picker and the 16-spacing
        // gap, with the text aligned to the start.
        Text(
            text = stringResource(ResourceIds.profileImageHint),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textSecondary,
            style = Typography.bodyMedium,
            textAlign = TextAlign.Start,
        )
    }
}
