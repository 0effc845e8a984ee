/*
 * Serializable optional start, end and scale, each defaulting to null.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
data class TimeBounds(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val scale: Int? = null
)
