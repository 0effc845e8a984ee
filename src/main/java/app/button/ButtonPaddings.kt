package app.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Padding values for button components.
 */
internal object ButtonPaddings {
	/**
	 * Small size button padding - horizontal: 16.dp, vertical: 8.dp
	 */
	val SmallPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

	/**
	 * Medium size button padding - horizontal: 20.dp, vertical: 12.dp
	 */
	val MediumPadding = PaddingValues(horizontal = 20.dp, vertical = 12.dp)

	/**
	 * Large size button padding - horizontal: 24.dp, vertical: 14.dp
	 */
	val LargePadding = PaddingValues(horizontal = 24.dp, vertical = 14.dp)
}
