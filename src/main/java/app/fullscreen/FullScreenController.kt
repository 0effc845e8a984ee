/*
 * Puts a player view into fullscreen for a ComponentActivity. enterFullScreen asks the provider to
 * create the player, stores it with an optional saved orientation, registers a back-press callback
 * and may lock landscape. exitFullScreen reverses this: it removes the callback, hands the stored
 * player back to the provider, restores the saved orientation, and clears the state that
 * isFullScreen checks. A back press either goes to the custom handler with the current player or
 * exits fullscreen.
 */
package app.fullscreen

import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import com.dravono.apps.core.ui.utils.BackPressCallback
import com.dravono.apps.feature.videos.base.FullscreenController

class FullScreenController<T : Any, R>(
    private val activity: ComponentActivity,
    private val customOnBackPressed: ((R) -> Unit)? = null,
    private val fullScreenInterfaceProvider: FullScreenProvider<T, R>
) {
    private val orientationHelper = FullscreenController()
    private var currentState: PlayerInfoWithActivityAction<R>? = null
    /**
     * Starts disabled and is only enabled and registered while fullscreen.
     */
    private val backPressedCallback = BackPressCallback(false) {
        onBackPressed()
    }

    private fun enableBackCallback() {
        backPressedCallback.isEnabled = true
        activity.onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private fun disableBackCallback() {
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
    }


    private fun restoreOrientation(activity: Activity, orientationAction: OrientationAction?) {
        if (orientationAction == null) return

        orientationHelper.unlockOrientation(activity, orientationAction.initialOrientation)
    }

    fun exitFullScreen() {
        disableBackCallback()
        // When not in fullscreen, exiting only disables and removes the back callback.
        currentState?.let {
            fullScreenInterfaceProvider.onExitFullScreen(it.playerInfo)
            restoreOrientation(activity, it.orientationAction)
        }
        currentState = null
    }

    fun isFullScreen(): Boolean {
        return currentState != null
    }

    fun enterFullScreen(
        customPlayerView: View,
        changeOrientationToLandscape: Boolean,
        params: T
    ) {
        enableBackCallback()
        currentState = PlayerInfoWithActivityAction(
            playerInfo = fullScreenInterfaceProvider.createPlayer(activity, customPlayerView, params),
            orientationAction = if (changeOrientationToLandscape) OrientationAction(activity.requestedOrientation) else null
        )
        if (changeOrientationToLandscape) {
            orientationHelper.lockLandscape(activity)
        }
    }

    private fun onBackPressed() {
        if (customOnBackPressed != null) {
            // This branch leaves currentState set, so fullscreen ends only if the handler calls
            // exitFullScreen itself.
            customOnBackPressed.invoke(requireNotNull(currentState).playerInfo)
        }else{
            exitFullScreen()
        }
    }
}
