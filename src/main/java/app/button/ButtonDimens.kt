package app.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Content paddings of the icon-only buttons
val smallPadding: PaddingValues = PaddingValues(8.dp)
val mediumPadding: PaddingValues = PaddingValues(15.dp)
/**
 * Padding applies on all four sides, so 17 dp takes 34 dp from each axis.
 */
val largePadding: PaddingValues = PaddingValues(17.dp)

// Pill shape shared by the outlined buttons
val pillShape: RoundedCornerShape = RoundedCornerShape(50)
