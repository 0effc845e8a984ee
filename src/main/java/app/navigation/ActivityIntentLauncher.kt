/*
 * Launches intents by starting a new activity from the wrapped activity.
 */
package app.navigation

import android.app.Activity
import android.content.Intent

/**
 * Activity-backed [IntentLauncher].
 */
class ActivityIntentLauncher(private val activity: Activity) : IntentLauncher {
  override fun launch(intent: Intent) = activity.startActivity(intent)
}
