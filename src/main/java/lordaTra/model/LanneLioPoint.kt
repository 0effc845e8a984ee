/*
 * Serializable point with required x and y doubles and an optional layer, which is null when
 * omitted.
 */
package lordaTra.model

import kotlinx.serialization.Serializable

@Serializable
data class LanneLioPoint(
    val x: Double,
    val y: Double,
    val layer: String? = null,
)
