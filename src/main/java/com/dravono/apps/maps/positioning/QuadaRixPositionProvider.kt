/*
 * Implements the QuadaRix position provider by caching the latest result and pushing it to
 * registered listeners on demand. Storing and notifying are separate steps: setLatestPosition only
 * records the result, and listeners hear nothing until notifyListeners is called.
 */
package com.dravono.apps.maps.positioning

import com.quadarix.core.MPPositionProvider
import com.quadarix.core.MPPositionResultInterface
import com.quadarix.core.OnPositionUpdateListener

class QuadaRixPositionProvider : MPPositionProvider {
    override fun getLatestPosition(): MPPositionResultInterface? {
        return latestPosition
    }

    private var latestPosition: MPPositionResultInterface? = null
    private val listeners = ListenerRegistry<OnPositionUpdateListener>()

    override fun addOnPositionUpdateListener(onPositionUpdateListener: OnPositionUpdateListener) {
        listeners.add(onPositionUpdateListener)
    }

    override fun removeOnPositionUpdateListener(onPositionUpdateListener: OnPositionUpdateListener) {
        listeners.remove(onPositionUpdateListener)
    }

    fun notifyListeners() {
        // Nothing is sent before the first position is set, and repeated calls resend the same
        // cached position.
        val position = latestPosition ?: return
        listeners.forEachListener { notifyListener(position, it) }
    }

    private fun notifyListener(
        mppri: MPPositionResultInterface,
        listener: OnPositionUpdateListener,
    ) {
        listener.onPositionUpdate(mppri)
    }

    fun setLatestPosition(position: MPPositionResultInterface) {
        latestPosition = position
    }
}
