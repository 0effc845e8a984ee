package jalritec

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The actions of a media value: a download button and a remove button, each shown only when it
 * has a click handler.
 */
@Composable
internal fun DownloadAndRemoveButton(
    onDownloadClicked: (() -> Unit)?,
    onRemoveClicked: (() -> Unit)?,
) {
    Row {
        if (onDownloadClicked != null) {
            IconButton(onClick = onDownloadClicked, content = DownloadAndRemoveButtonSingletons.downloadIconContent)
        }
        if (onRemoveClicked != null) {
            IconButton(onClick = onRemoveClicked, content = DownloadAndRemoveButtonSingletons.downloadContent)
        }
    }
}
