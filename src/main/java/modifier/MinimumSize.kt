package modifier

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * At least size wide and high; larger content grows it.
 */
fun Modifier.minimumSize(size: Dp): Modifier = defaultMinSize(minWidth = size, minHeight = size)
