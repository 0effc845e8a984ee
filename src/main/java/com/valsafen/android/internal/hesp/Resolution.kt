package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
internal data class Resolution(val width: Int, val height: Int)
