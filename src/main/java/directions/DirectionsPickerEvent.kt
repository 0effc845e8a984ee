package directions

import androidx.annotation.StringRes
import com.quadarix.core.MPRoute

/**
 * One-off effects of the picker: a found route is handed to the map, a failure shown as a message.
 */
sealed class DirectionsPickerEvent {
    data class ShowRoute(
        val fromLocation: PointWithName,
        val toLocation: PointWithName,
        val route: MPRoute
    ) : DirectionsPickerEvent()

    data class ShowSnackBar(@StringRes val messageRes: Int) : DirectionsPickerEvent()
}
