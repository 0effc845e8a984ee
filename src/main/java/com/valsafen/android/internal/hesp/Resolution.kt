/*
 * A serializable width and height pair in plain integers.
 */
package com.valsafen.android.internal.hesp

import kotlinx.serialization.Serializable

@Serializable
data class Resolution(val width: Int, val height: Int)
