package locationbutton

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dravono.apps.R
import com.dravono.apps.maps.RouteDetailsState

/** The map's location button: its icon and tint in each state (none while it is hidden). */
object LocationButtonIcons {
    data class IconState(@DrawableRes val iconRes: Int, @ColorRes val tintRes: Int)

    fun map(state: RouteDetailsState): IconState? = when (state) {
        // Focused on the user's position.
        RouteDetailsState.IdleState -> IconState(R.drawable.ic_location, R.color.primary)
        // Located, not focused.
        RouteDetailsState.FailedState -> IconState(R.drawable.ic_location, R.color.selected)
        // Waiting for a first position, or the device's location service is off.
        RouteDetailsState.LoadingState, RouteDetailsState.ReadyState -> IconState(R.drawable.ic_location, R.color.disabled)
        // No positioning: the button is hidden.
        RouteDetailsState.EmptyState -> null
    }
}
