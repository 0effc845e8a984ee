/*
 * Draws a bar that shows how much of a time span has passed and refreshes it once a second. The
 * composable keeps a float state that starts from calculateProgress. A LaunchedEffect keyed on the
 * date range then loops: it reports the seconds left to the listener, waits one second and
 * recomputes the fraction from the current clock. The indicator reads that state through a lambda,
 * so each update redraws the bar.
 */
package com.dravono.apps.core.ui.compose.components.timeprogress

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.Dimens
import kotlinx.coroutines.delay
import app.theme.AppTheme
import app.theme.Spacing
import java.time.ZonedDateTime

@Composable
fun TimeProgressBar(
    timeProgressDate: TimeProgressDate,
    onProgressBarUpdatedListener: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The initial value is computed once and not keyed on the range, so after the range changes
    // the bar keeps the old fraction until the restarted effect first updates it, one second
    // later.
    val progress = remember { mutableFloatStateOf(calculateProgress(
        beginsAt = timeProgressDate.beginsAt,
        endsAt = timeProgressDate.endsAt,
    )) }

    val progressValue = progress.readProgress()

    // The running effect always calls the newest listener, so passing a new lambda does not
    // restart the ticking.
    val currentListener = rememberUpdatedState(onProgressBarUpdatedListener)

    // Keyed on the date range; the effect ticks once a second in a loop.
    LaunchedEffect(key1 = timeProgressDate) {
        do {
            // The listener is called before the first delay, so it fires as soon as the effect
            // starts. The do-while checks the value read before each update, so once the fraction
            // reaches 1f there is one more pass, and the listener gets 0 one last time.
            currentListener.value(remainingSeconds(timeProgressDate.endsAt))
            delay(1000)
            // Once the value has reached 1f, as after endsAt, ticking stops.
            val previous = progress.readProgress()
            progress.updateProgress(calculateProgress(
                beginsAt = timeProgressDate.beginsAt,
                endsAt = timeProgressDate.endsAt,
            ))
        } while (previous < 1f)
    }

    LinearProgressIndicator(
        progress = { progress.readProgress() },
        color = AppTheme.colors.secondary,
        trackColor = AppTheme.colors.surfaceVariant,
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp,
        drawStopIndicator = {},
        modifier = modifier
            .offset(y = dimensionResource(Dimens.progressBarOffset))
            .clip(RoundedCornerShape(Spacing.space4)),
    )
}

private fun MutableFloatState.updateProgress(newValue: Float) {
    floatValue = newValue
}

private fun MutableFloatState.readProgress(): Float {
    return floatValue
}

private fun ZonedDateTime.elapsedFraction(
    begins: ZonedDateTime,
    ends: ZonedDateTime,
): Float {
    // This is the elapsed part of the span in whole seconds. For example, with begins 10:00, ends
    // 11:00 and now 10:15, the result is 900 / 3600 = 0.25.
    return (toEpochSecond() - begins.toEpochSecond()).toFloat() / (ends.toEpochSecond() - begins.toEpochSecond())
}

private fun remainingSeconds(endsAt: ZonedDateTime?): Long {
    // When endsAt is null, 0 minus the current epoch second is negative, so the coercion returns
    // 0.
    return (endsAt?.toEpochSecond() ?: 0).minus(ZonedDateTime.now().toEpochSecond()).coerceAtLeast(0)
}

private fun calculateProgress(
    beginsAt: ZonedDateTime?,
    endsAt: ZonedDateTime?,
): Float {
    // If either bound is null the result is 0f. That value is below 1f, so the effect keeps
    // ticking for as long as it stays active.
    return if (beginsAt != null && endsAt != null) {
        val now = ZonedDateTime.now()
        when {
            // Times past endsAt or before beginsAt are clamped to 1f or 0f, so the fraction only
            // falls outside those branches inside the span.
            now.isAfter(endsAt) -> 1f
            now.isBefore(beginsAt) -> 0f
            else -> 1f.times(
                now.elapsedFraction(
                    begins = beginsAt,
                    ends = endsAt,
                ),
            )
        }
    } else {
        0f
    }
}
