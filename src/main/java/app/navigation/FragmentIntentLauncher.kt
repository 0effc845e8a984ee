/*
 * Launches intents by calling startActivity on the wrapped fragment instead of an activity.
 */
package app.navigation

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Fragment-backed [IntentLauncher].
 */
class FragmentIntentLauncher(private val fragment: Fragment) : IntentLauncher {
  override fun launch(intent: Intent) = fragment.startActivity(intent)
}
