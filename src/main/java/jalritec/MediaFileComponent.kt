/*
 * Lays out one row: the file name takes the width the action buttons leave, and
 * DownloadAndRemoveButton shows each button only for a handler that is not null.
 */
package jalritec

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import app.theme.Typography

/**
 * A file value of a media field: its name, then its download and remove actions when given.
 */
@Composable
fun MediaFileComponent(
    fileName: String,
    onDownloadClick: (() -> Unit)? = null,
    onRemoveClicked: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) with one line and an ellipsis lets a long name shrink and be cut off instead
        // of pushing the buttons out of the row.
        Text(
            text = fileName,
            color = AppTheme.colors.textPrimary,
            style = Typography.largeTitle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        // With both handlers null, the row shows only the name.
        DownloadAndRemoveButton(onDownloadClicked = onDownloadClick, onRemoveClicked = onRemoveClicked)
    }
}
