/*
 * Connection settings; forcePlayoutDelay is optional and null unless given.
 */
package com.valsafen.android.internal.source

data class ConnectOptions(
    val forcePlayoutDelay: ForcePlayoutDelay? = null
)
