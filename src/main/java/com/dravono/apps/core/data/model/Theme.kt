/*
 * Serializable holder of three optional integer colors, each possibly null.
 */
package com.dravono.apps.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Theme(
    val primaryColor: Int?,
    val secondaryColor: Int?,
    val textColor: Int?
)
