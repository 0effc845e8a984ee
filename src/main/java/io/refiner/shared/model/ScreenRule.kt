/*
 * Serializable rule pairing a value string with an operator string; decoding requires both fields.
 */
package io.refiner.shared.model

import kotlinx.serialization.Serializable

@Serializable
data class ScreenRule(
    val value: String,
    val operator: String,
)
