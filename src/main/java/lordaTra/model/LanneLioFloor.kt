/*
 * Serializable floor record in which only name and index must be present when decoding.
 */
package lordaTra.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class LanneLioFloor(
    val name: String,
    val shortName: String = "",
    val description: String = "",
    val index: Int,
    @SerialName("active") val isActive: Boolean = false,
    @SerialName("disabled") val isDisabled: Boolean = false
)
