/*
 * Draws a circular percentage chart: a ring whose filled arc shows progress out of 100, with the
 * same number printed as a percent label in its centre, both stacked in a Box.
 */
package compose.chart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import app.resources.R
import app.theme.AppTheme
import app.theme.Typography

@Composable
fun CircularProgressChart(modifier: Modifier = Modifier, progress: Int) {
    // sizeIn sets only a minimum size from the dimension resource, so a caller's modifier can make
    // the chart larger.
    Box(
        modifier = modifier.sizeIn(
            minWidth = dimensionResource(R.dimen.circular_progress_chart_size),
            minHeight = dimensionResource(R.dimen.circular_progress_chart_size)
        ),
        contentAlignment = Alignment.Center
    ) {

        // Progress is divided by 100 to get the indicator's 0..1 fraction, so 45 fills 0.45 of the
        // ring; matchParentSize makes the ring follow the Box's size.
        CircularProgressIndicator(
            progress = { progress / 100f },
            modifier = Modifier.matchParentSize(),
            color = AppTheme.colors.secondary,
            trackColor = AppTheme.colors.surfaceVariant,
            strokeCap = StrokeCap.Butt,
            gapSize = -ProgressIndicatorDefaults.CircularStrokeWidth
        )

        Text("${progress}%", color = AppTheme.colors.textPrimary, style = Typography.headline3)
    }
}
