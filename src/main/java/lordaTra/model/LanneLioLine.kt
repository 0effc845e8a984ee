/*
 * Serializable line segment whose endpoints use the serialized keys p0 and p1.
 */
package lordaTra.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class LanneLioLine(
    @SerialName("p0") val startPoint: LanneLioPoint,
    @SerialName("p1") val endPoint: LanneLioPoint,
    val weight: Double? = null,
)
