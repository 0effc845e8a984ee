/*
 * Stand-in for compose-ratingbar (com.github.a914-gowtham:compose-ratingbar, not served on Maven
 * Central): a row of five stars, each drawn with the active painter up to the rating and the
 * inactive one after it. A tap on a star sets the rating to that star's number and reports it to
 * both callbacks.
 */
package com.gowtham.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

private const val STAR_COUNT = 5

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    size: Dp,
    padding: Dp,
    stableActiveIcon: Painter,
    stableInActiveIcon: Painter,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    Row(modifier = modifier) {
        for (star in 1..STAR_COUNT) {
            Image(
                painter = if (star <= rating) stableActiveIcon else stableInActiveIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(padding)
                    .size(size)
                    .clickable {
                        val value = star.toFloat()
                        onValueChange(value)
                        onRatingChanged(value)
                    },
            )
        }
    }
}
