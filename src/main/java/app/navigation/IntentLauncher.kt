package app.navigation

import android.content.Intent

/**
 * Starts activities for a given [Intent].
 */
interface IntentLauncher {
  /**
   * Implementations choose the host that starts the activity; callers only supply the intent.
   */
  fun launch(intent: Intent)
}
