/*
 * Creates the fullscreen player from parameters and receives it back on exit.
 */
package app.fullscreen

import android.app.Activity
import android.view.View

interface FullScreenProvider<T, R> {
    fun createPlayer(activity: Activity, customPlayerView: View, params: T): R

    fun onExitFullScreen(playerDetails: R)
}
