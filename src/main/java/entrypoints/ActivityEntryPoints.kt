// Written from its caller (InvisualMapScreen): an activity's entry point, read from the graph of
// the activity that hosts the screen, as Hilt's EntryPointAccessors.fromActivity does.
package entrypoints

import android.app.Activity
import dagger.hilt.android.EntryPointAccessors

object ActivityEntryPoints {
    fun <T> get(activity: Activity, entryPoint: Class<T>): T = EntryPointAccessors.fromActivity(activity, entryPoint)
}
