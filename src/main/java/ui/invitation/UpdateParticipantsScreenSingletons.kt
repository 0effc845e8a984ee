/*
 * Provides one shared composable that draws a progress spinner centered across the full available
 * width, in the theme's secondary color.
 */
package ui.invitation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.Spacing

internal object UpdateParticipantsScreenSingletons {

        /**
         * Stored as a val, so callers reuse one lambda instance instead of rebuilding it.
         */
        val loadingIndicator: @Composable () -> Unit = {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // align is available only inside the Box scope. Padding is applied first, so the
                // space16 gap surrounds the centered spinner.
                CircularProgressIndicator(
                    modifier = Modifier.padding(Spacing.space16).align(Alignment.Center),
                    color = AppTheme.colors.secondary
                )
            }
        }

}
