/*
 * Draws the edit-profile screen's shared pieces in Compose: a full-screen error with retry and
 * support buttons, placeholders sized like the fields and picture they stand in for, and the
 * profile picture's import-or-delete dialog. None holds state. Each takes its callbacks from the
 * caller and its look from AppTheme, Spacing and Typography, and the caller decides which one
 * shows and when.
 */
package editprofile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.FilledButton
import app.button.GhostButtonColored
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import designsystem.R
import shimmer.ShimmerBox
import ui.shape.RoundedCornerShapes

/*
 * Readable forms of the edit-profile screen's compiled composables (EditProfileErrorComponentKt,
 * ShimmerComponentsKt, ImagePickerAlertDialogSingletons, left out), written from them and their callers.
 */

/** A tab that could not load: a centred title and description, then retry and contact-support buttons. */
@Composable
fun EditProfileErrorComponent(
    onRefreshClicked: () -> Unit,
    onSupportClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(AppTheme.colors.background).padding(Spacing.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // This spacer and the one after the texts share the spare height equally. That centres the
        // texts in the space above the buttons and pushes the buttons to the bottom.
        Spacer(Modifier.weight(1f))
        // Title and description both fill the width and are centre-aligned, so long strings wrap
        // centred.
        Text(
            text = stringResource(ResourceIds.errorTitle),
            modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.space16),
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Typography.headline1,
        )
        Text(
            text = stringResource(ResourceIds.errorDescription),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = Typography.TitleStyles.titleSmall,
        )
        Spacer(Modifier.weight(1f))
        // Retry is the filled, primary action, and support sits under it as a ghost button; both
        // fill the width.
        FilledButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onRefreshClicked,
            text = stringResource(ResourceIds.errorActionLabel),
            size = ButtonSize.Medium,
        )
        GhostButtonColored(
            modifier = Modifier.fillMaxWidth(),
            onClick = onSupportClicked,
            text = stringResource(ResourceIds.contactSupportLabel),
            size = ButtonSize.Medium,
        )
    }
}

/** A field's placeholder while its tab loads: a shimmering box, taller for a multi-line field. */
@Composable
fun ShimmerInputField(modifier: Modifier = Modifier, expandVertically: Boolean = false) {
    // A multi-line field's placeholder is 120.dp high and a single-line one 56.dp; the caller's
    // modifier supplies width and placement.
    ShimmerBox(modifier = modifier.height(if (expandVertically) 120.dp else 56.dp)) {
        Box(Modifier.fillMaxSize())
    }
}

/** The profile picture's placeholder while its tab loads: a box of the image picker's size in its colour. */
@Composable
fun ShimmerImageSelectionComponent(modifier: Modifier = Modifier) {
    // Not a shimmer: a static box sized by the image_picker_size dimension so it matches the
    // picker it stands in for. It is filled with surfaceVariant in the default rounded shape.
    Box(modifier.size(dimensionResource(R.dimen.image_picker_size)).background(AppTheme.colors.surfaceVariant, RoundedCornerShapes.defaultShape))
}

/** The profile picture's options: choose a new image, or delete the current one. */
@Composable
fun ImagePickerAlertDialog(
    onDismiss: () -> Unit,
    onImport: () -> Unit,
    onDelete: () -> Unit,
) {
    // Back or a tap outside calls onDismiss. The confirm slot holds the gallery import and the
    // dismiss slot holds delete, so neither button closes the dialog unless its callback hides it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(stringResource(ResourceIds.imagePickerTitle), color = AppTheme.colors.textPrimary, style = Typography.headline1)
        },
        text = {
            Text(stringResource(ResourceIds.imagePickerMessage), color = AppTheme.colors.textSecondary, style = Typography.TitleStyles.titleSmall)
        },
        confirmButton = {
            GhostButtonColored(onClick = onImport, text = stringResource(ResourceIds.chooseFromGallery), size = ButtonSize.Medium)
        },
        dismissButton = {
            GhostButtonColored(onClick = onDelete, text = stringResource(ResourceIds.removePhoto), size = ButtonSize.Medium)
        },
    )
}
