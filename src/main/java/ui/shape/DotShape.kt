package ui.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/**
 * The round shape of the loading dots.
 */
val DotShape: Shape = CircleShape
