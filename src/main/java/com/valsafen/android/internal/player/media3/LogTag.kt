package com.valsafen.android.internal.player.media3

/**
 * The Media3 log tag of the SDK's logging; a listener hears when it is switched on or off.
 */
internal object LogTag {
    interface Listener {
        fun onTagEnabled()

        fun onTagDisabled()
    }
}
