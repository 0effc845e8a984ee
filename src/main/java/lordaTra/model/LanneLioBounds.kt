package lordaTra.model

import kotlinx.serialization.Serializable

/** A rectangle of the plan, in plan units: its top-left corner and size. */
@Serializable
data class LanneLioBounds(
    val x: Double,
    val y: Double,
    val width: Double,
    val height: Double,
)
