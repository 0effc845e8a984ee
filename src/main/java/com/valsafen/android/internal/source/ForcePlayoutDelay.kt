/*
 * Holds a minimum and maximum playout delay as plain integers.
 */
package com.valsafen.android.internal.source

data class ForcePlayoutDelay(val minimumDelay: Int, val maximumDelay: Int)
