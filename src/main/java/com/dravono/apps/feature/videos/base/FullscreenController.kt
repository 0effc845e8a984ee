/*
 * Switches an activity between a landscape immersive mode and a chosen orientation with the system
 * bars shown. The class keeps no state, so the caller of unlockOrientation must supply the
 * orientation to go back to. The two public methods are meant to be called as a pair.
 */
package com.dravono.apps.feature.videos.base

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Gère l'orientation écran et le masquage/affichage des barres système
 * lors des transitions portrait ↔ landscape.
 */
class FullscreenController {
    /**
     * Builds a fresh insets controller from the activity's window and decor view on each call.
     */
    private fun Activity.getInsetsController(): WindowInsetsControllerCompat =
        WindowCompat.getInsetsController(window, window.decorView)

    fun lockLandscape(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.getInsetsController().apply {
            hide(WindowInsetsCompat.Type.systemBars())
            // While hidden, a swipe brings the bars back only for a short time, so fullscreen is
            // kept.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    fun unlockOrientation(activity: Activity, screenOrientation: Int) {
        // Takes any ActivityInfo orientation constant, for example the value saved before
        // lockLandscape.
        activity.requestedOrientation = screenOrientation
        activity.getInsetsController().apply {
            show(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        }
    }
}
