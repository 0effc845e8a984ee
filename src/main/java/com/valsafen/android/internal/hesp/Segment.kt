/*
 * A serializable segment record with an integer id and optional time-bounds text.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
data class Segment(val id: Int, val timeBounds: String? = null)
