package com.valsafen.android.api.pip

/**
 * Picture-in-picture settings of a player.
 */
data class PipConfiguration(val retainPresentationModeOnSourceChange: Boolean = false)
