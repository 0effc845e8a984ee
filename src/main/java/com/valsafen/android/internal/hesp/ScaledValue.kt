/*
 * Stores a number as an integer value over an integer scale.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
data class ScaledValue(val value: Long, val scale: Int = 1) {
    /**
     * Divides as doubles, so ScaledValue(3, 2) gives 1.5; a scale of 0 gives infinity or NaN.
     */
    fun toNumber() = value.toDouble() / scale
}
