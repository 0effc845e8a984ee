/*
 * Draws the offline-scan sheet as one centered column holding an illustration, a title, a centered
 * description, a filled button and a ghost button. It holds no state. Each button's click goes
 * straight to the matching callback, so the caller decides what each action does. The column
 * handles only the bottom navigation bar inset and leaves horizontal insets to the host.
 */
package prisario.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.button.ButtonSize
import app.button.FilledButton
import app.button.GhostButtonColored as GhostButton
import com.dravono.apps.core.ui.base.R as BaseR
import scan.R
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography

/**
 * Both callbacks take no arguments, so the caller can tell which action was chosen only by which
 * callback fires.
 */
@Composable
internal fun OfflineQrScanContent(
    onOpenToQualifyClick: () -> Unit,
    onSeeMyPendingScansClick: () -> Unit,
) {
    val colors = DravonoTheme.colors
    // The background and its rounded shape are applied before the inset and content padding, so
    // the colored sheet reaches under the navigation bar while the content stays above it. Only
    // the top two corners are rounded, and both use the same dimension resource.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.background,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.offline_scan_sheet_corner_radius),
                    topEnd = dimensionResource(R.dimen.offline_scan_sheet_corner_radius)
                )
            )
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            .padding(all = Spacing.space16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image reuses the title string as its content description, so accessibility services
        // also announce the title for the illustration.
        Image(
            painter = painterResource(R.drawable.offline_scan_illustration),
            contentDescription = stringResource(BaseR.string.offline_scan_title),
            modifier = Modifier.size(
                width = dimensionResource(R.dimen.offline_scan_illustration_width),
                height = dimensionResource(R.dimen.offline_scan_illustration_height)
            )
        )

        Spacer(modifier = Modifier.height(Spacing.space8))
        Text(
            text = stringResource(BaseR.string.offline_scan_title),
            color = colors.textPrimary,
            style = Typography.caption
        )
        // The description gets its space8 gap from top padding rather than a Spacer, which matches
        // the space8 Spacer above the title.
        Text(
            text = stringResource(BaseR.string.offline_scan_description),
            modifier = Modifier.padding(top = Spacing.space8),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            style = Typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(Spacing.space16))
        FilledButton(
            text = stringResource(BaseR.string.offline_scan_open_to_qualify),
            size = ButtonSize.Medium,
            onClick = onOpenToQualifyClick
        )
        // This space8 gap separates the primary and secondary actions. GhostButton is the
        // GhostButtonColored import under an alias.
        Spacer(modifier = Modifier.height(Spacing.space8))
        GhostButton(
            text = stringResource(BaseR.string.offline_scan_see_pending_scans),
            size = ButtonSize.Medium,
            onClick = onSeeMyPendingScansClick
        )
        // This trailing spacer adds to the column's space16 padding, so the ghost button sits
        // space16 plus space16 above the navigation bar inset.
        Spacer(modifier = Modifier.height(Spacing.space16))
    }
}
