package jalritec

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.Typography
import app.ui.loading.LoadState
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * Readable form of the file field (its compiled singletons FileFieldComposablesKt are left out), written
 * from its caller, the edit-profile screen's media item: with no file, a button choosing one (disabled
 * while an upload runs; a disabled field reports taps to onDisabledClick); with a file, the image or the
 * file's name, which the user can remove while the field is editable.
 */
@Composable
fun FileField(
    label: String,
    value: MediaSource?,
    enabled: Boolean,
    loadState: LoadState,
    onFileSelectClicked: () -> Unit,
    onFileRemoveClicked: () -> Unit,
    onDisabledClick: () -> Unit,
) {
    CustomFieldContainerColumn(title = label) {
        when (value) {
            null -> OutlinedCustomFieldButton(
                isEnabled = enabled && loadState != LoadState.LOADING,
                onClickWhenDisabled = if (enabled) null else onDisabledClick,
                onClick = onFileSelectClicked,
            ) {
                Text(text = stringResource(ResourceIds.selectFileText), style = Typography.bodyMedium)
            }
            is MediaSource.ImageSource -> {
                MediaImageComponent(imageUrl = value.url, onImageClick = if (enabled) onFileSelectClicked else onDisabledClick)
                if (enabled) MediaFileComponent(fileName = value.url.substringAfterLast('/'), onRemoveClicked = onFileRemoveClicked)
            }
            is MediaSource.FileSource -> MediaFileComponent(
                fileName = value.fileName ?: value.url.substringAfterLast('/'),
                onRemoveClicked = if (enabled) onFileRemoveClicked else null,
            )
        }
    }
}
