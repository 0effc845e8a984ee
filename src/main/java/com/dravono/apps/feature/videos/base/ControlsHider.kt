package com.dravono.apps.feature.videos.base

import android.os.Handler
import android.view.View

/**
 * Gère le masquage des contrôles du lecteur après un délai d'inactivité.
 * Chaque appel à [show] ré-affiche les contrôles et relance le timer.
 *
 * @param view La vue à afficher puis masquer.
 */
class ControlsHider(private val view: View) {

    private val handler = Handler()
    private val hideRunnable = Runnable { view.visibility = View.GONE }

    fun show() {
        // Clearing pending hides means repeated show calls restart the full delay.
        handler.removeCallbacksAndMessages(null)
        view.visibility = View.VISIBLE
        view.alpha = 1f
        view.animate()
            .alpha(0f)
            .setDuration(300L)
            .setStartDelay(3000L)
        // 3300 ms is the 3000 ms start delay plus the 300 ms fade, so GONE lands as the fade ends.
        handler.postDelayed(hideRunnable, 3300)
    }
}
