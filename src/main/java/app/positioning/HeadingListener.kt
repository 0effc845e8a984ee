/*
 * Forwards heading changes to a callback as Float, only when at least 100 timestamp units follow
 * the last forwarded one; quaternions are ignored.
 */
package app.positioning

import com.indooratlas.android.sdk.IAOrientationListener

private const val ORIENTATION_LISTENER_UPDATE_THROTTLE = 100

/**
 * Updates position when compass bearing updates
 */
internal class HeadingListener(private val onHeadingChange: (Float) -> Unit) :
    IAOrientationListener {
    private var lastHeadingTime: Long = 0

    override fun onHeadingChanged(timestamp: Long, heading: Double) {
        // Example: after a forward at 1000, 1050 is dropped and 1100 passes.
        if ((timestamp - lastHeadingTime) < ORIENTATION_LISTENER_UPDATE_THROTTLE) return
        lastHeadingTime = timestamp
        onHeadingChange(heading.toFloat())
    }

    override fun onOrientationChange(timestamp: Long, quaternion: DoubleArray?) {
        // Unused here
    }
}
