/*
 * Draws a full-width time progress bar with the start time and the elapsed time laid over it.
 * TimeProgressBar reports elapsed seconds through a callback, which writes them into remembered
 * state. A derived state turns them into whole minutes, so the label row reads a new value only
 * when the minute count changes. The start label appears only when the range has a start, and the
 * duration label only once at least one minute has passed.
 */
package com.dravono.apps.core.ui.compose.components.timeprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.utils.DurationFormatter
import java.time.Duration
import java.util.concurrent.TimeUnit

@Composable
fun TimeProgressBarComponent(
  timeProgressDate: TimeProgressDate,
  startTime: String,
  modifier: Modifier = Modifier.Companion,
) {
  val resources = LocalResources.current
  // Remembered so the formatter is built once, keeping the resources seen on the first composition
  // rather than being rebuilt on each recomposition.
  val durationFormatter = remember { DurationFormatter(ResourceProvider(resources)) }

  var elapsedSeconds by remember { mutableLongStateOf(0) }
  val onStateChangedListener: (Long) -> Unit = { elapsedSeconds = it }

  Box(
    modifier
      .fillMaxWidth(),
  ) {
    TimeProgressBar(
      timeProgressDate = timeProgressDate,
      onProgressBarUpdatedListener = onStateChangedListener,
      modifier = Modifier.matchParentSize(),
    )

    Row(
      modifier = Modifier
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      // Truncates toward zero: 119 seconds gives 1 minute and 59 seconds gives 0, which hides the
      // duration label below.
      val elapsedMinutes =
        remember { derivedStateOf { TimeUnit.SECONDS.toMinutes(elapsedSeconds).toInt() } }

      if (timeProgressDate.beginsAt != null) {
        Text(
          text = startTime,
          modifier = Modifier
            .padding(start = Spacing.space8)
            .background(Color.White),
          style = Typography.labelMedium,
          color = DravonoTheme.colors.textTertiary,
        )
      }

      if (elapsedMinutes.value != 0) {
        Text(
          text = durationFormatter.formatDuration(Duration.ofMinutes(elapsedMinutes.value.toLong())),
          modifier = Modifier.padding(end = Spacing.space8),
          style = Typography.labelMedium,
          color = DravonoTheme.colors.textTertiary,
        )
      }
    }
  }
}
