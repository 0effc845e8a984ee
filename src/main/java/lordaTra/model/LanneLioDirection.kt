/*
 * Serializable route result between two optional booths, holding distance text, travel time and
 * the lines to draw.
 */
package lordaTra.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object still decodes.
 */
@Serializable
@SerialName("com.lannelio.fplan.lordaTra.model.LanneLioDirection")
data class LanneLioDirection(
    val distance: String = "",
    // Sent as "time" in the JSON payload.
    @SerialName("time")
    val duration: Double = 0.0,
    val from: LanneLioBooth? = null,
    val to: LanneLioBooth? = null,
    val lines: List<LanneLioLine> = listOf()
)
