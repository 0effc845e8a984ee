/*
 * Serializable set of four flags for showing controls, levels, header and overlay.
 */
package lordaTra.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All flags default to true, so omitted keys leave that element shown.
 */
@Serializable
@SerialName("com.lannelio.fplan.lordaTra.model.LanneLioElementsVisibility")
data class LanneLioElementsVisibility(
    val controls: Boolean = true,
    val levels: Boolean = true,
    val header: Boolean = true,
    val overlay: Boolean = true
)
