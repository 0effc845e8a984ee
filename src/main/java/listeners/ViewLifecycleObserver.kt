/*
 * Forwards five lifecycle callbacks of the owner to the MapControl methods of the same names, so
 * the map starts, resumes, pauses, stops and is destroyed along with the screen.
 */
package listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quadarix.core.MapControl

/** Hands the screen's lifecycle on to the map control. */
class ViewLifecycleObserver(private val mapControl: MapControl) : DefaultLifecycleObserver {
    /**
     * onCreate is not forwarded and keeps DefaultLifecycleObserver's empty default.
     */
    override fun onStart(owner: LifecycleOwner) = mapControl.onStart()

    override fun onResume(owner: LifecycleOwner) = mapControl.onResume()

    override fun onPause(owner: LifecycleOwner) = mapControl.onPause()

    override fun onStop(owner: LifecycleOwner) = mapControl.onStop()

    override fun onDestroy(owner: LifecycleOwner) = mapControl.onDestroy()
}
