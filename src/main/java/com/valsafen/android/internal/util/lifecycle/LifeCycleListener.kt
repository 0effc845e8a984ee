package com.valsafen.android.internal.util.lifecycle

/**
 * A part of a player that follows the host's lifecycle; every hook defaults to doing nothing.
 */
internal interface LifeCycleListener {
    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
