package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
internal data class Segment(val id: Int, val timeBounds: String? = null)
