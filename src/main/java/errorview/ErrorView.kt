/*
 * Stacks, centred in a padded full-width column, the shared ErrorTextBlock, a description line in
 * the secondary text colour and a filled retry button. It keeps no state and only calls
 * onRetryClicked on a tap.
 */
package errorview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.button.ButtonSize
import app.button.FilledButton
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.compose.components.ErrorTextBlock

/**
 * Written from its caller (the community deep link screen): an error's title and text, a line
 * describing it, and a button that tries again.
 */
@Composable
fun showErrorView(
    retryButtonText: String,
    errorTitle: String,
    errorText: String,
    errorDescription: String,
    onRetryClicked: () -> Unit,
) {
    // Width is filled but height is not, so the block takes only its content's height and is
    // centred horizontally only.
    Column(
        modifier = Modifier.fillMaxWidth().padding(Spacing.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorTextBlock(errorTitle, errorText, null, Modifier.fillMaxWidth())
        Text(
            text = errorDescription,
            modifier = Modifier.padding(top = Spacing.space8),
            color = AppTheme.colors.textSecondary,
            style = Typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
        // Modifier, click and text are passed by position, so their order must match
        // FilledButton's parameters.
        FilledButton(
            Modifier.padding(top = Spacing.space16),
            onRetryClicked,
            retryButtonText,
            size = ButtonSize.Medium,
        )
    }
}
