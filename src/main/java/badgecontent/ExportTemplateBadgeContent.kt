/*
 * A fixed header is drawn first, then one body chosen by the BadgePreviewState case. The
 * composable keeps no state of its own and only reports taps through its three callbacks, so the
 * caller decides what follows a close, download or retry.
 */
package badgecontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import badgepreview.BadgePreviewState
import coil3.compose.AsyncImage
import com.dravono.apps.R
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * The badge export sheet's content: the view's title with a close button, then the badge preview
 * with its download button, the error with its retry button, or a progress indicator while the
 * preview loads.
 */
@Composable
fun ExportTemplateBadgeContent(
    viewTitle: String,
    uiState: BadgePreviewState,
    onClose: () -> Unit,
    onDownloadBadge: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The title takes the weight, so it fills the row's leftover width and the close button
        // stays at the end however long the title is.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = viewTitle, modifier = Modifier.weight(1f))
            TextButton(onClick = onClose) { Text(stringResource(ResourceIds.close)) }
        }
        when (uiState) {
            is BadgePreviewState.ShowBadgePreview -> {
                // Coil loads the image from the state's URL at full width, and the view title also
                // serves as its accessibility description.
                AsyncImage(model = uiState.badgePreviewUrl, contentDescription = viewTitle, modifier = Modifier.fillMaxWidth())
                // The download button appears only when the state allows it, so a preview can be
                // shown without offering a download.
                if (uiState.showBadgeDownloadButton) {
                    Button(onClick = onDownloadBadge) { Text(stringResource(R.string.documents_download)) }
                }
            }

            is BadgePreviewState.BadgePreviewLoadError -> {
                Text(text = uiState.message)
                // Retry is offered only when the state's flag is set; otherwise the error message
                // stands alone.
                if (uiState.showRetryButton) {
                    Button(onClick = onRetry) { Text(stringResource(ResourceIds.retry)) }
                }
            }

            BadgePreviewState.Empty -> CircularProgressIndicator()
        }
    }
}
