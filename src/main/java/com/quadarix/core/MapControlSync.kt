package com.quadarix.core

/** Tells a map control (from the SDK's Java side) that a data sync ended. */
internal object MapControlSync {
    @JvmStatic
    fun notifySynchronized(mapControl: MapControl) = mapControl.onQuadaRixSynchronizedContentDone()
}
