/*
 * Stacks the title label above caller-supplied content, with a space4 gap between them.
 */
package jalritec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Spacing

@Composable
fun CustomFieldContainerColumn(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit
) {
    // Caller's modifier sizes and places the whole labeled group.
    Column(
        modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.space4)
    ) {
        InputLabel(text = title)
        content()
    }
}
